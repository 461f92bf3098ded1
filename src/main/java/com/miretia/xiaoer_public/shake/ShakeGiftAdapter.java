/*
 * Supplies gift cards for a RecyclerView banner, one card per map in the list given to the
 * constructor. Each card's texts, two images and past-due marker come from string entries of that
 * map, and the images load through DownloadPictureHelper. A card's outer size is fixed when its
 * view holder is created: itemWidth and itemHeight minus two dimension margins. So setItemWidth
 * and setItemHeight must be called before the adapter is attached.
 */
package com.miretia.xiaoer_public.shake;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.tourism.BannerLayout;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

public class ShakeGiftAdapter extends RecyclerView.Adapter<ShakeGiftAdapter.MzViewHolder> {
    private Context context;
    /**
     * Kept by reference; may be null, in which case the adapter reports zero items and binds
     * nothing.
     */
    private List<Map<String, Object>> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    /**
     * Stays 0 until set, so a holder created before setItemWidth or setItemHeight gets a negative
     * card size.
     */
    private int itemWidth;
    private int itemHeight;

    private int dip26;
    private int dip60;

    public ShakeGiftAdapter(Context context, List<Map<String, Object>> urlList) {
        this.context = context;
        this.urlList = urlList;
        initAdapter();
    }

    /**
     * Resolves the margins in the constructor, so they are ready before any view holder reads
     * them.
     */
    private void initAdapter() {
        dip26 = (int) context.getResources().getDimension(R.dimen.dip_26);
        dip60 = (int) context.getResources().getDimension(R.dimen.dip_60);

    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.miretia.dalvinia_public.R.layout.adapte_shake_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList != null && !urlList.isEmpty()) {
            // The modulo keeps the index inside the list for any position. Every map entry read
            // here is cast to String, so a non-string value throws ClassCastException.
            Map<String, Object> map = urlList.get(position % urlList.size());
            String sendStartTime = (String) map.get("sendStartTime");
            String sendEndTime = (String) map.get("sendEndTime");
            String giftRule = (String) map.get("giftRule");
            String addTime = (String) map.get("addTime");
            String giftPic = (String) map.get("giftPic");
            String giftIcon = (String) map.get("logo");
            String isExpire = (String) map.get("overDue");
            // Keeps only the text after the first dot. "ab.cd" becomes "cd", while "ab." and
            // "abcd" stay unchanged, because there is nothing after the dot or no dot at all.
            int index = sendEndTime.indexOf(".");
            if(index!=-1) {
                index++;
                if (index < sendEndTime.length()) {
                    sendEndTime = sendEndTime.substring(index);
                }
            }
            holder.tvGiftTime.setText("领取时间:" + sendStartTime + "~" + sendEndTime);
            // replaceAll takes a regex, but "/" has no special meaning there, so "a/b" simply
            // shows as two lines.
            String s = giftRule.replaceAll("/", "\n");
            holder.tvGiftContent.setText(s);
            holder.tvGiftInTime.setText("获奖时间:" + addTime);
            DownloadPictureHelper.getInstance().downPic(context, giftPic, holder.ivGiftBg);
            DownloadPictureHelper.getInstance().downPic(context, giftIcon, holder.ivGiffLogo);
            // Only the exact string "0" hides the past-due marker; any other value, including a
            // missing one, shows it.
            if("0".equals(isExpire)){
                holder.pastDue.setVisibility(View.GONE);
            }else{
                holder.pastDue.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the real list size; the banner's modulo lookup never asks for positions past it.
        if (urlList != null) {
            return urlList.size();
        } else {
            return 0;
        }
    }

    /**
     * An inner (non-static) class, because the constructor reads the adapter's itemWidth,
     * itemHeight, dip26 and dip60.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        TextView tvGiftTime, tvGiftContent, tvGiftInTime;
        LinearLayout llGiftDissmiss;
        ImageView ivGiftBg, ivGiffLogo;
        ImageView pastDue;

        MzViewHolder(View itemView) {
            super(itemView);
            ivGiftBg = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_gift_bg);
            ivGiffLogo = (ImageView) itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_gift_logo);
            tvGiftTime = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_gift_time);
            tvGiftContent = (TextView) itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_gift_content);
            tvGiftInTime = (TextView) itemView.findViewById(com.miretia.dalvinia_public.R.id.get_time_text);
            pastDue = itemView.findViewById(com.miretia.dalvinia_public.R.id.past_due);
            CardView cardView = itemView.findViewById(com.miretia.dalvinia_public.R.id.root);
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            // With itemWidth 924 and a dip_26 of 78 px, the card is 846 px wide. The height
            // likewise loses dip_60 from itemHeight. The existing params object is changed in
            // place before the view is first laid out.
            layoutParams.width = itemWidth - dip26;
            layoutParams.height = itemHeight - dip60;
        }
    }
}

/*
 * Turns a list of maps, one per dynamic post, into RecyclerView rows with no header or footer
 * rows, since both counts are 0 and both header and footer holder factories return null. The
 * constructor decodes four label icons once, and every bind reuses them. onBindItemViewHolder
 * reads the map keys, builds the author line from agentType, and loads the avatar and main picture
 * through DownloadPictureHelper. It puts an icon chosen by labelValue in front of the content text
 * and sets two click targets: the whole row opens the post preview, and the author area opens a
 * page chosen by agentType.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.dynamic.ConsultantHomeActivity;
import com.miretia.xiaoer_public.function_package.dynamic.DynamicPreviewActivity;
import com.miretia.xiaoer_public.function_package.dynamic.SelfMediaActivity;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;

import java.util.List;
import java.util.Map;

public class DetailGWDynamicAdapter extends HeaderViewRecyclerAdapter {

    private Context mContext;
    private List<Map<String, Object>> items;
    /**
     * Decoded once in the constructor and shared by every row's CenterAlignImageSpan, so binding
     * never decodes a bitmap again.
     */
    private Bitmap installationBP, matingBP, prototypeBP, trendsBP;



    public DetailGWDynamicAdapter(Context context, List<Map<String, Object>> items) {
        this.mContext = context;
        this.items = items;

        // These must be decoded before the first bind, because the label spans built there wrap
        // these bitmaps directly.
        installationBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_dynamic_installation);
        matingBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_dynamic_mating);
        prototypeBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_dynamic_prototype);
        trendsBP = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.page_dynamic_trends);

    }

    @Override
    public int getItemViewCount() {
        // The list is kept by reference, so this count follows whatever the caller's list holds at
        // the time of the call.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_gwdynamic, null);
        return new DynamicVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DynamicVH vh = (DynamicVH) holder;
        final Map<String, Object> map = items.get(position);
        final String memberName = (String) map.get("memberName");
        String title = (String) map.get("title");
        String spanTime = (String) map.get("spanTime");
        String memberPic = (String) map.get("memberPic");
        String labelValue = (String) map.get("labelValue");
        String videoId = (String) map.get("videoId");
        final String memberId = (String) map.get("memberId");
        String memberTitle = (String) map.get("memberTitle");
        // String.valueOf turns a missing value into "null" and a number into its text, so the
        // string comparisons below work whichever type the map stores; the result goes through
        // PromptHelper.removeZero before it is compared.
        final String agentType = PromptHelper.removeZero((String.valueOf(map.get("agentType"))));
        final String id = (String) map.get("id");
        String default_pic = (String) map.get("default_pic");

        // "2" and "1" get fixed role prefixes; any other type uses memberTitle as the prefix when
        // present, else the bare name, e.g. agentType "1" and name "X" show "经纪人-X".
        if ("2".equals(agentType)) {
            vh.tvDynamicName.setText("置业顾问-" + memberName);
        } else if ("1".equals(agentType)) {
            vh.tvDynamicName.setText("经纪人-" + memberName);
        } else {
            if (TextUtils.isEmpty(memberTitle))
                vh.tvDynamicName.setText(memberName);
            else
                vh.tvDynamicName.setText(memberTitle + "-" + memberName);
        }
        vh.tvDynamicTime.setText(spanTime);
        // The avatar is requested only for a non-empty URL; otherwise the view is left as it was.
        if (!TextUtils.isEmpty(memberPic))
            DownloadPictureHelper.getInstance().downPic(mContext, memberPic, vh.ivDynamicGWPic);

        // Only the four known labels get an icon; for any other label the span stays null.
        CenterAlignImageSpan imageSpan = null;
        if ("现场动态".equals(labelValue)) {
            imageSpan = new CenterAlignImageSpan(mContext, trendsBP);
        } else if ("样板间".equals(labelValue)) {
            imageSpan = new CenterAlignImageSpan(mContext, prototypeBP);
        } else if ("社区配套".equals(labelValue)) {
            imageSpan = new CenterAlignImageSpan(mContext, matingBP);
        } else if ("周边设施".equals(labelValue)) {
            imageSpan = new CenterAlignImageSpan(mContext, installationBP);
        }


        // The main picture is requested on every bind, with no empty check on default_pic.
        DownloadPictureHelper.getInstance().downPic(mContext, default_pic, vh.ivDynamicPic);

        // The text is two spaces, the label, four spaces, then the title. The span covers index 0
        // to label length + 4, so for "样板间" (3 chars) it covers 0..7: two leading spaces, the
        // label and two of the trailing spaces, leaving two spaces before the title. labelValue
        // must be non-null here, because its length is read on the next line.
        SpannableString sString = new SpannableString("  " + labelValue + "    " + (TextUtils.isEmpty(title) ? "" : title));
        sString.setSpan(imageSpan, 0, labelValue.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        vh.tvDynamicContent.setText(sString);
        // The indicator is set both ways because holders are recycled between rows with and
        // without video.
        if (!TextUtils.isEmpty(videoId)) {
            vh.videoImage.setVisibility(View.VISIBLE);
        } else {
            vh.videoImage.setVisibility(View.GONE);
        }

        // mContext is cast to Activity when clicked, so the adapter must be built with an Activity
        // context.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, DynamicPreviewActivity.class);
                intent.putExtra("dynamicId", id);
                ((Activity) mContext).startActivity(intent);
            }
        });
        // Type "1" opens the broker shop page keyed by agencyId, "2" the consultant home and "3"
        // the self-media page, both keyed by memberId. Any other type returns without navigating.
        // Every target also receives dynamicId.
        vh.agentInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if ("1".equals(agentType)) {
                    intent.setClass(mContext, BrokerShopsActivity.class);
                    intent.putExtra("agencyId", memberId);
                } else if ("2".equals(agentType)) {
                    intent.setClass(mContext, ConsultantHomeActivity.class);
                    intent.putExtra("memberId", memberId);
                } else if ("3".equals(agentType)) {
                    intent.setClass(mContext, SelfMediaActivity.class);
                    intent.putExtra("memberId", memberId);
                } else {
                    return;
                }
                intent.putExtra("dynamicId", id);
                ((Activity) mContext).startActivity(intent);
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    /**
     * Looks up each child view once per inflated row so binding only sets values.
     */
    class DynamicVH extends RecyclerView.ViewHolder {
        TextView tvDynamicContent;
        TextView tvDynamicName;
        TextView tvDynamicTime;
        CircleImageView ivDynamicGWPic;
        ImageView ivDynamicPic;
        private final ImageView videoImage;
        private final RelativeLayout agentInfoLayout;

        public DynamicVH(View itemView) {
            super(itemView);
            tvDynamicContent = itemView.findViewById(R.id.tv_dynamic_content);
            tvDynamicName = itemView.findViewById(R.id.tv_dynamic_name);
            tvDynamicTime = itemView.findViewById(R.id.tv_dynamic_time);
            ivDynamicGWPic = itemView.findViewById(R.id.iv_gw_pic);
            ivDynamicPic = itemView.findViewById(R.id.iv_dynamic_pic);
            videoImage = itemView.findViewById(R.id.video_image);
            agentInfoLayout = itemView.findViewById(R.id.dynamic_agent_info_layout);
        }
    }
}

/*
 * Binds a list of maps, one per banner, to image cards in a RecyclerView. Each card shows a
 * downloaded picture with a title and a subtitle, and a tap on the image reports the item's index
 * to an optional listener. The item count is the list size, or zero for a null list.
 */
package com.miretia.xiaoer_public.tourism;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;

import java.util.List;
import java.util.Map;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {

    private Context context;
    private List<Map<String, Object>> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<Map<String, Object>> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Bound views are left as they were when the list is null or empty.
        if (urlList == null || urlList.isEmpty())
            return;
        // The modulo keeps the reported index in 0..size-1; since getItemCount returns the list
        // size, position is already in range, so with 3 items position 2 gives 2.
        final int realPosition = position % urlList.size();
        // Each map must hold a String, or null, under these keys, otherwise the cast throws
        // ClassCastException.
        String url = (String) urlList.get(position).get("imageUrl");
        String subTitle = (String) urlList.get(position).get("adviseSubTitle");
        String title = (String) urlList.get(position).get("adviseTitle");
        holder.tvSubTitle.setText(subTitle);
        holder.tvadviseTitle.setText(title);
        DownloadPictureHelper.getInstance().downPic(context, url, holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives the tap.
                if (onBannerItemClickListener != null)
                    onBannerItemClickListener.onItemClick(realPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (urlList != null)
            return urlList.size();
        else
            return 0;
    }






    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvadviseTitle, tvSubTitle;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            tvadviseTitle = itemView.findViewById(R.id.tv_advise_title);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
        }
    }
}

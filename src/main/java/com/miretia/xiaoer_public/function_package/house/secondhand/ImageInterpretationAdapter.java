/*
 * Binds a list of maps, each holding a "picUrl", to image cells. Tapping a cell opens that picture
 * in ShowImg's dialog. The adapter's context must be an Activity, because the click handler casts
 * it to one.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.choosephotos.ShowImg;

import java.util.List;
import java.util.Map;

public class ImageInterpretationAdapter extends RecyclerView.Adapter<ImageInterpretationAdapter.ImageViewHolder> {

    private Context mContext;

    /**
     * The list given by the caller, stored as is; a null list shows no cells.
     */
    private List<Map<String, Object>> items;

    public ImageInterpretationAdapter(Context context, List<Map<String, Object>> items) {
        this.mContext = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_interpretation_image, parent, false);
        return new ImageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {

        // The URL is final so the click listener created below can capture this row's value.
        final String picUrl = (String)items.get(position).get("picUrl");
        DownloadPictureHelper.getInstance().downPic(mContext,picUrl,holder.interpretationImage);
        // A new listener is set on every bind, so a recycled cell always opens the picture it
        // currently shows.
        holder.interpretationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast means this adapter works only when it was built with an Activity
                // context.
                ShowImg.showImgDialog((Activity) mContext, picUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells instead of failing.
        return items == null ? 0 : items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private final View imageLeft;

        private final ImageView interpretationImage;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageLeft = itemView.findViewById(R.id.image_left);
            interpretationImage = itemView.findViewById(R.id.interpretation_image);
        }
    }
}

/*
 * Shows promotional pictures in a RecyclerView, one row per map in the list. Tapping a row opens
 * the HTML page screen with the item's title and URL and a fixed "jty" flag of "1". The holder
 * binds its image view through Butter Knife when it is created, and bindView loads the picture and
 * sets the click listener each time a row is bound.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.List;
import java.util.Map;

public class HomeHouseActivityAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept as given; getItemCount reads its size on every call, so outside changes need a notify
     * call to appear.
     */
    private List<Map<String, Object>> mList;
    private String regionName;
    private String projectName;
    private String mProjectId;

    public HomeHouseActivityAdapter(Context context, List<Map<String, Object>> items) {
        mContext = context;
        mList = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row's layout params, and
        // RecyclerView attaches the view itself.
        return new HomeBtnViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HomeBtnViewHolder) holder).bindView(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HomeBtnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_pic)
        ImageView itemPics;

        public HomeBtnViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated binding, which fills itemPics from home_pic.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(Map<String, Object> item, int p) {
            String targetUrl = (String) item.get("targetUrl");
            final String title = (String) item.get("title");
            String pic = (String) item.get("pic");
            DownloadPictureHelper.getInstance().downPic(mContext, pic, itemPics);
            // A new listener on each bind, so a recycled holder opens the URL of its current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HtmlShowActivity.class).putExtra("title", title).putExtra("jty", "1").putExtra("url", targetUrl));
                }
            });
        }
    }
}

/*
 * Shows a list of titled images, one row per map. The title comes from "title", and the image is
 * loaded from a fixed host prefix plus the "url" value. The list is set once in the constructor
 * and kept by reference, so changes the caller makes to it reach the rows only after a notify
 * call.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;

import java.util.List;
import java.util.Map;

public class WxQrcodeAdapter extends RecyclerView.Adapter<WxQrcodeAdapter.MyViewHolder> {
    /**
     * 定义全局变量 此Activity
     */
    private final Activity mContext;
    /**
     * 数据列表
     */
    private final List<Map<String, Object>> itemList;

    public WxQrcodeAdapter(Activity activity, List<Map<String, Object>> list) {
        mContext = activity;
        itemList = list;
    }

    /**
     * 绑定和加载布局
     */
    @NonNull
    @Override
    public WxQrcodeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myView = LayoutInflater.from(mContext).inflate(R.layout.wx_qr_code_item, parent, false);
        return new MyViewHolder(myView);
    }

    /**
     * 给控件设置值
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Map<String, Object> map = itemList.get(position);
        String name = (String) map.get("title");
        String imageUrl = (String) map.get("url");
        holder.title.setText(name);
        // The url value is treated as a path under a fixed host. A missing value makes the address
        // end in the text "null".
        DownloadPictureHelper.getInstance().downPic(mContext, "https://images1.house-portal.example/" + imageUrl, holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return itemList == null ? 0 : itemList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up with the title id from butterknife.R, not with this
            // package's R.
            title = itemView.findViewById(butterknife.R.id.title);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}

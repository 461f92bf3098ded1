/*
 * Shows a grid of review photos, loading each cell's image from its map by a chosen key and
 * opening a paged photo viewer when a photo is tapped. In list mode with more than four photos,
 * the fourth cell also shows a label with the total photo count.
 */
package com.miretia.xiaoer_public.house.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.view.FakeHideAdapter;
import com.miretia.xiaoer_public.house.choosephotos.ShowFillImg;

import java.util.List;
import java.util.Map;

public class ReviewsPicAdapter extends FakeHideAdapter {
    private Context context;
    private ReviewsPicViewHolder picViewHolder;
    private List<Map<String, Object>> items;

    /**
     * When true, the adapter is used inside a list row, and the fourth photo can carry the
     * total-count label.
     */
    private boolean isList=false;
    /**
     * First key tried for the image address. setImgKey changes it, and the same key is passed on
     * to the photo viewer.
     */
    private String imgKey = "smallImageUrl";

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public ReviewsPicAdapter(Context context, List<Map<String, Object>> list, boolean isList){
        super(context, list);
        this.context = context;
        this.items =list ;
        this.isList = isList;

    }

    /**
     * Reuses the holder stored in the view's tag when a view is recycled. Every recycled view
     * first has its count label hidden, so a label from an earlier position never stays on screen.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Items from getItems() must be Map<String, Object>, or this line throws.
        final Map<String, Object> map = getItems().get(position);
        if (convertView == null) {
            picViewHolder = new ReviewsPicViewHolder();
            convertView = getInflater().inflate(R.layout.reviews_pic_item, null);
            picViewHolder.reviews_pic_img = convertView.findViewById(R.id.reviews_pic_img);
            picViewHolder.proprietor_reviews_picture_num = convertView.findViewById(R.id.proprietor_reviews_picture_num);
            picViewHolder.reviews_pic_layout = convertView.findViewById(R.id.reviews_pic_layout);
            convertView.setTag(picViewHolder);
        } else {
            picViewHolder = (ReviewsPicViewHolder) convertView.getTag();
        }

        picViewHolder.proprietor_reviews_picture_num.setVisibility(View.GONE);
        // Example: with seven photos in list mode, position 3 (the fourth cell) shows "共7张" (seven
        // in total). With four photos or fewer, the label stays hidden in every cell.
        if(isList){//列表中超过4张时，在第4张上显示总张数
            if(items.size() <= 4){
                picViewHolder.proprietor_reviews_picture_num.setVisibility(View.GONE);
            }else{
                if(position==4-1){
                        picViewHolder.proprietor_reviews_picture_num.setVisibility(View.VISIBLE);
                        picViewHolder.proprietor_reviews_picture_num.setText("共" + items.size() + "张");
                }
            }
        } else {
            picViewHolder.proprietor_reviews_picture_num.setVisibility(View.GONE);

        }

        // Tries imgKey, then "smallImageUrl", then "imageUrl", and keeps the first value that is
        // not empty. If all three are empty, the empty value is still passed to the download
        // helper.
        String img = (String) map.get(imgKey);
        if (TextUtils.isEmpty(img))
            img = (String) map.get("smallImageUrl");
        if (TextUtils.isEmpty(img))
            img = (String) map.get("imageUrl");
        DownloadPictureHelper.getInstance().downWelcomPic(context, img, picViewHolder.reviews_pic_img);

        picViewHolder.reviews_pic_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The context is cast to Activity, so this adapter must be built with an Activity
                // context. The viewer gets the whole list and the tapped position.
                ShowFillImg.showImgPagerDialog((Activity)context, items, position,imgKey);
            }
        });

        return convertView;
    }

    public class ReviewsPicViewHolder {
        private ImageView reviews_pic_img;
        private RelativeLayout reviews_pic_layout;
        private TextView proprietor_reviews_picture_num;
    }

}

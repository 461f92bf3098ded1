/*
 * Lists the house layout entries of one project, one row per map, and opens the layout detail
 * screen when a row is tapped. The project id and status come in through the constructor. Name,
 * region and phone are set later by setHouseParam and are read only when a click happens, so they
 * must be set before the user taps. Binding derives the area text and a total price from the row's
 * unit price and build area, shows state, panorama and voice markers, and hides the price block
 * for project status "3".
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity;

import java.util.List;
import java.util.Map;

public class LayoutItemAdapter extends RecyclerView.Adapter {
    private List<Map<String, Object>> mList;
    private Context mContext;
    private String mProjectId;
    /**
     * Project-wide status; "3" hides every row's price block, whatever the row's own price.
     */
    private String mProjectStatus;
    private String projectName;
    private String regionName;
    /**
     * Null until setHouseParam runs; it is sent as the "phone" extra.
     */
    private String commosionTel;

    public LayoutItemAdapter(Context context, List<Map<String, Object>> ListHome, String projectId, String projectStatus) {
        mContext = context;
        mList = ListHome;
        mProjectId = projectId;
        mProjectStatus = projectStatus;
    }

    /**
     * These values are read inside each row's click listener at tap time, so calling this after
     * rows are bound still affects later taps.
     */
    public void setHouseParam(String projectName, String regionName, String commosionTel) {
        this.projectName = projectName;
        this.regionName = regionName;
        this.commosionTel = commosionTel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int position) {
        // Inflating against the parent with attachToRoot false keeps the row layout's own layout
        // params without adding the view twice.
        return new HomeBtnViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_adapter, group, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeBtnViewHolder btnViewHolder = (HomeBtnViewHolder) viewHolder;
        btnViewHolder.bindView(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // mList must be non-null; the constructor does not check it.
        return mList.size();
    }

    class HomeBtnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        ImageView item_img;
        @BindView(R.id.text)
        TextView item_tv;
        @BindView(R.id.text2)
        TextView item_tv2;
        @BindView(R.id.text2Unit)
        TextView text2Unit;
        @BindView(R.id.text2Start)
        TextView text2Start;
        @BindView(R.id.textEnd)
        TextView textEnd;

        @BindView(R.id.container)
        LinearLayout home_btn_ll;
        @BindView(R.id.pics)
        ImageView item_pics;
        @BindView(R.id.iv_is_voice)
        ImageView ivIsVoice;
        @BindView(R.id.type_house_price_layout)
        LinearLayout priceLayout;
        @BindView(R.id.swqj_image)
        ImageView swqjImage;
        @BindView(R.id.type_image_status_image)
        ImageView statusImage;

        public HomeBtnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads every field by key; buildArea must be a non-null boxed Double and projectPrice a
         * numeric string, because both feed the price calculation and a failure throws during
         * binding.
         */
        public void bindView(Map<String, Object> map, int position) {
            String layout = (String) map.get("layout");
            String projectPrice = (String) map.get("projectPrice");
            final String projectType = (String) map.get("projectType");
            String title = (String) map.get("title");
            String voice = (String) map.get("voice");
            final String room = (String) map.get("room");

            double buildArea = (double) map.get("buildArea");
            String panId = (String) map.get("panId");
            String stateValue = (String) map.get("stateValue");
            String state = (String) map.get("state");

            //判断是否显示语音图标
            if (!TextUtils.isEmpty(voice)) {
                ivIsVoice.setVisibility(View.VISIBLE);
            } else {
                ivIsVoice.setVisibility(View.GONE);
            }

            //判断全景房源
            if (!TextUtils.isEmpty(panId) && !"0".equals(panId)) {// 是否全景
                swqjImage.setVisibility(View.VISIBLE);
            } else {
                swqjImage.setVisibility(View.GONE);
            }

            String size = PromptHelper.removeZero(String.valueOf(buildArea));
            // Total in units of ten thousand: a unit price of "25000" and an area of 89.0 give
            // 25000 × 89 / 10000 = 222.5.
            double priceAll = Double.parseDouble(projectPrice) * buildArea / 10000;
            DownloadPictureHelper.getInstance().downPic(mContext, (String) map.get("pic"), item_img);

            // Only states "1", "2" and "3" set the status image; states "1" and "2" also hide
            // item_pics.
            if ("1".equals(state)) {// 在售
                statusImage.setImageResource(R.drawable.page_xf_detail_img_zs);
                item_pics.setVisibility(View.GONE);
            } else if ("2".equals(state)) {// 待售
                statusImage.setImageResource(R.drawable.page_xf_detail_img_ds);
                item_pics.setVisibility(View.GONE);
            } else if ("3".equals(state)) {// 售罄
                statusImage.setImageResource(R.drawable.page_xf_detail_img_sq);
            }

            textEnd.setVisibility(View.VISIBLE);
            item_tv.setText(layout);
            textEnd.setText(size + "㎡");
            priceLayout.setVisibility(View.VISIBLE);

            // The trimmed text of priceAll is compared with "0", so a zero price or a zero area
            // shows the pending text and hides the prefix and unit around the number.
            if ("0".equals(PromptHelper.removeZero(String.valueOf(priceAll)))) {
                item_tv2.setText("待定");
                text2Unit.setVisibility(View.GONE);
                text2Start.setVisibility(View.GONE);
            } else {
                text2Unit.setVisibility(View.VISIBLE);
                text2Start.setVisibility(View.VISIBLE);
                // The int cast truncates, so the 222.5 from the example above shows as 222.
                item_tv2.setText(String.valueOf((int) priceAll));
            }

            // This runs after the price branch, so for status "3" the block is hidden even when a
            // price was just filled in.
            if ("3".equals(mProjectStatus)) {
                priceLayout.setVisibility(View.GONE);
            } else {
                priceLayout.setVisibility(View.VISIBLE);
            }

            final String photoId = (String) map.get("photoId");
            // A new listener is made on every bind; it captures this row's values and reads the
            // adapter fields when clicked.
            home_btn_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TypeOfHouseActivity.class);
                    intent.putExtra("projectId", mProjectId);
                    intent.putExtra("projectType", projectType);
                    intent.putExtra("phone", commosionTel);
                    intent.putExtra("projectName", projectName);
                    intent.putExtra("regionName", regionName);
                    intent.putExtra("room", room);
                    intent.putExtra("voice", voice);
                    intent.putExtra("photoId", photoId);
                    // projectValue is always sent empty from this list.
                    intent.putExtra("projectValue", "");

                    Log.e("TAG", "跳转户型参数" + mProjectId);
                    Log.e("TAG", "跳转户型参数" + projectType);
                    Log.e("TAG", "跳转户型参数" + projectName);
                    Log.e("TAG", "跳转户型参数" + regionName);
                    Log.e("TAG", "跳转户型参数" + room);
                    Log.e("TAG", "跳转户型参数" + photoId);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}

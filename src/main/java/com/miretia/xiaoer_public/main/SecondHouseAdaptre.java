/*
 * Shows a list of advertisement images sized to half the screen width, and opens a screen for the
 * tapped one. The constructor computes the spacing and image size once in initAdapter.
 * createItemView builds each row with those sizes. onBindItemViewHolder loads the picture, sets
 * the click target and trims the bottom margin of the final row. A target URL carrying a project
 * id opens the new-house detail screen, and any other URL opens the web page screen; header and
 * footer counts are zero, so only item rows come from this adapter.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.api.entity.Advertisement;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.util.List;

/**
 * @description:二手房adapter
 */
public class SecondHouseAdaptre extends HeaderViewRecyclerAdapter {

    private Context mContext;
    private List<Advertisement> items;//数据集合
    /**
     * Half the dip_7 dimension, used on all four margins of each image.
     */
    private int space;//图片间间隔
    private int imageWidth;//图片宽度
    private int imageHeight;//图片高度

    public SecondHouseAdaptre(Context context, List<Advertisement> items) {
        mContext = context;
        this.items = items;
        initAdapter(mContext);
    }

    /**
     * 初始化一些参数
     */
    private void initAdapter(Context context) {
        // getDimension gives pixels and the cast truncates, so 21 px halves to 10.5 and becomes
        // 10.
        space = (int) (context.getResources().getDimension(R.dimen.dip_7) / 2);
        float marginLeft = context.getResources().getDimension(R.dimen.dip_34);
        float screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Two images share the width left after the side margin: a 1080 px screen with dip_34 at
        // 102 px gives 489.
        float res = (screenWidth - marginLeft) / 2;
        imageWidth = (int) res;
        // With a width of 489, 489 / 338 * 110 is about 159.1, which truncates to a height of 159.
        float aspectRatio = imageWidth * 1.0f / 338 * 110; //按338:110的宽高比计算图片高度
        imageHeight = (int) aspectRatio;
    }

    @Override
    public int getItemViewCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SecondViewHolder(createItemView(mContext));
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
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SecondViewHolder secondViewHolder = (SecondViewHolder) holder;
        Advertisement advertisement = items.get(position);//获取对象
        final String title = advertisement.getTitle();//获取title
        final String thisUrl = advertisement.getTargetUrl();//获取url
        String pic = advertisement.getPic();//获取pic
        DownloadPictureHelper.getInstance().downPic(mContext, pic, secondViewHolder.imageView);
        // A new listener is set on every bind, so it captures the title, URL and position of the
        // item the holder shows now.
        secondViewHolder.imageView.setOnClickListener(new View.OnClickListener() {//图片点击
            @Override
            public void onClick(View v) {
                // For a URL ending in projectId=123&type=2, splitting on projectId= and then on &
                // gives projectId 123 and projectType 2. projectType is whatever the second &
                // piece holds with only type= removed, and it is empty when there is no second
                // piece.
                if (thisUrl.contains("projectId=")) {
                    String[] split = thisUrl.split("projectId=");
                    String split2 = split[1];
                    String[] split3 = split2.split("&");
                    String projectId = split3[0];
                    String projectType = split3.length > 1 ? split3[1].replace("type=", "") : "";
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("projectType", projectType);
                    intent.putExtra("projectName", title);
                    mContext.startActivity(intent);
                } else if (thisUrl.contains("fang1/")) {
                    String[] split = thisUrl.split("fang1/");
                    String split2 = split[1];
                    String[] split3 = split2.split("-");
                    String projectId = split3[0];
                    String projectType = split3.length > 1 ? split3[1].replace(".htm", "") : "";
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("projectType", projectType);
                    intent.putExtra("projectName", title);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, HtmlShowActivity.class);
                    intent.putExtra("title", title);
                    // The item at position 3 gets share picture, title and description extras,
                    // while every other item gets only the pic extra; both set jty to 1.
                    if (3 == position) {
                        intent.putExtra("sharePic", "https://static.app.example/m/static/images/activity/esfEventShare.jpg");
                        intent.putExtra("shareTitle", "沈阳优质学区房—学区—示例网");
                        intent.putExtra("shareDesc", "优质学区房栏目");
                        intent.putExtra("jty", "1");
                    } else {
                        intent.putExtra("pic", "https://static.app.example/m/static/images/activity/esfEventShare.jpg");
                        intent.putExtra("jty", "1");
                    }
                    if (thisUrl.contains("http")) {
                        intent.putExtra("url", thisUrl);
                    } else {
                        intent.putExtra("url", "https://" + thisUrl);
                    }
                    mContext.startActivity(intent);
                }
            }
        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) secondViewHolder.imageView.getLayoutParams();
        // Items in the final row get no bottom margin. With 6 items, positions 4 and 5 qualify;
        // with 5 items, only position 4 does.
        if ((items.size() % 2 == 0 && position >= items.size() - 2) || (1 == items.size() % 2 && position >= items.size() - 1)) {
            layoutParams.bottomMargin = 0;
        } else {
            // Other rows are set back to space, because a recycled holder may still carry the zero
            // margin left by a final-row item.
            layoutParams.bottomMargin = space;
        }
        secondViewHolder.imageView.setLayoutParams(layoutParams);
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
     * Builds a white vertical LinearLayout holding one ImageView of imageWidth by imageHeight,
     * with space on all four sides, so neighbouring images end up 2 * space apart.
     */
    private View createItemView(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // SecondViewHolder looks the image up by this id, so both places must use the same one.
        imageView.setId(com.miretia.dalvinia_public.R.id.iv_second_house);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        layoutParams.topMargin = space;
        layoutParams.bottomMargin = space;
        layoutParams.leftMargin = space;
        layoutParams.rightMargin = space;
        linearLayout.addView(imageView, layoutParams);
        return linearLayout;
    }

    /**
     * 自定义ViewHolder
     */
    class SecondViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public SecondViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.miretia.dalvinia_public.R.id.iv_second_house);
        }
    }
}

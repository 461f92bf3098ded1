/*
 * Home-page tile that shows the picture of the first dynamic item it receives and, when tapped,
 * opens HomeDynamicPreviewListActivity at that item. initData reads the dimension resources and
 * initView finds the views. initData2 hides the views the tile does not use and sizes the tile.
 * getData fills it from a list passed in by the caller.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

/**
 * 首页的动态
 */
public class HomeDynamicRecommendFragment extends BasePackFragment {

    private TextView videoCategoryNameText;
    private ImageView bgImage;
    private RoundAngleImageView videoImage;
    private RoundAngleImageView shadowImage;
    private TextView videoTitleText;
    private RelativeLayout showLayout;

    private int dip4;
    private int dip103;
    private int dip104;
    private int dip106;

    private List<Map<String, Object>> dynamicList;

    @Override
    protected void initData() {
        super.initData();
        // These dimensions are read once here and applied to the views in initData2.
        dip4 = getDimenById(R.dimen.dip_4);
        dip103 = getDimenById(R.dimen.dip_103);
        dip104 = getDimenById(R.dimen.dip_104);
        dip106 = getDimenById(R.dimen.dip_106);
    }

    @Override
    protected void initView() {
        bgImage = findViewById(com.miretia.dalvinia_public.R.id.evaluation_bg_image);
        showLayout = findViewById(com.miretia.dalvinia_public.R.id.image_show_layout);
        videoImage = findViewById(com.miretia.dalvinia_public.R.id.listen_house_info_image);
        shadowImage = findViewById(com.miretia.dalvinia_public.R.id.listen_shadow_image);
        videoTitleText = findViewById(com.miretia.dalvinia_public.R.id.listen_house_title);
        videoCategoryNameText = findViewById(com.miretia.dalvinia_public.R.id.evaluation_categoryName_text);
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Of the layout's views, only the image and a fixed caption stay visible; the background,
        // title and shadow are hidden.
        bgImage.setVisibility(View.GONE);
        videoCategoryNameText.setText("拍客说");
        videoTitleText.setVisibility(View.GONE);
        shadowImage.setVisibility(View.GONE);

        // Resizes the fragment's root view and the square image frame from the dimension
        // resources; getView must already return the created view at this point.
        ViewGroup.LayoutParams params1 = getView().getLayoutParams();
        params1.width = dip106;
        params1.height = dip104;
        getView().setLayoutParams(params1);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) showLayout.getLayoutParams();
        params.width = dip103;
        params.height = dip103;
        showLayout.setLayoutParams(params);

        videoImage.setRoundWidth(dip4);
        videoImage.setRoundHeight(dip4);
        shadowImage.setRoundWidth(dip4);
        shadowImage.setRoundHeight(dip4);
        shadowImage.isAngle(false, true, false, true);
    }

    @Override
    public void getData(Object... values) {
        // values[0] must be a list of item maps. A null or empty list returns early and keeps any
        // picture and click handler from an earlier call; otherwise only the first item is used.
        dynamicList = (List<Map<String, Object>>) values[0];
        if (null == dynamicList || dynamicList.size() <= 0) {
            return;
        }
        Map<String, Object> videoMap = dynamicList.get(0);
        String picUrl = (String) videoMap.get("default_pic");
        String id = (String) videoMap.get("id");
        DownloadPictureHelper.getInstance().downPic(getActivity(), picUrl, videoImage);

        // The id is captured now, so a tap opens the preview feed at the item shown; there it
        // becomes selectId and the dyId of the first request.
        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeDynamicPreviewListActivity.class);
                intent.putExtra("selectId", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.miretia.dalvinia_public.R.layout.fragment_evaluation_house;
    }
}

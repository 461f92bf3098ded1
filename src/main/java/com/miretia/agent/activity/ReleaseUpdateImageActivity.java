/*
 * Builds a scrolling page of fixed-size image slot grids, one per picture category, and submits
 * the chosen image paths together with a token taken from the launching intent. onCreate runs
 * initData before createView, because the slot width and the houseType that decides which sections
 * appear must be known first. Each section's slot views are stored in imageMap under a type code
 * (5, 6 or 7), which getTypeList, onClick and showImage read back. The "完成" button starts
 * postImage, checkImage joins the per-category path strings into one request, and httpBack closes
 * the page once request 308 answers.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.miretia.agent.management_module.choosephotos.agent.ImageItemAgent;
import com.miretia.agent.management_module.choosephotos.agent.ImageItemKeeperAgent;
import com.miretia.agent.management_module.window.ReleaseSetPagePopupwindow;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.netease.yunxin.nertc.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseUpdateImageActivity extends ReleaseBaseAgentActivity implements View.OnClickListener {
    /**
     * Maps type code to that section's slot views in creation order; only types built for the
     * current houseType are present, so with houseType "2" only key 6 exists.
     */
    private Map<Integer,List<ViewGroup>> imageMap = new HashMap<>();
    private int dip5;
    private int dip6;//单位为dp的6
    private int dip14;
    private int dip18;
    private int dip21;
    private int dip25;
    private int dip27;//右上角提交按钮的高
    private int dip47;//右上角提交按钮的宽

    /**户型图*/
    private TextView houseTypeView;
    /**室内图*/
    private TextView indoorView;
    /**小区图*/
    private TextView villageView;

    /**
     * Width of one slot so that three slots and two gaps fit across one row.
     */
    private int imageWidth;
    private String houseType;
    private int dip109;
    /**
     * Holds only the text after "?sendId=" once initData has trimmed it, otherwise the extra
     * exactly as received.
     */
    private String picToken;//截取的
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("上传图片");
        user = UserHelper.getLoginUser(this);

        initData();
        setContentView(createView());
    }

    private void initData(){
        dip5 = (int) getResources().getDimension(R.dimen.dip_5);
        dip6 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_6);
        dip14 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_14);
        dip18 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
        dip21 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_21);
        dip25 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_25);
        dip27 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_27);
        dip47 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_47);
        dip109 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_109);
        // Subtracts both side paddings and the two inner gaps, then splits by three; for example a
        // 1080 px screen with dip18 = 54 and dip6 = 18 gives (1080 - 108 - 36) / 3 - 1 = 311.
        imageWidth = (Utils.getScreenWidth(this) - dip18 * 2 - dip6 * 2) / 3 - 1;

        setTitleViewColor(Color.WHITE);
        supper_right_button_tv.setVisibility(View.VISIBLE);
        supper_right_button_tv.setText("完成");
        supper_right_button_tv.setTextSize(14);
        supper_right_button_tv.setTextColor(Color.WHITE);
        supper_right_button_tv.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solidff6f28);
        supper_right_button_tv.setGravity(Gravity.CENTER);
        supper_right_button_tv.setOnClickListener(this);
        // The cast requires the button's parent to be a LinearLayout, otherwise a
        // ClassCastException is thrown here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) supper_right_button_tv.getLayoutParams();
        params.width = dip47;
        params.height = dip27;
        supper_right_button_tv.setLayoutParams(params);

        Intent intent = getIntent();
        houseType = intent.getStringExtra("houseType");
        picToken = intent.getStringExtra("picToken");
        Log.d("ReleaseUpdateImageActiv","截取前："+picToken);
        // For example "abc?sendId=42" becomes "42"; a token without the marker is kept unchanged,
        // and a null or empty extra is left as is.
        if(!TextUtils.isEmpty(picToken)){
            int subIndex = picToken.indexOf("?sendId=");
            if(-1 != subIndex){
                picToken = picToken.substring(subIndex + 8);//跳过?sendId=的8个字符
                Log.d("ReleaseUpdateImageActiv","截取后："+picToken);
            }
        }
    }

    private View createView(){
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.setFillViewport(true);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // "1" builds three sections (indoor with 15 slots as type 6, floor plan with 1 slot as
        // type 5, community with 4 slots as type 7); "2" builds only indoor; any other value
        // leaves the page empty and all three header views null.
        if("1".equals(houseType)){
            indoorView = createImageItemView(linearLayout,"室内图",15,6,imageMap,this);
            houseTypeView = createImageItemView(linearLayout,"户型图",1,5,imageMap,this);
            villageView = createImageItemView(linearLayout,"小区图",4,7,imageMap,this);
        }else if("2".equals(houseType)){
            indoorView = createImageItemView(linearLayout,"室内图",15,6,imageMap,this);
        }
        return scrollView;
    }

    /**
     * Adds a grey header showing the limit and a padded container, fills the container with
     * imageNum slots in rows of three, registers them under type and returns the header so
     * showImage can rewrite its count.
     */
    private TextView createImageItemView(LinearLayout linearLayout,String tag,int imageNum,int type,Map<Integer,List<ViewGroup>> map,View.OnClickListener onClickListener){
        TextView textView = new TextView(this);
        textView.setBackgroundColor(0xfff7f7f7);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dip18,0,0,0);
        textView.setTextSize(12);
        textView.setTextColor(0xff545454);
        textView.setText(tag+" (限"+imageNum+"张)");
        linearLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip25));
        LinearLayout imageLayout = new LinearLayout(this);
        imageLayout.setOrientation(LinearLayout.VERTICAL);
        imageLayout.setBackgroundColor(Color.WHITE);
        imageLayout.setPadding(0,dip14,0,dip21);
        linearLayout.addView(imageLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        List<ViewGroup> viewGroups = new ArrayList<>();
        LinearLayout itemLayout = null;
        for(int i = 0;i < imageNum;i++){
            // A new row starts at every multiple of three, so 15 slots make five full rows and 4
            // slots make a row of three plus a row of one.
            if(null == itemLayout || (i % 3 == 0)){
                itemLayout = createImageLayout(imageLayout);
            }
            // The third slot of each row gets no right margin so the row ends flush with the
            // padding.
            if(2 == (i % 3)){
                //横向第三张，右边不要间隔
                viewGroups.add(createImageUnit(itemLayout,imageWidth,dip5,dip6,0,"",onClickListener));
            }else {
                viewGroups.add(createImageUnit(itemLayout,imageWidth,dip5,dip6,dip6,"",onClickListener));
            }
        }
        // Forces the first slot visible so there is always a place to add the first image;
        // imageNum must be at least 1 or get(0) throws.
        viewGroups.get(0).setVisibility(View.VISIBLE);
        // A second call with the same type would replace the earlier list.
        map.put(type,viewGroups);
        return textView;
    }

    @Override
    protected List<ViewGroup> getTypeList(int type) {
        return imageMap.get(type);
    }

    @Override
    protected void showImage(int type) {
        super.showImage(type);
        List data = ImageItemKeeper.getInstance().getWorkingList();
        if(null == data || data.size() == 0){
            if(type == 5){
                if(null != houseTypeView){
                    houseTypeView.setText("户型图 (限1张)");
                }
            }else if(type == 6){
                indoorView.setText("室内图 (限15张)");
            }else if(type == 7){
                if(null != villageView){
                    villageView.setText("小区图 (限4张)");
                }
            }
        }else {
            if(type == 5){
                if(null != houseTypeView){
                    houseTypeView.setText("户型图");
                }
            }else if(type == 6){
                indoorView.setText("室内图 (" + data.size() + "/15)");
            }else if(type == 7){
                if(null != villageView){
                    villageView.setText("小区图 (" + data.size() + "/4)");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The finish button only triggers the upload and returns, so it is never also matched
        // against image slots.
        if(v.equals(supper_right_button_tv)){
            postImage();
            return;
        }
        // Types 5 and 7 are only looked up when houseType is "1", the only case that creates them;
        // type 6 is checked for every click.
        if("1".equals(houseType)){
            dealClick(imageMap.get(5),v.getId(),5);
            dealClick(imageMap.get(7),v.getId(),7);
        }
        dealClick(imageMap.get(6),v.getId(),6);
    }

    @Override
    protected void imageClick(final int imageType, int position) {
        super.imageClick(imageType, position);
        setImageType(imageType);
        List<ImageItemAgent> list = ImageItemKeeperAgent.getInstance().getWorkingList();
        ReleaseSetPagePopupwindow<ImageItemAgent> imageItemPopup = new ReleaseSetPagePopupwindow<ImageItemAgent>(this,list) {
            @Override
            protected void extraDismiss() {
                super.extraDismiss();
                if(imageType == 6){
                    ReleaseUpdateImageActivity.this.setShowtuindex(this.getPageIndex());
                    ReleaseUpdateImageActivity.this.showImage(imageType, 1);
                }else {
                    ReleaseUpdateImageActivity.this.showImage(imageType);
                }
            }

            @Override
            public String getImagePath(List<ImageItemAgent> data, int position) {
                // Returns null for a null list or a position past the end.
                if(null != data && position < data.size()){
                    return data.get(position).imagePath;
                }
                return null;
            }
        };
        imageItemPopup.setPosition(position);
        imageItemPopup.setShowSetPage(imageType == 6 ? 1 : 0);
        imageItemPopup.setPageIndex(getShowtuindex());
        imageItemPopup.showPopup(getBottomLine());
    }

    @Override
    protected boolean checkImageNum() {
        setImageType(5);
        if(ImageItemKeeper.getInstance().size() > 0){
            return true;
        }
        setImageType(6);
        if(ImageItemKeeper.getInstance().size() > 0){
            return true;
        }
        setImageType(7);
        if(ImageItemKeeper.getInstance().size() > 0){
            return true;
        }
        PromptHelperB.displayMessage(this,"请选择图片");
        return false;
    }

    @Override
    protected void checkImage(String[] result)
    {
        // Needs at least three entries; a shorter or null array throws, while any null entry ends
        // submission silently without a request.
        if(null == result || 3 > result.length){
            throw new RuntimeException("数组为空或者小于规定值");
        }
        for (int i = 0; i < result.length; i++) {
            if (null == result[i]){
                return;
            }
        }
        StringBuffer stringBuffer = new StringBuffer();
        // For houseType "1" the three results are tagged "2", "0" and "1" in that order, so
        // result[0] = "a.jpg,b.jpg" adds "a.jpg|2,b.jpg|2,"; otherwise only result[1] is joined,
        // untagged.
        if("1".equals(houseType)){
            jointImage(stringBuffer,result[0],"2");
            jointImage(stringBuffer,result[1],"0");
            jointImage(stringBuffer,result[2],"1");
        }else {
            jointOtherImage(stringBuffer,result[1]);
        }

        // No request is sent when every string held no non-empty path; the trailing comma from
        // joining stays in the value.
        if(stringBuffer.length() > 0){
            String imagePaths = stringBuffer.toString();
            Map<String,Object> map = new HashMap<>();
            map.put("imgUrlValue",imagePaths);
            map.put("picToken",picToken);
            map.put("sessionId",user.getSessionId());
            // Request code 308 is the one httpBack treats as the finished upload.
            httpDataAgent("https://api.example/apiv1/house/sendHousePicFromQRCode",map,308,false);
        }
    }

    @Override
    protected int jointImage(StringBuffer stringBuffer, String result, String tag) {
        if(null == stringBuffer){
            throw new RuntimeException("保存图片链接的类StringBuffer为空");
        }
        if(TextUtils.isEmpty(result)){
            return 0;
        }
        int count = 0;
        String[] paths = result.split(",");
        for(int i = 0;i < paths.length;i++){
            if(!TextUtils.isEmpty(paths[i])){
                count++;
                stringBuffer.append(paths[i]).append("|").append(tag).append(",");
            }
        }
        return count;
    }

    /**
     * Same splitting as jointImage but appends bare "path," entries and returns no count.
     */
    private void jointOtherImage(StringBuffer stringBuffer,String result){
        if(null == stringBuffer){
            throw new RuntimeException("保存图片链接的类StringBuffer为空");
        }
        if(TextUtils.isEmpty(result)){
            return;
        }
        String[] paths = result.split(",");
        for(int i = 0;i < paths.length;i++){
            if(!TextUtils.isEmpty(paths[i])){
                stringBuffer.append(paths[i]).append(",");
            }
        }
    }

    @Override
    protected void httpBack(Map<String, Object> data, int index) {
        super.httpBack(data, index);

        if(index == 308){
            PromptHelperB.displayMessage(ReleaseUpdateImageActivity.this,"图片上传成功");
            finish();
        }
    }
}

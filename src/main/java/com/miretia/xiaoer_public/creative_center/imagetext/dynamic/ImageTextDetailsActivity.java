/*
 * Shows one image-and-text note. On creation it reads the note id from the launching intent and
 * fetches the note detail; the success callback fills the carousel, the author row, the
 * linked-property card and the like, comment and collect counters, and caches the flags used later
 * in fields. Every registered view click goes through onClick, which reads those cached fields, so
 * most actions depend on the detail request having returned. Like and collect taps call isLike or
 * isCollect, whose callbacks update both the view and the cached count and flag, so the next tap
 * sends the opposite operation. Server flags are compared as the strings "0" and "1", and the
 * like, collect, comment and focus actions run only when checkState is "1".
 */
package com.miretia.xiaoer_public.creative_center.imagetext.dynamic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.creative_center.imagetext.Carousel;
import com.miretia.xiaoer_public.creative_center.video.dynamic.bean.TiktokBean;
import com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow.CommendMsgDialogFragment;
import com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow.DyMorePopupwindow;
import com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow.DySharePopupwindow;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener itself, so each view registered in initView is handled by the single
 * switch in onClick.
 */
public class ImageTextDetailsActivity  extends SupperFragmentActivity implements View.OnClickListener {
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.ll_indicator)
    LinearLayout ll_indicator;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.video_head_image)
    CircleImageView videoHeadImage;
    @BindView(R.id.tv_memberName)
    TextView tvMemberName;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.iv_focus_state)
    ImageView ivFocusState;
    @BindView(R.id.tv_video_like)
    TextView tvVideoLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.rl_house_info)
    RelativeLayout rlHouseInfo;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.iv_house_pic)
    RoundAngleImageView ivHousePic;
    @BindView(R.id.tv_more)
    ImageView tvMore;
    @BindView(R.id.tv_share)
    TextView tvShare;
    private User loginUser;
    /**
     * Created only in the detail success callback, so it stays null if that request never
     * succeeds; onDestroy checks for this.
     */
    private Carousel carousel;
    /**
     * Author id from the detail response; canceFocus sends it as memberId.
     */
    private String memberId;
    /**
     * "0" selects the add-follow icon and is the only state in which tapping the focus icon sends
     * a request; any other value shows the followed icon.
     */
    private String memberFocus;
    /**
     * "0" hides the focus icon entirely; any other value shows it and lets memberFocus pick the
     * image.
     */
    private String hasIntermediary;
    //点赞数量
    private String likeNum;
    //收藏数量
    private String favoriteNum;
    /**
     * "0" means the current member has not liked the note; a like tap sends opType "1" in that
     * case and "0" otherwise, and isLike flips the field after success.
     */
    private String memberLike;
    /**
     * Same scheme as memberLike, for collecting; isCollect flips it after a successful request.
     */
    private String memberFavorite;
    /**
     * Gate for all counters and interactions: the counters are rendered, and like, collect,
     * comment and focus taps act, only when this equals "1".
     */
    private String checkState;
    /**
     * Loaded once in onCreate because the detail, like and collect callbacks swap these icons on
     * the top edge of the counter TextViews.
     */
    private Drawable whiteLikeDrawable,redLikeDrawable,whiteCollectDrawable,colorCollectDrawable;
    /**
     * Starts as the intent extra "id" and is replaced by the id echoed in the detail response; the
     * like, collect and comment actions all use this value.
     */
    private String id;
    /**
     * Payload for the share and more popups; it stays null until the detail request succeeds.
     */
    private TiktokBean tiktokBean;
    //关联类型
    // 1二手房，2出租房，3商铺，4写字楼，5新房
    private String actualType;
    /**
     * Id of the linked listing; an empty value hides the property card, and a tap passes it under
     * a key chosen by actualType.
     */
    private String relativeId;

    /**
     * Selects the dark status-bar theme through the superclass before any view exists.
     */
    public ImageTextDetailsActivity() {
        super(SupperFragmentActivity.StatusBarTheme.DARK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_text_details);
        this.hideSupperTitleView();  //隐藏掉本身自带的标题栏
        this.setStatusBarColor(Color.BLACK);
        // Binding must happen before getShowImageDetail, because its callback writes to the bound
        // views.
        ButterKnife.bind(this);
        loginUser = UserHelper.getLoginUser(MyApp.mContext);
        whiteLikeDrawable= getResources().getDrawable(R.drawable.icon_white_heart);
        redLikeDrawable= getResources().getDrawable(R.drawable.icon_red_heart);
        whiteCollectDrawable= getResources().getDrawable(R.drawable.icon_white_collect);
        colorCollectDrawable= getResources().getDrawable(R.drawable.icon_color_collect);
        // The note id arrives as the string extra "id" and is sent as-is in the detail request.
        id=getIntent().getStringExtra("id");
        // The request is asynchronous, so initView runs first and the listeners are attached
        // before any data arrives.
        getShowImageDetail();
        initView();
    }
    /**
     * Posts the note id, plus the session when logged in, and turns the response's content map
     * into screen state and cached fields.
     */
    private void getShowImageDetail() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",id);
        // Only a logged-in user adds sessionId; anonymous viewers send just the id.
        if(UserHelper.isLogin(this)){
            params.put("sessionId", UserHelper.getLoginUser(this).getSessionId());
        }
        // The log line uses a copy with sessionId removed, so the session token is never written
        // to the log while the real request still carries it.
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("sessionId");
        Log.e("TAG","参数"+ JSON.toJSONString(logParams));
        RequestHelper.readDataFromUrl(MyApp.mContext, params, "https://api.example/apiv1/note/showVideoAndNoteDetail",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // Expects a content map in the result; if it is missing, the first
                        // data.get throws before any view is touched.
                        Map<String, Object> data = (Map<String, Object>) result.get("content");
                        List<Map<String, Object>> imageList =(List<Map<String, Object>>) data.get("pics");
                        // The carousel takes the pics list of maps and drives both the pager and
                        // the dot indicator container.
                        carousel = new Carousel(ImageTextDetailsActivity.this, ll_indicator, viewPager2, imageList);
                        id =(String) data.get("id");
                        memberId =(String)data.get("memberId");
                        String memberName =(String) data.get("memberName");
                        String isAuthor  = (String) data.get("isAuthor") ;
                        String addTime =(String) data.get("addTime");
                        String memberPic=(String) data.get("memberPic");
                        memberFocus=(String) data.get("memberFocus");
                        hasIntermediary=(String) data.get("hasIntermediary");
                        memberLike=(String) data.get("memberLike");
                        likeNum=(String) data.get("likeNum");
                        String totalComment=(String) data.get("totalComment");
                        memberFavorite=(String) data.get("memberFavorite");
                        favoriteNum=(String) data.get("favoriteNum");
                        checkState=(String) data.get("checkState");
                        String simpleDesc =(String) data.get("simpleDesc");
                        String forDesc =(String) data.get("forDesc");
                        String coverImage =(String) data.get("coverImage");
                        String relativeTitle =(String) data.get("relativeTitle");
                        relativeId=(String) data.get("relativeId");
                        String relativeImg =(String) data.get("relativeImg");
                        actualType =(String) data.get("actualType");
                        // An empty title leaves whatever text the layout already holds.
                        if(!TextUtils.isEmpty(relativeTitle)){
                            tvHouseName.setText(relativeTitle);
                        }
                        // INVISIBLE rather than GONE keeps the card's space in the layout when
                        // there is no linked listing.
                        if(!TextUtils.isEmpty(relativeId)){
                            rlHouseInfo.setVisibility(View.VISIBLE);
                        }else {
                            rlHouseInfo.setVisibility(View.INVISIBLE);
                        }
                        // Falls back to a placeholder drawable when no image URL is given; the
                        // avatar below uses the same rule.
                        if(!TextUtils.isEmpty(relativeImg)){
                            DownloadPictureHelper.getInstance().downPic(ImageTextDetailsActivity.this,relativeImg,ivHousePic);
                        }else {
                            ivHousePic.setImageResource(R.drawable.page_list_img_jzz);
                        }
                        tvMemberName.setText("@"+memberName);
                        tvAddTime.setText(addTime);
                        mTitle.setText(simpleDesc);
                        // Only isAuthor "0" shows the share button; any other value, including
                        // null, shows the more button instead, so exactly one of the two is
                        // visible.
                        if("0".equals(isAuthor)){
                            tvShare.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        }else {
                            tvShare.setVisibility(View.GONE);
                            tvMore.setVisibility(View.VISIBLE);
                        }
                        if(!TextUtils.isEmpty(memberPic)){
                            //头像
                            DownloadPictureHelper.getInstance().downPic(ImageTextDetailsActivity.this,memberPic,videoHeadImage);
                        }else {
                            videoHeadImage.setImageResource(R.drawable.page_list_img_jzz);
                        }
                        // When checkState is not "1", the focus icon and counters keep their
                        // layout defaults, and the click handlers ignore them too.
                        if("1".equals(checkState)){
                            //先判断是否有中介，再判断是否关注
                            if("0".equals(hasIntermediary)){
                                ivFocusState.setVisibility(View.INVISIBLE);
                            }else {
                                //判断关注状态
                                ivFocusState.setVisibility(View.VISIBLE);
                                if("0".equals(memberFocus)){
                                    ivFocusState.setImageResource(R.drawable.icon_dy_add_follow);
                                }else {
                                    ivFocusState.setImageResource(R.drawable.icon_dy_followed);
                                }
                            }
                            //点赞数量
                            if("0".equals(likeNum)){
                                tvVideoLike.setText("赞");
                                tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null,whiteLikeDrawable,null,null);
                            }else {
                                tvVideoLike.setText(likeNum);
                            }
                            if("0".equals(memberLike)){
                                tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null,whiteLikeDrawable,null,null);
                            }else {
                                tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null,redLikeDrawable,null,null);
                            }
                            //评论数量
                            Log.e("TAG","哈哈哈哈"+totalComment);
                            // For example, totalComment "0" shows the first-comment prompt, while
                            // "12" shows 12.
                            if("0".equals(totalComment)){
                                tvComment.setText("抢首评");
                            }else {
                                tvComment.setText(totalComment);
                            }
                            //收藏
                            if("0".equals(favoriteNum)){
                                tvCollect.setText("收藏");
                                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,whiteCollectDrawable,null,null);
                            }else {
                                tvCollect.setText(favoriteNum);
                            }
                            if("0".equals(memberFavorite)){
                                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,whiteCollectDrawable,null,null);
                            }else {
                                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,colorCollectDrawable,null,null);
                            }
                        }
                        //分享和更多弹窗所用的数据
                        tiktokBean =new TiktokBean();
                        tiktokBean.id=  id;
                        tiktokBean.memberId =  memberId  ;
                        tiktokBean.memberName =  memberName;
                        tiktokBean.isAuthor = isAuthor ;
                        tiktokBean.addTime = addTime;
                        tiktokBean.memberFocus = memberFocus;
                        tiktokBean.hasIntermediary = hasIntermediary;
                        tiktokBean.memberLike = memberLike;
                        tiktokBean.likeNum = likeNum;
                        tiktokBean.totalComment = totalComment;
                        tiktokBean.memberFavorite =memberFavorite;
                        tiktokBean.favoriteNum = favoriteNum;
                        tiktokBean.checkState = checkState;
                        tiktokBean.title = forDesc;           //分享出去的内容
                        tiktokBean.coverImgUrl = coverImage;  //分享的图片
                    }

                    @Override
                    public void doFail(int errorCode) {

                    }
                },false);


    }
    /**
     * Registers this activity as the listener for the nine interactive views; each one's id must
     * have a case in onClick to react.
     */
    private void initView() {
        back_img.setOnClickListener(this);
        videoHeadImage.setOnClickListener(this);
        ivFocusState.setOnClickListener(this);
        tvVideoLike.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        rlHouseInfo.setOnClickListener(this);
    }

    /**
     * Stops the carousel's automatic paging when the screen is destroyed; skipped when the
     * carousel was never built.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(carousel!=null){
            carousel.stopAutoScroll();
        }
    }

    /**
     * Dispatches by view id; actions that change data require login, and anonymous users are sent
     * to the fast-login prompt instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Shows the more popup with the cached tiktokBean; the popup is anchored on the
            // activity's bottom line.
            case R.id.tv_more:
                if(UserHelper.isLogin(this)) {
                    //更多弹窗
                    DyMorePopupwindow moreView=new DyMorePopupwindow( this,tiktokBean,"2");
                    moreView.show(this.getBottomLine());
                }else {
                    PromptHelper.fastLogin(this);
                }
                break;
            // Opens the detail screen matching actualType; the extra key differs by target
            // (houseId, shopId or projectId), and an unknown or null type does nothing.
            case R.id.rl_house_info:
                //1二手房，2出租房，3商铺，4写字楼，5新房
                if("1".equals(actualType)){
                    Intent intent=new Intent(this, SecondHouseDetailActivity.class);
                    intent.putExtra("houseId",relativeId);
                    startActivity(intent);
                }else if("2".equals(actualType)){
                    Intent intent =new Intent(this, CommonDetailActivity.class);
                    intent.putExtra("houseId",relativeId);
                    // This target alone also receives pageType 3 along with houseId.
                    intent.putExtra("pageType",3);
                    startActivity(intent);
                }else if("3".equals(actualType)){
                    Intent intent=new Intent(this, ShopsDetailActivity.class);
                    intent.putExtra("shopId",relativeId);
                    startActivity(intent);
                }else if("4".equals(actualType)){
                    Intent intent=new Intent(this, OfficeDetailActivity.class);
                    intent.putExtra("shopId",relativeId);
                    startActivity(intent);
                }else if("5".equals(actualType)){
                    Intent intent=new Intent(this, NewHouseDetailActivity.class);
                    intent.putExtra("projectId",relativeId);
                    startActivity(intent);
                }
                break;
            // Acts only when the note is approved and memberFocus is "0"; tapping the followed
            // icon does nothing, and login is checked only after both flags pass.
            case R.id.iv_focus_state:
                if("1".equals(checkState)) {
                    if ("0".equals(memberFocus)) {
                        if (UserHelper.isLogin(this)) {
                            canceFocus(memberId);
                        } else {
                            PromptHelper.fastLogin(this);
                        }
                    }
                }
                break;
            // Same login gate as the more button, but it shows the share popup; no checkState
            // check applies.
            case R.id.tv_share:
                if(UserHelper.isLogin(this)) {
                    //分享弹窗
                    DySharePopupwindow shareView=new DySharePopupwindow( this,tiktokBean);
                    shareView.show(this.getBottomLine());
                }else {
                    PromptHelper.fastLogin(this);
                }
                break;
            // Login is checked first, then checkState; an unapproved note makes the tap do
            // nothing.
            case R.id.tv_comment:
                //  评论
                if(UserHelper.isLogin(this)) {
                    if("1".equals(checkState)) {
                        // The comment dialog gets the current note id through its arguments bundle
                        // under "id".
                        CommendMsgDialogFragment fragment = new CommendMsgDialogFragment(this);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        fragment.setArguments(bundle);
                        fragment.show(getSupportFragmentManager(), "tag");
                    }
                }else {
                    PromptHelper.fastLogin(this);
                }
                break;
            case R.id.back_img:
                this.finish();
                break;
            // The opType sent is the opposite of the cached flag, so memberFavorite "0" sends "1"
            // and anything else sends "0".
            case R.id.tv_collect:
                //收藏
                if(UserHelper.isLogin(this)) {
                if("1".equals(checkState)) {
                    if ("0".equals(memberFavorite)) {
                        // 0-》1
                        isCollect("1");
                    } else {
                        // 1-》0
                        isCollect("0");
                    }
                }
            }else {
                    PromptHelper.fastLogin(this);
                }
                break;
            // Same toggle scheme as collecting: memberLike "0" sends opType "1", otherwise "0".
            case R.id.tv_video_like:
                //  点赞
                if(UserHelper.isLogin(this)) {
                    if("1".equals(checkState)) {
                        if ("0".equals(memberLike)) {
                            // 0-》1
                            isLike("1");
                        } else {
                            // 1-》0
                            isLike("0");
                        }
                    }
                }else {
                    PromptHelper.fastLogin(this);
                }
                break;
            default:
                break;
        }

    }
    /**
     * Sends the session and the given memberId to the focus endpoint; on success it only swaps the
     * icon to the followed image.
     */
    public void canceFocus(String memberId) {
        User loginUser = UserHelper.getLoginUser(this);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", loginUser.getSessionId());
        params.put("memberId", memberId);
        RequestHelper.readDataFromUrl(this, params, "https://api.example/apiv1/news/focusMember",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        ivFocusState.setImageResource( R.drawable.icon_dy_followed);
                    }

                    @Override
                    public void doFail(int errorCode) {
                    }
                });
    }
    /**
     * Sends a like (opType "1") or unlike (opType "0") for the note id, with likeType fixed at
     * "0", and on success adjusts the icon, counter and cached fields locally without refetching.
     */
    private void isLike(final String opType) {
        User loginUser = UserHelper.getLoginUser(this);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", loginUser.getSessionId());
        params.put("likeId",id);
        params.put("likeType","0");
        params.put("opType",opType);
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("sessionId");
        com.tencent.mm.opensdk.utils.Log.e("TAG","点赞"+ JSON.toJSONString(logParams));
        RequestHelper.readDataFromUrl( this, params, "https://api.example/apiv1/note/likeVideoAndNoteOrInfo",  new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                // For example, likeNum "1" with opType "0" gives 0, so the label text is shown and
                // likeNum becomes "0"; likeNum "4" with opType "1" gives 5.
                if("0".equals(opType)){
                    tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null,whiteLikeDrawable,null,null);
                    // likeNum must hold an integer string here; null or non-numeric text makes
                    // parseInt throw NumberFormatException.
                    int  type =Integer.parseInt( likeNum)-1;
                    if(type==0){
                        tvVideoLike.setText("赞");
                    }else {
                        tvVideoLike.setText(""+type);
                    }
                    // Updating both fields keeps onClick's next toggle and the next count step
                    // consistent with what the screen shows.
                    memberLike="0";
                    likeNum=String.valueOf(type);
                }else {
                    tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null,redLikeDrawable,null,null);
                    int  type =Integer.parseInt( likeNum)+1;
                    tvVideoLike.setText(""+type);
                    memberLike="1";
                    likeNum=String.valueOf(type);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });

    }
    /**
     * Sends a collect (opType "1") or uncollect (opType "0") for the note id as mediaId, then
     * shows a toast and updates the icon, counter and cached fields on success.
     */
    private void isCollect(final String opType) {
        User loginUser = UserHelper.getLoginUser(this);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", loginUser.getSessionId());
        params.put("mediaId",id);
        params.put("opType",opType);
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("sessionId");
        com.tencent.mm.opensdk.utils.Log.e("TAG","收藏"+ JSON.toJSONString(logParams));

        RequestHelper.readDataFromUrl( this, params, "https://api.example/apiv1/note/favoriteVideoAndNote", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                if("0".equals(opType)){
                    PromptHelper.displayMessage(ImageTextDetailsActivity.this,"已取消收藏");
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,whiteCollectDrawable,null,null);
                    // favoriteNum must parse as an integer; for example "1" minus one gives 0,
                    // which shows the collect label and stores "0".
                    int  type =Integer.parseInt( favoriteNum)-1;
                    if(type==0){
                        tvCollect.setText("收藏");
                    }else {
                        tvCollect.setText(""+type);
                    }
                    memberFavorite="0";
                    favoriteNum=String.valueOf(type);
                }else {
                    PromptHelper.displayMessage(ImageTextDetailsActivity.this,"收藏成功");
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,colorCollectDrawable,null,null);
                    // For example, favoriteNum "0" plus one gives 1, so the counter shows 1 and
                    // memberFavorite becomes "1" for the next toggle.
                    int  type =Integer.parseInt( favoriteNum)+1;
                    tvCollect.setText(""+type);
                    memberFavorite="1";
                    favoriteNum=String.valueOf(type);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });

    }
}

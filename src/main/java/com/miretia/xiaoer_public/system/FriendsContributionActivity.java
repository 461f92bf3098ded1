/*
 * Shows the signed-in user's friend contributions as a paged list with swipe refresh and
 * load-more, along with totals, and offers an invite share popup. onCreate loads page 1 of 20 and,
 * separately, the invitation code. The contribution reply fills the totals and appends rows to a
 * list that is shared with a lazily created adapter. The code reply renders an offscreen layout
 * into the image used for sharing. The page field is shared by the refresh and load-more handlers
 * and the reply callbacks, which compare against it to drop stale replies and to undo a page
 * advance. The popup can open before the image exists, and its share taps then only dismiss it.
 */
package com.miretia.xiaoer_public.system;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.account.LoginUserInfo;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsContributionActivity extends SupperFragmentActivity implements View.OnClickListener{

    private PopupWindow popupWindow;
    private UMImage shareImage;
    private LoginUserInfo user;
    private ContributionAdapter adapter;
    /**
     * Rows gathered across pages. The adapter is built over this same list, so it is changed in
     * place with clear and addAll rather than replaced.
     */
    private List<Map<String ,Object>> contributions = new ArrayList<>();
    /**
     * Highest page requested so far, starting at 1. Replies for a page higher than this are
     * ignored.
     */
    private int page = 1;

    @BindView(R.id.rv_friend_contribution)
    RecyclerView rvFriendContribution;
    @BindView(R.id.rf_friend_contribution)
    BaseSwipeRefreshLayout rfFriendContribution;
    @BindView(R.id.ll_contribution_none)
    LinearLayout llContributionNone;
    @BindView(R.id.btn_submit_info)
    Button btnSubmitInfo;
    @BindView(R.id.tv_friend_number)
    TextView tvFriendNumber;
    @BindView(R.id.tv_friend_points)
    TextView tvFriendPoints;
    @BindView(R.id.ll_contribution_yes)
    LinearLayout llContributionYes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_contribution);
        ButterKnife.bind(this);
        setTitleText("好友贡献");
        rvFriendContribution.setLayoutManager(new LinearLayoutManager(this));
        // Both loaders read the session id from this user, so it must be set before they run.
        user = UserHelper.getUser(this);
        loadContributions(page, 20);
        loadInvitationCode();
        rfFriendContribution.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying first empties the list on screen at once, before page 1
                // is requested again.
                contributions.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                page = 1;
                loadContributions(page, 20);
                // The spinner stops right after the request is sent, not when its reply arrives.
                rfFriendContribution.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request. doFail and an empty reply step it
                // back again.
                page++;
                loadContributions(page, 20);
                // The load-more indicator is likewise cleared before the reply comes back.
                rfFriendContribution.setLoadMore(false);
            }
        });

        btnSubmitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInvitePopup();
            }
        });



    }

    @Override
    protected void onDestroy() {
        // Closes the popup held in the field, the most recently shown one, before the activity
        // goes away.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
        super.onDestroy();
    }

    /**
     * Requests one page of contributions. The page parameter shadows the field, so the callbacks
     * compare the requested page with the field's current value. The reply carries the totals and
     * a donations list under content.
     */
    void loadContributions(int page, int pageSize) {
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("sessionId", user.getSessionId());
        mParam.put("page", page);
        mParam.put("pageSize", pageSize);
        RequestHelper.request(FriendsContributionActivity.this, mParam, "https://api.example/apiv1/other/viewDonationTask", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                List<Map<String, Object>> mapTemp;
                // Drops a reply for a page past the current one. For example, a load-more for page
                // 3 that returns after a refresh has reset the field to 1 is ignored.
                if (page > FriendsContributionActivity.this.page)
                    return;
                Map<String, Object> mapTempMap = (Map<String, Object>) jsonMap.get("content");

                String donationNum = (String) mapTempMap.get("donationNum");
                String donationScore = (String) mapTempMap.get("donationScore");
                tvFriendNumber.setText(donationNum);
                // A literal "null" string for the score is shown as 0.
                if ("null".equals(donationScore))
                    donationScore = "0";
                tvFriendPoints.setText(donationScore);

                mapTemp = (List<Map<String, Object>>) mapTempMap.get("donations");
                if (mapTemp == null || mapTemp.size() == 0) {
                    // An empty page other than the first steps the field back. For example, with
                    // the field at 3 and page 3 empty, it becomes 2, so the next load-more asks
                    // for 3 again. A reply for an older page leaves the field alone.
                    if (page > 1 && page == FriendsContributionActivity.this.page)
                        FriendsContributionActivity.this.page--;
                    // The empty state appears only when nothing has been loaded yet. An empty
                    // later page keeps the existing rows visible.
                    if (adapter == null || contributions.size() == 0) {
                        llContributionNone.setVisibility(View.VISIBLE);
                        llContributionYes.setVisibility(View.GONE);
                    }
                    return;
                }
                llContributionNone.setVisibility(View.GONE);
                llContributionYes.setVisibility(View.VISIBLE);
                // The adapter is created on the first non-empty reply and then kept. Later pages
                // append to the shared list and notify it.
                if (adapter == null) {
                    adapter = new ContributionAdapter(FriendsContributionActivity.this, contributions);
                    rvFriendContribution.setAdapter(adapter);
                }
                contributions.addAll(mapTemp);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void doFail(int result) {
                // Uses the same step-back rule as an empty reply, so a failed load-more retries
                // the same page next time.
                if (page > 1 && page == FriendsContributionActivity.this.page)
                    FriendsContributionActivity.this.page--;
            }
        }, false);
    }

    /**
     * Builds a new popup on each call and wires its three share rows and cancel to this activity's
     * onClick. It is shown below the view returned by getBottomLine.
     */
    private void showInvitePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.invite_code_pop, null);
        view.findViewById(R.id.ll_invite_share_vx).setOnClickListener(FriendsContributionActivity.this);
        view.findViewById(R.id.ll_invite_share_pyq).setOnClickListener(FriendsContributionActivity.this);
        view.findViewById(R.id.ll_invite_share_qq).setOnClickListener(FriendsContributionActivity.this);
        view.findViewById(R.id.tv_invite_cancel).setOnClickListener(FriendsContributionActivity.this);
        setupPopupWindow(view);
        popupWindow.showAsDropDown(getBottomLine());
    }

    /**
     * 弹窗初始化
     *
     * @param view 弹窗布局View
     */
    private void setupPopupWindow(View view) {
        // The popup takes the full display width. The MATCH_PARENT sizes passed to the constructor
        // are replaced by the two setters below.
        WindowManager wm = (WindowManager) FriendsContributionActivity.this.getSystemService(FriendsContributionActivity.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(width);
        popupWindow.setHeight((int) getResources().getDimension(R.dimen.dip_158));// 高度
        // Focusable and outside-touchable with a background drawable, so a touch outside closes
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_bottom_up);
        // With clipping off, the window may extend beyond the screen edges.
        popupWindow.setClippingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Each share row sends shareImage to one platform only if the invite image has been built.
        // Every popup case then dismisses the popup.
        switch (v.getId()) {
            case R.id.btn_invite_code:
                showInvitePopup();
                break;
            case R.id.ll_invite_share_vx:
                if (shareImage != null) new ShareAction(FriendsContributionActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareImage).share();
                popupWindow.dismiss();
                break;
            case R.id.ll_invite_share_pyq:
                if (shareImage != null) new ShareAction(FriendsContributionActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(shareImage).share();
                popupWindow.dismiss();
                break;
            case R.id.ll_invite_share_qq:
                if (shareImage != null) new ShareAction(FriendsContributionActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(shareImage).share();
                popupWindow.dismiss();
                break;
            case R.id.tv_invite_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * 获取邀请码信息
     */
    void loadInvitationCode() {
        // Fetches the invite code and renders it into the share image. On failure nothing changes,
        // so shareImage stays null and share taps only close the popup.
        Map<String, Object> map = new HashMap<>();
        user = UserHelper.getUser(FriendsContributionActivity.this);
        map.put("sessionId", user.getSessionId());
        RequestHelper.request(FriendsContributionActivity.this, map, "https://api.example/apiv1/other/showInvitationCode", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> jsonMap) {
                String inviteCode = (String) jsonMap.get("content");
                // The layout is inflated without a parent and never attached. captureViewBitmap
                // measures and lays it out by itself.
                View view = LayoutInflater.from(FriendsContributionActivity.this).inflate(R.layout.invite_pic_pop, null);
                TextView tvInvitePopNum = view.findViewById(R.id.tv_invite_pop_num);
                TextView tvInviteContent = view.findViewById(R.id.tv_invite_content);
                tvInviteContent.setText("长按识别二维码，或在应用商店搜索\"示例应用\"\n登录后输入邀请码领红包");
                tvInvitePopNum.setText(inviteCode);
                Bitmap pic = captureViewBitmap(view);
                shareImage = new UMImage(FriendsContributionActivity.this, pic);
                // The same bitmap serves as both the shared image and its thumbnail.
                UMImage thumb = new UMImage(FriendsContributionActivity.this, pic);  //新的缩略图
                shareImage.setThumb(thumb);
            }

            @Override
            public void doFail(int result) {
            }
        }, false);
    }


    /**
     * 截取视图图片
     */
    public Bitmap captureViewBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size. layout then applies that size at
        // the origin, so the drawing cache is not empty.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

}

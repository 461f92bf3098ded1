/*
 * Shows the logged-in user's shake prizes as a banner of gift cards, with a position counter above
 * it. onCreate binds the views, sizes the banner from the screen width in countHeight, and then
 * requests the prize list. The success callback builds a ShakeGiftAdapter with the card size
 * computed earlier and attaches it to the banner. It also rewrites the counter whenever the
 * banner's listener passes an index. countHeight must run before the response arrives, because
 * backWidth and backHeight are handed to the adapter at that point.
 */
package com.miretia.xiaoer_public.shake;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.tourism.BannerLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShakeGiftActivity extends SupperFragmentActivity {
    @BindView(R.id.bl_shake_gift)
    BannerLayout blShakeGift;
    @BindView(R.id.tv_shake_gift_num)
    TextView tvShakeGiftNum;
    @BindView(R.id.ll_shake_back)
    LinearLayout shakeBack;

    private ShakeGiftAdapter shakeGiftAdapter;
    private User loginUser;
    private String sessionId;
    private int backWidth;//礼物卡背景宽度
    private int backHeight;
    /**
     * Number of gifts in the last successful response; both the header text and the banner
     * callback read it.
     */
    private int totalNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_gift);
        // Must follow setContentView so the annotated fields are found. The listener and banner
        // calls below dereference them.
        ButterKnife.bind(this);
        blShakeGift.setAutoPlaying(false);
        shakeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hideSupperTitleView();
        // initData runs before getList so that the card size is ready when the response arrives.
        initData();
        getList();

    }

    private void initData() {
        blShakeGift.setCenterScale(1.1f);
        countHeight();
    }

    /**
     * For a display 1080 px wide and a dip_52 dimension of 156 px, backWidth is 924 and backHeight
     * is (int)(924 / 19.0 * 32) = 1556. The 19.0 forces floating division, so the 19:32 ratio is
     * not truncated early.
     */
    private void countHeight() {
        float dip7 = getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
        int dip52 = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_52);
        float dip68 = getResources().getDimension(com.netease.nim.demo.R.dimen.dip_68);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        backWidth = width - dip52;
        backHeight = (int) ((backWidth / 19.0) * 32);
        ViewGroup.LayoutParams layoutParams = blShakeGift.getLayoutParams();
        // Only the height on the banner's existing params object changes; the width stays as the
        // layout defines it.
        layoutParams.height = backHeight;
    }

    void getList() {
        Map<String, Object> params = new HashMap<>();
        // The login user and session id are loaded only while loginUser is still null, that is, on
        // the first call.
        if (loginUser == null) {
            loginUser = UserHelper.getLoginUser(this);
            sessionId = loginUser.getSessionId();
            params.put("sessionId", sessionId);
        }
        // Requests page 1 with a page size of 1000, so a single request returns up to 1000 gifts.
        params.put("page", "1");
        params.put("pageSize", "1000");
        String url = "https://api.prize-app.example/apiv1/active/shakePrize";
        RequestHelper.readDataFromUrl(this, params, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                List<Map<String, Object>> content = (List<Map<String, Object>>) map.get("content");
                // A missing content entry gives totalNum 0, and the adapter receives null and
                // reports zero items.
                totalNum = content == null ? 0 : content.size();
                shakeGiftAdapter = new ShakeGiftAdapter(ShakeGiftActivity.this, content);
                // With 5 gifts the header reads "(1/5)"; with none it reads "(0/0)", so an empty
                // list never shows 1 of 0.
                tvShakeGiftNum.setText("我的礼品(" + (totalNum == 0 ? 0 : 1) + "/" + totalNum + ")");
                shakeGiftAdapter.setItemWidth(backWidth);
                shakeGiftAdapter.setItemHeight(backHeight);
                blShakeGift.setAdapter(shakeGiftAdapter);
                blShakeGift.setItemSpace((int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_11));
                blShakeGift.setClicklistener(new AllReplyClicklistener() {
                    @Override
                    public void reply(Object obj) {
                        // The banner passes a zero-based Integer index, so index 2 of 5 gifts
                        // shows "(3/5)". Any other object type would fail the cast.
                        int arg = (int) obj;
                        tvShakeGiftNum.setText("我的礼品(" + (arg + 1) + "/" + totalNum + ")");
                    }
                });
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }
}

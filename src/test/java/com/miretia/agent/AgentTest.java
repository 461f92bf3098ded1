package com.miretia.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.miretia.agent.activity.ManageHouseActivity;
import com.miretia.agent.activity.NewPinPayActivity;
import com.miretia.agent.activity.RechargeActivity;
import com.miretia.agent.activity.ReleaseSecondHouseActivity;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function.MineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The agent module as an agent (13800000001, member step 4 in the stand-in) uses it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AgentTest {

    private static final AppRun RUN = AppRun.INSTANCE;

    /** Signs in as the login screen does, with the agent's phone and password. */
    static void loginAgent() {
        final boolean[] done = {false};
        UserHelper.login(RUN.getApp(), "13800000001", "123456", new UserHelper.LoginListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        assertTrue(RUN.idleUntil(15, () -> done[0] && UserHelper.isLogin(RUN.getApp())));
    }

    @Before
    public void appStarted() {
        // what WelcomeActivity does on a start after the privacy consent: the application's deferred init
        MyApp.getInstance().handler.sendEmptyMessage(0);
        RUN.idleUntil(1, () -> false);
    }

    /** The Mine tab's house management, second-hand, as the signed-in agent taps it. */
    static Activity openManagement() {
        Activity mine = RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        RecyclerView types = mine.findViewById(R.id.rv_management);
        assertTrue(RUN.idleUntil(10, () -> types.getChildCount() == 4));
        types.getChildAt(0).performClick();

        Activity manage = RUN.follow(mine, 15);
        assertTrue(manage instanceof ManageHouseActivity);
        assertEquals("1", manage.getIntent().getStringExtra("houseType"));
        RecyclerView list = manage.findViewById(R.id.fragment_manage_house);
        assertTrue(RUN.idleUntil(15, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        return manage;
    }

    @Test
    public void houseManagementOfTheMineTabListsTheAgentsListings() {
        Activity manage = openManagement();
        RecyclerView list = manage.findViewById(R.id.fragment_manage_house);
        RUN.idleUntil(2, () -> false);
        View row = RUN.findText(list, "高新·科创公寓 经纪人精选两房 ");
        RUN.screenshot(manage, "agent-manage-house");
        assertNotNull(row);
    }

    @Test
    public void publishingWithoutACommunityIsRefused() {
        Activity manage = openManagement();
        manage.findViewById(R.id.supper_image_button_iv).performClick();
        Activity release = RUN.follow(manage, 10);
        assertTrue(release instanceof ReleaseSecondHouseActivity);
        RUN.idleUntil(3, () -> false);
        View root = release.getWindow().getDecorView();
        find(root, CheckBox.class).setChecked(true);
        RUN.findText(root, "发布").performClick();
        RUN.idleUntil(2, () -> false);
        RUN.screenshot(release, "agent-release-second");
        assertEquals("请输入小区名称", ((TextView) ToastUtils.getView()).getText().toString());
    }

    @Test
    public void rechargeFromThePinPageCreatesAnOrderThatStaysUnpaid() {
        Activity mine = RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        loginAgent();
        // as InterimDetailActivity's 置顶推广 starts it for the agent's listing
        Intent pin = new Intent(RUN.getApp(), NewPinPayActivity.class).putExtra("houseId", "21").putExtra("houseType", "1");
        Activity pinPage = RUN.launch(NewPinPayActivity.class, pin);
        TextView title = pinPage.findViewById(R.id.pin_house_title);
        assertTrue(RUN.idleUntil(10, () -> "高新·科创公寓 经纪人精选两房".equals(title.getText().toString())));
        assertEquals("20币", ((TextView) pinPage.findViewById(R.id.pin_balance_tv)).getText().toString());
        RUN.screenshot(pinPage, "agent-pin-pay");
        pinPage.findViewById(R.id.pin_charge).performClick();

        Activity recharge = RUN.follow(pinPage, 10);
        assertTrue(recharge instanceof RechargeActivity);
        View root = recharge.getWindow().getDecorView();
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(root, "50") != null));
        ((View) RUN.findText(root, "50").getParent()).performClick();
        recharge.findViewById(R.id.recharge_wxpay_ll).performClick();
        ((CheckBox) recharge.findViewById(R.id.my_check_box)).setChecked(true);
        recharge.findViewById(R.id.activity_recharge_confirm).performClick();
        assertTrue(RUN.idleUntil(10, () -> "微信支付不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("￥50", ((TextView) recharge.findViewById(R.id.activity_recharge_price)).getText().toString());
        RUN.screenshot(recharge, "agent-recharge");
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Shows a grid of shortcut buttons and turns each click into the launch of another screen.
 * ButterKnife binds the buttons from the layout in onCreateView and releases them in
 * onDestroyView, so the bound fields are valid only between those two calls. onResume caches the
 * logged-in user, and the click handler reads that user to choose between a prompt and the release
 * form for the help-find button. Several buttons start an activity with a plain intent, two open a
 * list screen with a numeric content type, and two open an HTML page with its URL and title passed
 * as extras.
 */
package com.miretia.xiaoer_public.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.deal.DealHouseActivity;
import com.miretia.xiaoer_public.function_package.media.video.videolist.VideoGuideActivity;
import com.miretia.xiaoer_public.function_package.user.account.LoginUserInfo;
import com.miretia.xiaoer_public.house.activity.FreeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.RecruitmentActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.point.BuyGuideActivity;
import com.miretia.xiaoer_public.tourism.TourismVideoActivity;

public class SecondFunctionFragment extends Fragment
{
    @BindView(R.id.house_center_button)
    LinearLayout houseCenterButton;
    @BindView(R.id.house_video_button)
    LinearLayout houseVideoButton;

    @BindView(R.id.service_house_button)
    LinearLayout serviceHouseButton;

    @BindView(R.id.get_coupons_house_button)
    LinearLayout couponsHouseButton;

    @BindView(R.id.act_home_more_hardcover_room)
    LinearLayout actHomeMoreHardcoverRoom;

    @BindView(R.id.btn_help_find)
    LinearLayout btnHelpFind;

    @BindView(R.id.community_look)
    LinearLayout communityLook;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView unbinds through it so the fragment stops
     * holding views of a destroyed hierarchy.
     */
    Unbinder unbinder;

    /**
     * Refreshed on each resume while a user is logged in; otherwise it keeps its previous value,
     * which is null before any login.
     */
    private LoginUserInfo loginUser;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated with a null parent, so the layout_ attributes of the XML root are not resolved
        // against a container; the fragment manager attaches the view afterwards.
        View view = inflater.inflate(R.layout.fragment_second_function, null);
        // Binding must come after inflation because every @BindView and @OnClick id is looked up
        // inside this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding clears the bound view references and click listeners so they do not outlive
        // the view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The user is reloaded only while logged in, so after a logout the last user object stays
        // cached here.
        if (UserHelper.isLoggedIn(getActivity()))
        {
            loginUser = UserHelper.getUser(getActivity());
        }
    }

    /**
     * One handler serves all ten ids; some of them, such as the tourism and open-house entries,
     * have no bound field and are found in the layout only for the click listener.
     */
    @OnClick({R.id.service_house_button, R.id.get_coupons_house_button, R.id.house_video_button, R.id.btn_help_find, R.id.community_look, R.id.act_home_more_hardcover_room, R.id.ll_tourism, R.id.house_center_button, R.id.act_home_kft, R.id.act_home_more_calculatorLoan_tv})
    public void onViewClicked(View view)
    {
        Intent in;
        switch (view.getId())
        {
            case R.id.service_house_button:
                in = new Intent(getActivity(), RecruitmentActivity.class);
                startActivity(in);
                break;
            case R.id.get_coupons_house_button:
                in = new Intent(getActivity(), BuyGuideActivity.class);
                startActivity(in);
                break;
            case R.id.house_center_button:
                in = new Intent(getActivity(), DealHouseActivity.class);
                startActivity(in);
                break;
            case R.id.house_video_button:
                Intent intent = new Intent(getActivity(), VideoGuideActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_tourism:
                in = new Intent(getActivity(), TourismVideoActivity.class);
                startActivity(in);
                break;
            case R.id.btn_help_find:
                // The login check runs first, so loginUser is read only when a session exists; a
                // logged-in user whose type equals "2" sees a prompt, and guests and all other
                // types go to FreeReleaseActivity.
                if (UserHelper.isLoggedIn(getActivity()) && "2".equals(loginUser.getUserType()))
                {
                    PromptHelper.showPrompt(getActivity());
                } else
                {
                    in = new Intent(getActivity(), FreeReleaseActivity.class);
                    startActivity(in);
                }
                break;
            case R.id.community_look:
                // Uses the list screen's own start helper with content type 13, whereas the
                // hardcover entry below builds its intent by hand and puts 15 under the
                // contentType extra.
                CommonListActivity.start(getActivity(), 13, null);
                break;
            case R.id.act_home_more_hardcover_room:
                in = new Intent(getActivity(), CommonListActivity.class);
                in.putExtra("contentType", 15);
                startActivity(in);
                break;
            case R.id.act_home_kft:
                in = new Intent(getActivity(), HtmlShowActivity.class);
                // The open-house page sends the kft and jty flags along with the title and url;
                // the loan calculator below sends jty and a shareTitle but no kft.
                in.putExtra("title", "看房团");
                in.putExtra("kft", "1");
                in.putExtra("url", "https://m.house-portal.example/xeCondoTour");
                in.putExtra("jty", "1");
                startActivity(in);
                break;
            case R.id.act_home_more_calculatorLoan_tv:
                in = new Intent(getActivity(), HtmlShowActivity.class);
                in.putExtra("url", "https://m.house-portal.example/static/calc.htm");
                in.putExtra("jty","1");
                in.putExtra("title", getString(R.string.page_title_counter));
                in.putExtra("shareTitle", "房贷计算器");
                startActivity(in);
                break;
        }
    }
}

/*
 * Shows the home screen's feature buttons, replaces their pictures with ones from a server, and
 * sends each tap to a screen. onCreateView inflates the layout, fills buttonImages by id and binds
 * the containers. onViewCreated then calls loadAdvertisements, so the array is filled before the
 * reply's pictures are placed into it by index. onViewClicked maps each container id to an Intent,
 * and onDestroyView releases the bindings.
 */
package com.miretia.xiaoer_public.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.house.activity.MapActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.price.CheckHousePriceActivity;
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小二首页功能布局_1
 */

public class FirstFunctionFragment extends Fragment {

    //每个功能按钮图片初始化，以便后期更改图片内容
    private ImageView buttonImages[] = new ImageView[10];
    /**
     * buttonImages, buttonImageIds and IMAGE_SIZE must all stay at the same length (10). Ad
     * pictures are assigned to buttons in this order.
     */
    private int buttonImageIds[] = new int[]{R.id.find_new_house_button_img, R.id.find_second_house_button_img,
            R.id.rent_type_house_button_img, R.id.shops_button_img, R.id.help_find_house_img, R.id.brand_house_web_img,
            R.id.map_house_button_img, R.id.act_xiaoer_button_img, R.id.publish_house_button_img, R.id.more_button_img};
    /**
     * Both loops index buttonImages and buttonImageIds up to this bound. A value above 10 would
     * throw ArrayIndexOutOfBoundsException, and a smaller one would leave the last buttons without
     * server pictures.
     */
    public static final int IMAGE_SIZE = 10;

    //找房/买房Layout
    @BindView(R.id.find_new_house_button)
    LinearLayout findNewHouseButton;
    @BindView(R.id.find_second_house_button)
    LinearLayout findSecondHouseButton;
    @BindView(R.id.rent_type_house_button)
    LinearLayout rentTypeHouseButton;
    //**商铺Layout
    @BindView(R.id.shops_house_button)
    LinearLayout shopsHouseButton;
    //**楼盘Layout
    @BindView(R.id.help_find_house_button)
    LinearLayout helpFindHouseButton;
    //**发布房源
    @BindView(R.id.publish_house_button)
    LinearLayout publishHouseButton;
    //**网上售楼处
    @BindView(R.id.brand_house_web_layout)
    LinearLayout brandWebLayout;
    //**地图找房
    @BindView(R.id.map_house_button)
    LinearLayout llTourism;
    //**查房价
    @BindView(R.id.act_home_more_query_housePrice)
    LinearLayout queryHousePrice;
    //**小二服务
    @BindView(R.id.act_home_more_our_life)
    LinearLayout actHomeMoreOurLife;

    /**
     * A new Unbinder is made each time onCreateView runs and is released in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
//绑定布局可以在后期更改广告用图
        View view = inflater.inflate(R.layout.fragment_first_function, null);
        // The images are looked up by id from the array, and the containers are bound by
        // ButterKnife.
        for (int i = 0; i < IMAGE_SIZE; i++) {
            // If an id is not in fragment_first_function, findViewById returns null and that index
            // of buttonImages stays null.
            buttonImages[i] = (ImageView) view.findViewById(buttonImageIds[i]);
        }
        // The @BindView fields stay null until this call, so it has to come after the layout is
        // inflated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView so that buttonImages and the bindings already
        // exist when the request starts.
        loadAdvertisements();
    }

    /**
     * 小二首页按钮广告获取
     */
    //加载广告
    public void loadAdvertisements() {
        Map<String, Object> map = new HashMap<>();
        // The location id selects which ad set the server returns.
        map.put("locationId", "46");
        // The callback receives the parsed reply as a map, and doSuccess reads only its content
        // key.
        RequestHelper.request(getActivity(), map, "http://ltapi.house-app.example/apiv1/active/viewAdvertisement",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void doSuccess(Map<String, Object> jsonMap) {
                        // With no content, the buttons keep the images from the layout.
                        if (jsonMap.get("content") == null || "".equals(jsonMap.get("content"))) {
                            return;
                        }
                        // content must be a list of maps. With 12 entries, pictures 0 to 9 are
                        // loaded and the rest are dropped. With 3 entries, only the first three
                        // buttons change and the other seven keep their layout images.
                        List<Map<String, Object>> buttonImgList = (List<Map<String, Object>>) jsonMap.get("content");
                        // Picture i goes to the button whose id is at index i of buttonImageIds.
                        for (int i = 0; i < Math.min(buttonImgList.size(), IMAGE_SIZE); i++) {
                            // The pic value is cast to String, so a pic value of any other type
                            // throws ClassCastException.
                            DownloadPictureHelper.getInstance().showPicture(getActivity(), (String) buttonImgList.get(i).get("pic"),
                                    buttonImages[i]);
                        }

                    }

                    // A failed request changes nothing, so the images from the layout stay.
                    @Override
                    public void doFail(int resultCode) {
                    }
                }, false);
    }

    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        // The view is already being torn down here, so the bound fields must not be used after
        // this line.
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


    /**
     * This must list the same ids as the switch below; an id missing here never reaches
     * onViewClicked.
     */
    @OnClick({R.id.act_home_more_our_life, R.id.act_home_more_query_housePrice,R.id.brand_house_web_layout,
            R.id.find_new_house_button, R.id.find_second_house_button, R.id.help_find_house_button,
            R.id.map_house_button,R.id.publish_house_button,R.id.rent_type_house_button,R.id.shops_house_button})
    public void onViewClicked(View view) {
        Intent in;
        // Each case builds an explicit Intent for one screen and starts it from this fragment. The
        // variable in is reassigned in every case, and no result is expected back.
        switch (view.getId()) {
            // This container opens HelpFindHouseActivity with no extras, while
            // help_find_house_button opens CommonListActivity instead.
            case R.id.act_home_more_our_life:
                in = new Intent(getActivity(), HelpFindHouseActivity.class);
                startActivity(in);

                break;
            case R.id.act_home_more_query_housePrice://**查房价
                in = new Intent(getActivity(), CheckHousePriceActivity.class);
                startActivity(in);
                break;
            // HtmlShowActivity gets the page URL and title, along with the type, jty and xiaoer
            // flags.
            case R.id.brand_house_web_layout://**网上售楼处
                in = new Intent(getActivity(), HtmlShowActivity.class);
                in.putExtra("url", "https://m.house-app.example/brand");
                in.putExtra("title", "网上售楼处");
                // Only this entry sends a type extra; the publish entry sends xiaoer instead.
                in.putExtra("type", "brand");
                in.putExtra("jty", "1");
                startActivity(in);
                break;
            case R.id.find_new_house_button:
                in = new Intent(getActivity(), NewHouseActivity.class);
                startActivity(in);
                break;
            case R.id.find_second_house_button:
                in = new Intent(getActivity(), SecondHouseActivity.class);
                startActivity(in);
                break;
            // CommonListActivity picks its list by contentType, and some entries also pass bidding
            // "1".
            case R.id.help_find_house_button:
                in = new Intent(getActivity(), CommonListActivity.class);
                // contentType goes as an int extra and bidding as the String "1", so the receiver
                // has to read them with getIntExtra and getStringExtra.
                in.putExtra("contentType", 28);
                in.putExtra("bidding", "1");
                startActivity(in);
                break;
            case R.id.map_house_button://**地图找房
                in = new Intent(getActivity(), MapActivity.class);
                startActivity(in);
                break;
            case R.id.publish_house_button:
                in = new Intent(getActivity(), HtmlShowActivity.class);
                // This uses the same HtmlShowActivity as the brand entry, but with its own url and
                // title.
                in.putExtra("url", "https://m.house-app.example/xegj.htm");
                in.putExtra("title", "小二管家");
                in.putExtra("jty", "1");
                in.putExtra("xiaoer","1");
                startActivity(in);
                break;
            case R.id.rent_type_house_button:
                in = new Intent(getActivity(), CommonListActivity.class);
                // No bidding extra is sent here, so getStringExtra("bidding") returns null in
                // CommonListActivity for this list.
                in.putExtra("contentType", 1234);
                startActivity(in);
                break;
            case R.id.shops_house_button://**商铺
                in = new Intent(getActivity(), CommonListActivity.class);
                // The shops list uses contentType 19 and, like help_find_house_button, sends
                // bidding "1".
                in.putExtra("contentType", 19);
                in.putExtra("bidding", "1");
                startActivity(in);
                break;

        }
    }
}

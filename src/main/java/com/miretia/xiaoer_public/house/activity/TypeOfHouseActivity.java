/*
 * Loads all of a project's layouts once, then shows one at a time. onCreate reads the extras,
 * attaches the parameter fragment, sets up the horizontal layout list and the picture pager, and
 * calls loadLayouts. Its callback fills layouts, picks the entry whose photoId matches the extra
 * (otherwise the first) and calls showLayout. showLayout rebuilds pics, which showPicNumber and
 * openPhotos then read, so list taps, page swipes and photo taps all act on the layout most
 * recently shown.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.dalvinia_public.databinding.ActivityHouseOfTypeBinding;
import com.miretia.xiaoer_public.commonutil.Constants;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.component.TypeHouseParamFragment;
import com.miretia.xiaoer_public.house.adapter.TypeHouseHallAdapter;
import com.miretia.xiaoer_public.house.adapter.TypeHousePicAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Floor plans (户型) of a new-house project: the project's layouts in a row (roomType, hallType,
 * guardType, buildArea, state, panId), and for the one picked its pictures, its price and
 * parameters (TypeHouseParamFragment) and its analysis. Extras: projectId, projectType,
 * projectName, regionName, phone (the sales line) and photoId (the layout to show first).
 * The layouts come from viewLayoutTypeFilter; each layout record carries its own pictures
 * ("pics", maps with "imageUrl") and parameters.
 */
public class TypeOfHouseActivity extends SupperFragmentActivity {

    private ActivityHouseOfTypeBinding vb;
    private TypeHouseParamFragment paramFragment;
    private TypeHouseHallAdapter hallAdapter;
    private final TypeHousePicAdapter picAdapter = new TypeHousePicAdapter(this);
    private final List<Map<String, Object>> layouts = new ArrayList<>();
    /**
     * Reassigned, not cleared, by each showLayout call; it always holds the pictures of the layout
     * currently shown.
     */
    private List<Map<String, Object>> pics = new ArrayList<>();

    private String projectId;
    private String projectType;
    private String projectName;
    private String phone;

    public TypeOfHouseActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityHouseOfTypeBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        projectType = intent.getStringExtra("projectType");
        projectName = intent.getStringExtra("projectName");
        phone = intent.getStringExtra("phone");
        if (!TextUtils.isEmpty(projectName)) {
            setTitleText(projectName);
        }

        paramFragment = new TypeHouseParamFragment();
        // commitNow runs the transaction immediately instead of queueing it. showLayout still
        // checks the fragment's view, because parameters cannot be shown before that view exists.
        getSupportFragmentManager().beginTransaction().replace(R.id.type_house_price_param, paramFragment).commitNow();

        hallAdapter = new TypeHouseHallAdapter(this, new ArrayList<>(), null);
        // The click data is an int array whose element 1 is the tapped position. It indexes
        // layouts directly because the hall adapter is given a copy of layouts in the same order.
        hallAdapter.setClicklistener(data -> showLayout(((int[]) data)[1]));
        vb.typeHouseHall.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vb.typeHouseHall.setAdapter(hallAdapter);

        picAdapter.setOrigin(true);
        // The picture click uses the same shape: element 1 is the tapped page, which openPhotos
        // passes on as the start position.
        picAdapter.setClicklistener(data -> openPhotos(((int[]) data)[1]));
        vb.picViewPager.setAdapter(picAdapter);
        vb.picViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPicNumber(position);
            }
        });

        vb.llIsVoice.setVisibility(View.GONE);
        // The call row shows only when a phone extra was given; callPhone checks the number again
        // anyway.
        vb.llCallPhone.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        vb.phoneCallButton.setOnClickListener(v -> callPhone());
        vb.llCallPhone.setOnClickListener(v -> callPhone());

        // photoId is passed in instead of stored, because it is used only once, to choose the
        // first layout shown.
        loadLayouts(intent.getStringExtra("photoId"));
    }

    private void loadLayouts(final String photoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("projectType", projectType);
        RequestHelper.readDataFromUrl(this, params, Constants.TYPE_HOUSE_PIC_NUM, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                Object list = content.get("content");
                layouts.clear();
                // A missing or non-list content, or non-map entries, are skipped; at worst layouts
                // ends up empty.
                if (list instanceof List) {
                    for (Object item : (List<?>) list) {
                        if (item instanceof Map) {
                            layouts.add((Map<String, Object>) item);
                        }
                    }
                }
                // The adapter gets its own list, so clearing layouts on a later load does not
                // touch the list it was given.
                List<Map<String, Object>> items = new ArrayList<>(layouts);
                hallAdapter.setItems((List) items);
                int selected = 0;
                for (int i = 0; i < layouts.size(); i++) {
                    // Values are compared through String.valueOf, so an extra "57" matches a
                    // record value 57 whether it is stored as a number or as a string. For
                    // example, with photoIds 10, 57 and 80, selected becomes 1; a null or
                    // unmatched extra leaves 0.
                    if (photoId != null && photoId.equals(String.valueOf(layouts.get(i).get("photoId")))) {
                        selected = i;
                        break;
                    }
                }
                // With no layouts nothing is selected and showLayout is not called, so the pager,
                // name and parameters keep their empty state.
                if (!layouts.isEmpty()) {
                    hallAdapter.setSelectPosition(selected);
                    vb.typeHouseHall.scrollToPosition(selected);
                    showLayout(selected);
                }
            }

            @Override
            public void doFail(int status) {
            }
        });
    }

    /** Shows the layout at position: its pictures, name, parameters and analysis. */
    private void showLayout(int position) {
        // Drops positions that fall outside the current layouts, such as a click on a list that no
        // longer matches.
        if (position < 0 || position >= layouts.size()) {
            return;
        }
        Map<String, Object> layout = layouts.get(position);
        pics = new ArrayList<>();
        Object picList = layout.get("pics");
        if (picList instanceof List) {
            for (Object pic : (List<?>) picList) {
                if (pic instanceof Map) {
                    pics.add((Map<String, Object>) pic);
                }
            }
        }
        picAdapter.setPagers(pics);
        picAdapter.notifyDataSetChanged();
        // The pager jumps to the first page without animation. showPicNumber(0) is called directly
        // because moving to the page already current may not fire onPageSelected.
        vb.picViewPager.setCurrentItem(0, false);
        vb.llTypePic.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        showPicNumber(0);

        vb.typeHouseName.setText(text(layout, "name"));
        // For example, roomType 3, hallType 2 and guardType 1 give "3室2厅1卫"; missing fields come
        // through text as empty strings, giving "室厅卫".
        String roomType = text(layout, "roomType") + "室" + text(layout, "hallType") + "厅" + text(layout, "guardType") + "卫";
        if (paramFragment.getView() != null) {
            paramFragment.startView(text(layout, "unitPrice"), text(layout, "totalPrice"), roomType,
                    text(layout, "propertyType"), text(layout, "buildArea"), text(layout, "orientation"),
                    text(layout, "innerArea"), text(layout, "building"), "", text(layout, "layoutPriceFlag"),
                    projectName, projectId, projectType, text(layout, "state"));
        }

        String analysis = text(layout, "analysis");
        // The analysis block is hidden when the layout has no analysis text.
        vb.typeHouseAnalysisLayout.setVisibility(TextUtils.isEmpty(analysis) ? View.GONE : View.VISIBLE);
        vb.typeHouseAnalysis.setText(analysis);
    }

    private void showPicNumber(int position) {
        // The counter shows only for two or more pictures. Position 0 of 3 reads "1/3"; with no
        // pictures the text is still set but the row stays hidden.
        vb.llBannerNum.setVisibility(pics.size() > 1 ? View.VISIBLE : View.GONE);
        vb.bannerNum.setText((position + 1) + "/" + pics.size());
    }

    /** The layout's pictures full screen, from the one tapped. */
    private void openPhotos(int position) {
        Intent intent = new Intent(this, TypeHousePhotoActivity.class);
        intent.putExtra("title", projectName);
        // Sends a fresh copy of the pictures of the layout shown, together with the tapped index
        // as the start position.
        intent.putExtra("picList", (Serializable) new ArrayList<>(pics));
        intent.putExtra("POSITION", position);
        intent.putExtra("projectType", projectType);
        startActivity(intent);
    }

    private void callPhone() {
        // For example, a number written as 123转45 is dialed as 123,,45.
        if (!TextUtils.isEmpty(phone)) {
            // "转" marks an extension; ",," makes the dialer pause before it.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replace("转", ",,"))));
        }
    }

    /**
     * Missing keys and null values become empty strings, so the views never show "null"; anything
     * else goes through String.valueOf.
     */
    private static String text(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}

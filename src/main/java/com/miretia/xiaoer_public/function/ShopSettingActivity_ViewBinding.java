/*
 * Connects ShopSettingActivity's view fields to the views in its layout and sends taps on thirteen
 * of those views to the activity's single onClick method. The constructor looks up every view by
 * id, requires each one to exist, and casts it to the field's declared type. For each clickable
 * view it attaches a debouncing listener and keeps its own reference to that view. unbind() uses
 * those references to detach the listeners and clears every field the constructor filled. unbind()
 * may be called only once.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ShopSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it is set to null by unbind(), which is how a second
     * unbind() call is detected.
     */
    private ShopSettingActivity target;

    /**
     * Holds its own reference to each clickable view, so unbind() can still remove the listeners
     * after it has set the activity's matching fields to null.
     */
    private View tvAuthenticationFailedView;
    private View ivBusinessLicenseView;
    private View ivDelImageBusinesslicenseView;
    private View tvSumitView;
    private View tvPlateId1View;
    private View tvPlateId2View;
    private View tvPlateId3View;
    private View etSubId1View;
    private View etSubId2View;
    private View etSubId3View;
    private View switchButtonView;
    private View llDenyView;
    private View llCorrectView;

    /**
     * Searches the activity window's decor view, so the content view must already be set;
     * otherwise the required lookups fail.
     */
    public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches under source, and the activity's fields are assigned in this
     * order; a view that is missing or of the wrong type stops binding at that point with an
     * exception.
     */
    public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that includes the quoted
        // description when the id is not found under source, and casts the view to the given
        // class.
        target.tvCheckStateValue = Utils.findRequiredViewAsType(source, R.id.tv_checkStateValue, "field 'tvCheckStateValue'", TextView.class);
        View view;
        // The description names both the field and the onClick method, so an error for a missing
        // view shows both uses of the id.
        view = Utils.findRequiredView(source, R.id.tv_authentication_failed, "field 'tvAuthenticationFailed' and method 'onClick'");
        target.tvAuthenticationFailed = Utils.castView(view, R.id.tv_authentication_failed, "field 'tvAuthenticationFailed'", TextView.class);
        tvAuthenticationFailedView = view;
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after
        // the previous one, so a quick double tap reaches onClick once; every listener here calls
        // the same method, which must branch on the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Same find, cast, keep and listen steps as above, for the business licence image.
        view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onClick'");
        target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
        ivBusinessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Same steps for the delete icon on the licence image; it also forwards to the shared
        // onClick.
        view = Utils.findRequiredView(source, R.id.iv_del_image_businesslicense, "field 'ivDelImageBusinesslicense' and method 'onClick'");
        target.ivDelImageBusinesslicense = Utils.castView(view, R.id.iv_del_image_businesslicense, "field 'ivDelImageBusinesslicense'", ImageView.class);
        ivDelImageBusinesslicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Same steps for the submit text; as with every other clickable view, the tap goes through
        // the shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_sumit, "field 'tvSumit' and method 'onClick'");
        target.tvSumit = Utils.castView(view, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
        tvSumitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These three edit fields are bound without a listener, so taps on them never reach
        // onClick.
        target.et_intermediaryName = Utils.findRequiredViewAsType(source, R.id.et_intermediaryName, "field 'et_intermediaryName'", EditText.class);
        target.et_regNum = Utils.findRequiredViewAsType(source, R.id.et_regNum, "field 'et_regNum'", EditText.class);
        target.et_agentIntermediaryAlias = Utils.findRequiredViewAsType(source, R.id.et_agentIntermediaryAlias, "field 'et_agentIntermediaryAlias'", EditText.class);
        // The plate fields are cast to EditText, so their layout elements must be EditText or a
        // subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.tv_plateId1, "field 'tv_plateId1' and method 'onClick'");
        target.tv_plateId1 = Utils.castView(view, R.id.tv_plateId1, "field 'tv_plateId1'", EditText.class);
        tvPlateId1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plateId2, "field 'tv_plateId2' and method 'onClick'");
        target.tv_plateId2 = Utils.castView(view, R.id.tv_plateId2, "field 'tv_plateId2'", EditText.class);
        tvPlateId2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plateId3, "field 'tv_plateId3' and method 'onClick'");
        target.tv_plateId3 = Utils.castView(view, R.id.tv_plateId3, "field 'tv_plateId3'", EditText.class);
        tvPlateId3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These edit fields also get click listeners, so a tap on one calls onClick as well as
        // doing normal text editing.
        view = Utils.findRequiredView(source, R.id.et_subId1, "field 'et_subId1' and method 'onClick'");
        target.et_subId1 = Utils.castView(view, R.id.et_subId1, "field 'et_subId1'", EditText.class);
        etSubId1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_subId2, "field 'et_subId2' and method 'onClick'");
        target.et_subId2 = Utils.castView(view, R.id.et_subId2, "field 'et_subId2'", EditText.class);
        etSubId2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_subId3, "field 'et_subId3' and method 'onClick'");
        target.et_subId3 = Utils.castView(view, R.id.et_subId3, "field 'et_subId3'", EditText.class);
        etSubId3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.et_personal_introduction = Utils.findRequiredViewAsType(source, R.id.et_personal_introduction, "field 'et_personal_introduction'", EditText.class);
        // switchButton is bound as an ImageView with a click listener, so any on/off state has to
        // be handled by the activity's onClick.
        view = Utils.findRequiredView(source, R.id.switchButton, "field 'switchButton' and method 'onClick'");
        target.switchButton = Utils.castView(view, R.id.switchButton, "field 'switchButton'", ImageView.class);
        switchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The two LinearLayout rows, deny and correct, are clickable, while their icons iv_deny
        // and iv_correct are bound separately without listeners.
        view = Utils.findRequiredView(source, R.id.ll_deny, "field 'll_deny' and method 'onClick'");
        target.ll_deny = Utils.castView(view, R.id.ll_deny, "field 'll_deny'", LinearLayout.class);
        llDenyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_deny = Utils.findRequiredViewAsType(source, R.id.iv_deny, "field 'iv_deny'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_correct, "field 'll_correct' and method 'onClick'");
        target.ll_correct = Utils.castView(view, R.id.ll_correct, "field 'll_correct'", LinearLayout.class);
        llCorrectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_correct = Utils.findRequiredViewAsType(source, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
        // view1 and view2 must be LinearLayouts in the layout for these casts to succeed.
        target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
        target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
        target.fragmentNewHouseLengthTv = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_length_tv, "field 'fragmentNewHouseLengthTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local and clears the field before releasing anything, so a second
        // call fails fast with IllegalStateException instead of dereferencing null fields.
        ShopSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null stops the activity from keeping references to views it no
        // longer uses.
        target.tvCheckStateValue = null;
        target.tvAuthenticationFailed = null;
        target.ivBusinessLicense = null;
        target.ivDelImageBusinesslicense = null;
        target.tvSumit = null;
        target.et_intermediaryName = null;
        target.et_regNum = null;
        target.et_agentIntermediaryAlias = null;
        target.tv_plateId1 = null;
        target.tv_plateId2 = null;
        target.tv_plateId3 = null;
        target.et_subId1 = null;
        target.et_subId2 = null;
        target.et_subId3 = null;
        target.et_personal_introduction = null;
        target.switchButton = null;
        target.ll_deny = null;
        target.iv_deny = null;
        target.ll_correct = null;
        target.iv_correct = null;
        target.view1 = null;
        target.view2 = null;
        target.fragmentNewHouseLengthTv = null;

        // Each anonymous listener captures target, so removing the listeners stops a view from
        // keeping the activity reachable through them; the retained view references are cleared
        // afterwards.
        tvAuthenticationFailedView.setOnClickListener(null);
        tvAuthenticationFailedView = null;
        ivBusinessLicenseView.setOnClickListener(null);
        ivBusinessLicenseView = null;
        ivDelImageBusinesslicenseView.setOnClickListener(null);
        ivDelImageBusinesslicenseView = null;
        tvSumitView.setOnClickListener(null);
        tvSumitView = null;
        tvPlateId1View.setOnClickListener(null);
        tvPlateId1View = null;
        tvPlateId2View.setOnClickListener(null);
        tvPlateId2View = null;
        tvPlateId3View.setOnClickListener(null);
        tvPlateId3View = null;
        etSubId1View.setOnClickListener(null);
        etSubId1View = null;
        etSubId2View.setOnClickListener(null);
        etSubId2View = null;
        etSubId3View.setOnClickListener(null);
        etSubId3View = null;
        switchButtonView.setOnClickListener(null);
        switchButtonView = null;
        llDenyView.setOnClickListener(null);
        llDenyView = null;
        llCorrectView.setOnClickListener(null);
        llCorrectView = null;
    }
}

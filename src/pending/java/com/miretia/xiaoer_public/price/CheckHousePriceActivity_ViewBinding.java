/*
 * Looks up this activity's views by resource id inside a given root view and stores each one, cast
 * to its declared class, in the matching activity field. Later it clears those same fields. The
 * constructor and unbind share the target reference: the constructor sets it, and unbind reads it,
 * nulls the fields and then drops it. The constructor runs once, after the content view exists.
 * unbind may run only once per binding; a second call throws.
 */
package com.miretia.xiaoer_public.price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

/**
 * Binds this activity's view fields by id and clears them again in unbind. No click listeners are
 * attached here.
 */
public class CheckHousePriceActivity_ViewBinding<T extends CheckHousePriceActivity> implements Unbinder
{
    /**
     * Kept so unbind can reach the same activity. It is null after unbind, and that null is the
     * check that stops a repeated unbind.
     */
    protected T target;

    /**
     * Called on the UI thread after the activity's content view is set. Every field assigned below
     * must exist in that layout.
     */
    @UiThread
    public CheckHousePriceActivity_ViewBinding(T target, View source)
    {
        // Stored before any lookup. If a lookup below throws, construction fails, and the fields
        // already assigned to target stay set.
        this.target = target;

        // Throws if the id is missing from source or the view is not of the given class. The
        // quoted field name goes into that error. The declared field type must match the class
        // argument; tvAssessmentGo, for example, is a LinearLayout.
        target.llAssessmentGo = Utils.findRequiredViewAsType(source, R.id.ll_assessment_go, "field 'llAssessmentGo'", LinearLayout.class);
        target.rvCheckSecondList = Utils.findRequiredViewAsType(source, R.id.rv_check_second_list, "field 'rvCheckSecondList'", RecyclerView.class);
        target.tvCheckPrice = Utils.findRequiredViewAsType(source, R.id.tv_check_price, "field 'tvCheckPrice'", TextView.class);
        target.tvCheckSequential = Utils.findRequiredViewAsType(source, R.id.tv_check_sequential, "field 'tvCheckSequential'", TextView.class);
        target.rvCheckHotPlot = Utils.findRequiredViewAsType(source, R.id.rv_check_hot_plot, "field 'rvCheckHotPlot'", RecyclerView.class);
        target.checkMapLayout = Utils.findRequiredViewAsType(source, R.id.check_house_map_layout, "field 'checkMapLayout'", RelativeLayout.class);
        target.llCheckPlot = Utils.findRequiredViewAsType(source, R.id.ll_check_plot, "field 'llCheckPlot'", LinearLayout.class);
        target.checkHouseMapTitleImage = Utils.findRequiredViewAsType(source, R.id.check_house_map_title_image, "field 'checkHouseMapTitleImage'", ImageView.class);
        target.etCheckPlot = Utils.findRequiredViewAsType(source, R.id.et_check_plot, "field 'etCheckPlot'", TextView.class);
        // These five region views are also gathered into regionPriceViews in onCreate, where index
        // i pairs with regionNames[i]. So the id bound to each field decides which region's price
        // it shows. That array holds its own references, and unbind does not clear them.
        target.yuhongText = Utils.findRequiredViewAsType(source, R.id.region_price_yuhong, "field 'yuhongText'", TextView.class);
        target.tiexiText = Utils.findRequiredViewAsType(source, R.id.region_price_tiexi, "field 'tiexiText'", TextView.class);
        target.hepingText = Utils.findRequiredViewAsType(source, R.id.region_price_heping, "field 'hepingText'", TextView.class);
        target.shenheText = Utils.findRequiredViewAsType(source, R.id.region_price_shenhe, "field 'shenheText'", TextView.class);
        target.dadongText = Utils.findRequiredViewAsType(source, R.id.region_price_dadong, "field 'dadongText'", TextView.class);
        // rlCheckPriceBefore, vpCheckPriceBefore and tvAssessmentGo are toggled together by
        // loadCalcResults. With an empty result list it shows the first and hides the other two;
        // with results it is the reverse.
        target.rlCheckPriceBefore = Utils.findRequiredViewAsType(source, R.id.rl_check_price_before, "field 'rlCheckPriceBefore'", RelativeLayout.class);
        // loadPriceIndex sets this arrow's image and hides it when the rate text is exactly "0",
        // so this field must be bound before that callback runs.
        target.ivCheckSequential = Utils.findRequiredViewAsType(source, R.id.iv_check_sequential, "field 'ivCheckSequential'", ImageView.class);
        target.regionPriceYuhongLayout = Utils.findRequiredViewAsType(source, R.id.region_price_yuhong_layout, "field 'regionPriceYuhongLayout'", LinearLayout.class);
        target.regionPriceTiexiLayout = Utils.findRequiredViewAsType(source, R.id.region_price_tiexi_layout, "field 'regionPriceTiexiLayout'", LinearLayout.class);
        target.regionPriceHepingLayout = Utils.findRequiredViewAsType(source, R.id.region_price_heping_layout, "field 'regionPriceHepingLayout'", LinearLayout.class);
        target.regionPriceDadongLayout = Utils.findRequiredViewAsType(source, R.id.region_price_dadong_layout, "field 'regionPriceDadongLayout'", LinearLayout.class);
        target.regionPriceShenheLayout = Utils.findRequiredViewAsType(source, R.id.region_price_shenhe_layout, "field 'regionPriceShenheLayout'", LinearLayout.class);
        target.checkHouseMapTitleLayout = Utils.findRequiredViewAsType(source, R.id.check_house_map_title_layout, "field 'checkHouseMapTitleLayout'", RelativeLayout.class);
        target.vpCheckPriceBefore = Utils.findRequiredViewAsType(source, R.id.vp_check_price_before, "field 'vpCheckPriceBefore'", ViewPager.class);
        target.tvAssessmentGo = Utils.findRequiredViewAsType(source, R.id.tv_assessment_go, "field 'tvAssessmentGo'", LinearLayout.class);
        // onResume sets this view's background on every resume, not only when data is reloaded, so
        // it must be bound before the first resume.
        target.rlInside = Utils.findRequiredViewAsType(source, R.id.search_rl_inside, "field 'rlInside'", RelativeLayout.class);
    }

    /**
     * Subclasses that override unbind must call this method.
     */
    @CallSuper
    @Override
    public void unbind()
    {
        // The field is read once into a local, so the null check and the clearing below act on the
        // same object.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set in the constructor is nulled here so the activity stops holding its
        // views. This list must stay in step with the constructor.
        target.llAssessmentGo = null;
        target.rvCheckSecondList = null;
        target.tvCheckPrice = null;
        target.tvCheckSequential = null;
        target.rvCheckHotPlot = null;
        target.checkMapLayout = null;
        target.llCheckPlot = null;
        target.checkHouseMapTitleImage = null;
        target.etCheckPlot = null;
        target.yuhongText = null;
        target.tiexiText = null;
        target.hepingText = null;
        target.shenheText = null;
        target.dadongText = null;
        target.rlCheckPriceBefore = null;
        target.ivCheckSequential = null;
        target.regionPriceYuhongLayout = null;
        target.regionPriceTiexiLayout = null;
        target.regionPriceHepingLayout = null;
        target.regionPriceDadongLayout = null;
        target.regionPriceShenheLayout = null;
        target.checkHouseMapTitleLayout = null;
        target.vpCheckPriceBefore = null;
        target.tvAssessmentGo = null;
        target.rlInside = null;

        // Done last, after all fields are cleared. For example, unbind followed by a second unbind
        // reaches the check above with a null target and throws IllegalStateException.
        this.target = null;
    }
}

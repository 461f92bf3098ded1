/*
 * Gives typed access to the views of the fragment_plot_search_second layout. Both inflate
 * overloads inflate the layout without attaching it, attach it only on request, and then hand the
 * root to bind; a caller can also pass an already inflated root to bind directly. bind looks up
 * thirty-one child views by resource ID in a fixed order and stops at the first one that is
 * absent, turning that ID into a resource name for a NullPointerException message. Only when every
 * lookup succeeds does the private constructor store the views in final fields, so a returned
 * instance never holds a null view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Each instance pairs one root LinearLayout with the views found beneath it. Every field is final
 * and set once, so later changes to the view tree are not reflected in these references.
 */
public final class FragmentPlotSearchSecondBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the view passed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comWeek;

  @NonNull
  public final ImageView comWeekImage;

  @NonNull
  public final LinearLayout comWeekLayout;

  @NonNull
  public final TextView comWeekNum;

  @NonNull
  public final TextView comWeekNumPercent;

  /**
   * Declared as CardView, so the element with ID has_Agent must be a CardView or a subclass. A
   * different widget type fails in bind with a ClassCastException, not with the missing-view
   * NullPointerException.
   */
  @NonNull
  public final CardView hasAgent;

  @NonNull
  public final TextView houseSellNum;

  @NonNull
  public final LinearLayout houseSellNumLayout;

  /**
   * The same type rule applies here: the element with ID iv_head_pic must be a CircleImageView or
   * a subclass, or binding throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final LinearLayout llNoAgent;

  @NonNull
  public final LinearLayout plotLayout;

  @NonNull
  public final TextView plotName;

  @NonNull
  public final TextView priceNum;

  @NonNull
  public final LinearLayout priceNumLayout;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView priceUnit;

  /**
   * The binding only holds this chart reference; it sets no chart data or viewport.
   */
  @NonNull
  public final LineChartView secondChartId;

  @NonNull
  public final ImageView secondChartNone;

  /**
   * Only the reference is stored and no adapter is attached here, so the pager shows no pages
   * until a caller supplies one.
   */
  @NonNull
  public final ViewPager secondListSpecialist;

  @NonNull
  public final LinearLayout specialistLayout;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPerName;

  @NonNull
  public final TextView tvPerState;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearchToPlot;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the type
   * TextView, so a reordering that still compiles would wire the wrong views; the order must stay
   * in step with the constructor call at the end of bind.
   */
  private FragmentPlotSearchSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView comWeek,
      @NonNull ImageView comWeekImage, @NonNull LinearLayout comWeekLayout,
      @NonNull TextView comWeekNum, @NonNull TextView comWeekNumPercent,
      @NonNull CardView hasAgent, @NonNull TextView houseSellNum,
      @NonNull LinearLayout houseSellNumLayout, @NonNull CircleImageView ivHeadPic,
      @NonNull ImageView ivUpDown, @NonNull LinearLayout llNoAgent,
      @NonNull LinearLayout plotLayout, @NonNull TextView plotName, @NonNull TextView priceNum,
      @NonNull LinearLayout priceNumLayout, @NonNull TextView priceType,
      @NonNull TextView priceUnit, @NonNull LineChartView secondChartId,
      @NonNull ImageView secondChartNone, @NonNull ViewPager secondListSpecialist,
      @NonNull LinearLayout specialistLayout, @NonNull TextView tvCallPhone,
      @NonNull TextView tvDetails, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvPerName, @NonNull TextView tvPerState,
      @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvSearchToPlot) {
    this.rootView = rootView;
    this.comWeek = comWeek;
    this.comWeekImage = comWeekImage;
    this.comWeekLayout = comWeekLayout;
    this.comWeekNum = comWeekNum;
    this.comWeekNumPercent = comWeekNumPercent;
    this.hasAgent = hasAgent;
    this.houseSellNum = houseSellNum;
    this.houseSellNumLayout = houseSellNumLayout;
    this.ivHeadPic = ivHeadPic;
    this.ivUpDown = ivUpDown;
    this.llNoAgent = llNoAgent;
    this.plotLayout = plotLayout;
    this.plotName = plotName;
    this.priceNum = priceNum;
    this.priceNumLayout = priceNumLayout;
    this.priceType = priceType;
    this.priceUnit = priceUnit;
    this.secondChartId = secondChartId;
    this.secondChartNone = secondChartNone;
    this.secondListSpecialist = secondListSpecialist;
    this.specialistLayout = specialistLayout;
    this.tvCallPhone = tvCallPhone;
    this.tvDetails = tvDetails;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvPerName = tvPerName;
    this.tvPerState = tvPerState;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvSearchToPlot = tvSearchToPlot;
  }

  /**
   * Returns the same LinearLayout object that bind received, with no copy and no fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlotSearchSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlotSearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Here parent only supplies suitable
    // layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_plot_search_second, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned root may already be part of parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Works on any root inflated elsewhere, as long as the tree carries every expected ID. The
   * result either holds all thirty-one views or the method throws.
   */
  @NonNull
  public static FragmentPlotSearchSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw at the bottom.
    // Because id is set just before each lookup, it names the first view not found. For example,
    // if com_week exists but com_week_image does not, the second check breaks with id equal to
    // R.id.com_week_image, and the message names that resource.
    missingId: {
      id = R.id.com_week;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is assigned straight to the declared type, so a wrong widget type fails
      // here with a ClassCastException.
      TextView comWeek = ViewBindings.findChildViewById(rootView, id);
      if (comWeek == null) {
        break missingId;
      }

      id = R.id.com_week_image;
      ImageView comWeekImage = ViewBindings.findChildViewById(rootView, id);
      if (comWeekImage == null) {
        break missingId;
      }

      id = R.id.com_week_layout;
      LinearLayout comWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (comWeekLayout == null) {
        break missingId;
      }

      id = R.id.com_week_num;
      TextView comWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (comWeekNum == null) {
        break missingId;
      }

      id = R.id.com_week_num_percent;
      TextView comWeekNumPercent = ViewBindings.findChildViewById(rootView, id);
      if (comWeekNumPercent == null) {
        break missingId;
      }

      id = R.id.has_Agent;
      CardView hasAgent = ViewBindings.findChildViewById(rootView, id);
      if (hasAgent == null) {
        break missingId;
      }

      id = R.id.house_sell_num;
      TextView houseSellNum = ViewBindings.findChildViewById(rootView, id);
      if (houseSellNum == null) {
        break missingId;
      }

      id = R.id.house_sell_num_layout;
      LinearLayout houseSellNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseSellNumLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_noAgent;
      LinearLayout llNoAgent = ViewBindings.findChildViewById(rootView, id);
      if (llNoAgent == null) {
        break missingId;
      }

      id = R.id.plot_layout;
      LinearLayout plotLayout = ViewBindings.findChildViewById(rootView, id);
      if (plotLayout == null) {
        break missingId;
      }

      id = R.id.plot_name;
      TextView plotName = ViewBindings.findChildViewById(rootView, id);
      if (plotName == null) {
        break missingId;
      }

      id = R.id.price_num;
      TextView priceNum = ViewBindings.findChildViewById(rootView, id);
      if (priceNum == null) {
        break missingId;
      }

      id = R.id.price_num_layout;
      LinearLayout priceNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceNumLayout == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing: only the first
      // absent one in this sequence reaches the message.
      id = R.id.second_chart_id;
      LineChartView secondChartId = ViewBindings.findChildViewById(rootView, id);
      if (secondChartId == null) {
        break missingId;
      }

      id = R.id.second_chart_none;
      ImageView secondChartNone = ViewBindings.findChildViewById(rootView, id);
      if (secondChartNone == null) {
        break missingId;
      }

      id = R.id.second_list_specialist;
      ViewPager secondListSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (secondListSpecialist == null) {
        break missingId;
      }

      id = R.id.specialist_layout;
      LinearLayout specialistLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialistLayout == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_per_name;
      TextView tvPerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPerName == null) {
        break missingId;
      }

      id = R.id.tv_per_state;
      TextView tvPerState = ViewBindings.findChildViewById(rootView, id);
      if (tvPerState == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all thirty-one lookups
      // succeeded.
      id = R.id.tv_search_to_plot;
      TextView tvSearchToPlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchToPlot == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A layout that lacks an ID therefore
      // reports the missing ID even if its root has another type, while a root of another type
      // with all IDs present ends in a ClassCastException.
      return new FragmentPlotSearchSecondBinding((LinearLayout) rootView, comWeek, comWeekImage,
          comWeekLayout, comWeekNum, comWeekNumPercent, hasAgent, houseSellNum, houseSellNumLayout,
          ivHeadPic, ivUpDown, llNoAgent, plotLayout, plotName, priceNum, priceNumLayout, priceType,
          priceUnit, secondChartId, secondChartNone, secondListSpecialist, specialistLayout,
          tvCallPhone, tvDetails, tvInfo, tvName, tvOnline, tvPerName, tvPerState, tvPercentage,
          tvPrice, tvSearchToPlot);
    }
    // getResourceName turns the numeric ID into its package:type/entry text, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the twelve child views of the activity_tourism layout, whose top-level
 * element is a LinearLayout; they include a BannerLayout, a ChildViewPager and a RecyclerView.
 * inflate creates the tree from the layout resource and hands its root to bind. bind looks up each
 * child by id in the order the fields are declared, and constructs the binding only when all
 * twelve are present. A missing child stops the lookups at once and raises a NullPointerException
 * naming that id, so a layout that drops or renames one of these ids fails at bind time rather
 * than on later field access.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.ChildViewPager;
import com.miretia.xiaoer_public.tourism.BannerLayout;

public final class ActivityTourismBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top-level
   * element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout blTourism;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivTourismCshkt;

  @NonNull
  public final ImageView ivTourismFsw;

  @NonNull
  public final ImageView ivTourismMlrw;

  @NonNull
  public final LinearLayout llLunbo;

  @NonNull
  public final LinearLayout naviPoint;

  @NonNull
  public final RecyclerView rvTourism;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout tourismBannerTopLayout;

  @NonNull
  public final ChildViewPager tourismViewPager;

  /**
   * bind assigns the lookup result to this declared type, so the element with id tv_tourism_more
   * must be a LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvTourismMore;

  /**
   * Private so that instances come only from bind, which guarantees that no argument is null.
   */
  private ActivityTourismBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout blTourism,
      @NonNull ImageView ivAdv, @NonNull ImageView ivTourismCshkt, @NonNull ImageView ivTourismFsw,
      @NonNull ImageView ivTourismMlrw, @NonNull LinearLayout llLunbo,
      @NonNull LinearLayout naviPoint, @NonNull RecyclerView rvTourism,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout tourismBannerTopLayout,
      @NonNull ChildViewPager tourismViewPager, @NonNull LinearLayout tvTourismMore) {
    this.rootView = rootView;
    this.blTourism = blTourism;
    this.ivAdv = ivAdv;
    this.ivTourismCshkt = ivTourismCshkt;
    this.ivTourismFsw = ivTourismFsw;
    this.ivTourismMlrw = ivTourismMlrw;
    this.llLunbo = llLunbo;
    this.naviPoint = naviPoint;
    this.rvTourism = rvTourism;
    this.topLayout = topLayout;
    this.tourismBannerTopLayout = tourismBannerTopLayout;
    this.tourismViewPager = tourismViewPager;
    this.tvTourismMore = tvTourismMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourismBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root gets no container layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, and the parent is used only
    // for layout params. A true attachToParent then adds the root to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_tourism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourismBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. If the lookup returns null, control jumps past the
    // return to the throw below with id still naming the failed view. With twelve lookups in
    // sequence, a layout missing both iv_adv and rv_tourism reports only iv_adv, because it is
    // checked first.
    missingId: {
      id = R.id.bl_tourism;
      // The lookup's generic result is cast to the declared local type, so bl_tourism and
      // tourism_view_pager must be declared in the layout as BannerLayout and ChildViewPager, or
      // subclasses of them.
      BannerLayout blTourism = ViewBindings.findChildViewById(rootView, id);
      if (blTourism == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_tourism_cshkt;
      ImageView ivTourismCshkt = ViewBindings.findChildViewById(rootView, id);
      if (ivTourismCshkt == null) {
        break missingId;
      }

      id = R.id.iv_tourism_fsw;
      ImageView ivTourismFsw = ViewBindings.findChildViewById(rootView, id);
      if (ivTourismFsw == null) {
        break missingId;
      }

      id = R.id.iv_tourism_mlrw;
      ImageView ivTourismMlrw = ViewBindings.findChildViewById(rootView, id);
      if (ivTourismMlrw == null) {
        break missingId;
      }

      id = R.id.ll_lunbo;
      LinearLayout llLunbo = ViewBindings.findChildViewById(rootView, id);
      if (llLunbo == null) {
        break missingId;
      }

      id = R.id.navi_point;
      LinearLayout naviPoint = ViewBindings.findChildViewById(rootView, id);
      if (naviPoint == null) {
        break missingId;
      }

      id = R.id.rv_tourism;
      RecyclerView rvTourism = ViewBindings.findChildViewById(rootView, id);
      if (rvTourism == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tourism_banner_top_layout;
      LinearLayout tourismBannerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourismBannerTopLayout == null) {
        break missingId;
      }

      id = R.id.tourism_view_pager;
      ChildViewPager tourismViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tourismViewPager == null) {
        break missingId;
      }

      id = R.id.tv_tourism_more;
      LinearLayout tvTourismMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismMore == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. Several arguments share the types
      // ImageView and LinearLayout, so a change in argument order would still compile but would
      // bind the wrong views to the fields.
      return new ActivityTourismBinding((LinearLayout) rootView, blTourism, ivAdv, ivTourismCshkt,
          ivTourismFsw, ivTourismMlrw, llLunbo, naviPoint, rvTourism, topLayout,
          tourismBannerTopLayout, tourismViewPager, tvTourismMore);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views that R.layout.layout_new_house_ask inflates into a caller's parent: a
 * RecyclerView, an ImageView and three TextViews. inflate requires a non-null parent, inflates
 * into it and passes the parent to bind, so the binding's root is the caller's view group. bind
 * checks the five ids in order and throws on the first one not found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseAskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final RecyclerView rvAsk;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private LayoutNewHouseAskBinding(@NonNull View rootView, @NonNull ImageView ivViewAll,
      @NonNull RecyclerView rvAsk, @NonNull TextView tvAsk, @NonNull TextView tvTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivViewAll = ivViewAll;
    this.rvAsk = rvAsk;
    this.tvAsk = tvAsk;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseAskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because @NonNull is not enforced at run time; a null parent fails
    // here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_new_house_ask, parent);
    // bind searches from the parent, so ids must be unique within it. iv_view_all and tv_view_all
    // are also used by the agent binding, and if both sections sit in one parent, each lookup
    // returns the first match.
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseAskBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_view_all;
      ImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.rv_ask;
      RecyclerView rvAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts any view that contains the
      // five children.
      return new LayoutNewHouseAskBinding(rootView, ivViewAll, rvAsk, tvAsk, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

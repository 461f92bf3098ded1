/*
 * Gives typed access to the fragment_purchase layout. The inflate overloads inflate it, attach it
 * only on request, and pass the root to bind, which looks up four child views by ID and throws a
 * NullPointerException naming the first absent one. The root itself is also stored as
 * fragmentGrabGiftsLlParent, so that field and getRoot return the same LinearLayout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this field with the root view itself rather than with a looked-up child, so it is
   * the same object as rootView.
   */
  @NonNull
  public final LinearLayout fragmentGrabGiftsLlParent;

  @NonNull
  public final LinearLayout fragmentPurchaseLl;

  @NonNull
  public final TextView fragmentPurchaseMoney;

  @NonNull
  public final TextView fragmentPurchaseSale;

  @NonNull
  public final RelativeLayout rlPurchaseBg;

  private FragmentPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentGrabGiftsLlParent, @NonNull LinearLayout fragmentPurchaseLl,
      @NonNull TextView fragmentPurchaseMoney, @NonNull TextView fragmentPurchaseSale,
      @NonNull RelativeLayout rlPurchaseBg) {
    this.rootView = rootView;
    this.fragmentGrabGiftsLlParent = fragmentGrabGiftsLlParent;
    this.fragmentPurchaseLl = fragmentPurchaseLl;
    this.fragmentPurchaseMoney = fragmentPurchaseMoney;
    this.fragmentPurchaseSale = fragmentPurchaseSale;
    this.rlPurchaseBg = rlPurchaseBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's layout_ attributes are ignored and the
   * caller must add the view itself.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, parent must be non-null, and the
    // root is added to it only after inflation.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup and without setting id. A root that is not a
      // LinearLayout therefore fails with a ClassCastException before any missing-ID check runs.
      LinearLayout fragmentGrabGiftsLlParent = (LinearLayout) rootView;

      id = R.id.fragment_purchase_ll;
      LinearLayout fragmentPurchaseLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseLl == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_money;
      TextView fragmentPurchaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseMoney == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_sale;
      TextView fragmentPurchaseSale = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSale == null) {
        break missingId;
      }

      id = R.id.rl_purchase_bg;
      RelativeLayout rlPurchaseBg = ViewBindings.findChildViewById(rootView, id);
      if (rlPurchaseBg == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is passed twice, once as rootView and once as
      // fragmentGrabGiftsLlParent.
      return new FragmentPurchaseBinding((LinearLayout) rootView, fragmentGrabGiftsLlParent,
          fragmentPurchaseLl, fragmentPurchaseMoney, fragmentPurchaseSale, rlPurchaseBg);
    }
    // id holds the ID of the lookup that failed. The root cast never sets it, so the message can
    // only name one of the four child IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

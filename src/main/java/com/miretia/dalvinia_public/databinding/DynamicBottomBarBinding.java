/*
 * Exposes the nine views of the dynamic_bottom_bar layout, whose root is a LinearLayout, as typed
 * final fields. The inflate methods create the layout and hand its root to bind, which finds each
 * required id below the root in a fixed order. If any id is absent, bind throws with that id's
 * resource name; otherwise it casts the root and builds the holder. The private constructor only
 * stores references, so no instance can exist with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * A view binding for {@code dynamic_bottom_bar.xml}.
 */
public final class DynamicBottomBarBinding implements ViewBinding {
  /**
   * Unlike the pop-up bindings in this package, there is no public root field here; the
   * LinearLayout is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConsultantGz;

  @NonNull
  public final ImageView ivConsultantShare;

  @NonNull
  public final LinearLayout llConsultantB;

  @NonNull
  public final LinearLayout llConsultantCall;

  @NonNull
  public final LinearLayout llConsultantChat;

  @NonNull
  public final LinearLayout llConsultantGz;

  @NonNull
  public final LinearLayout llConsultantShare;

  @NonNull
  public final TextView tvConsultantGz;

  @NonNull
  public final TextView tvConsultantShare;

  /**
   * Private: instances come only from bind, which supplies every argument after a non-null lookup.
   */
  private DynamicBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConsultantGz, @NonNull ImageView ivConsultantShare,
      @NonNull LinearLayout llConsultantB, @NonNull LinearLayout llConsultantCall,
      @NonNull LinearLayout llConsultantChat, @NonNull LinearLayout llConsultantGz,
      @NonNull LinearLayout llConsultantShare, @NonNull TextView tvConsultantGz,
      @NonNull TextView tvConsultantShare) {
    this.rootView = rootView;
    this.ivConsultantGz = ivConsultantGz;
    this.ivConsultantShare = ivConsultantShare;
    this.llConsultantB = llConsultantB;
    this.llConsultantCall = llConsultantCall;
    this.llConsultantChat = llConsultantChat;
    this.llConsultantGz = llConsultantGz;
    this.llConsultantShare = llConsultantShare;
    this.tvConsultantGz = tvConsultantGz;
    this.tvConsultantShare = tvConsultantShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root for bind; parent still
    // supplies layout params, and attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.dynamic_bottom_bar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicBottomBarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the first id in this order that
    // could not be found.
    int id;
    missingId: {
      id = R.id.iv_consultant_gz;
      // The lookup searches below rootView, and its result is cast to the declared local type, so
      // a view with this id but another class would fail with ClassCastException.
      ImageView ivConsultantGz = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultantGz == null) {
        break missingId;
      }

      id = R.id.iv_consultant_share;
      ImageView ivConsultantShare = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultantShare == null) {
        break missingId;
      }

      id = R.id.ll_consultant_b;
      LinearLayout llConsultantB = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantB == null) {
        break missingId;
      }

      id = R.id.ll_consultant_call;
      LinearLayout llConsultantCall = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantCall == null) {
        break missingId;
      }

      id = R.id.ll_consultant_chat;
      LinearLayout llConsultantChat = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantChat == null) {
        break missingId;
      }

      id = R.id.ll_consultant_gz;
      LinearLayout llConsultantGz = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantGz == null) {
        break missingId;
      }

      id = R.id.ll_consultant_share;
      LinearLayout llConsultantShare = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantShare == null) {
        break missingId;
      }

      id = R.id.tv_consultant_gz;
      TextView tvConsultantGz = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantGz == null) {
        break missingId;
      }

      id = R.id.tv_consultant_share;
      TextView tvConsultantShare = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantShare == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException rather than the missing-view message.
      return new DynamicBottomBarBinding((LinearLayout) rootView, ivConsultantGz, ivConsultantShare,
          llConsultantB, llConsultantCall, llConsultantChat, llConsultantGz, llConsultantShare,
          tvConsultantGz, tvConsultantShare);
    }
    // Example: with ll_consultant_call absent, the lookups for iv_consultant_gz,
    // iv_consultant_share and ll_consultant_b pass, id is left at R.id.ll_consultant_call, and the
    // message ends with that resource name in the form package:id/ll_consultant_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_imagetext_edit layout to typed fields: a RelativeLayout root plus fourteen
 * views found by id, among them four EditText fields, a RecyclerView and several ImageView
 * controls. Both inflate overloads pass the inflated root to bind. bind resolves each id in a
 * fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first view that is missing. Unlike every other field, baseRelativeLayout is not looked up by id;
 * it is the root view itself, so it and getRoot return the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityImagetextEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout baseRelativeLayout;

  @NonNull
  public final LinearLayout delArea;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ImageView ivClearGlfy;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final ImageView ivSelectGlfy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed EditText rather than TextView, so getText returns an Editable that callers can modify in
   * place.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvGlfy;

  @NonNull
  public final TextView tvPublicVideo;

  @NonNull
  public final TextView tvSava;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private ActivityImagetextEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRelativeLayout, @NonNull LinearLayout delArea,
      @NonNull AppCompatImageView deleteIcon, @NonNull EditText etDescription,
      @NonNull EditText etTitle, @NonNull ImageView ivBack, @NonNull ImageView ivClearAddress,
      @NonNull ImageView ivClearGlfy, @NonNull ImageView ivSelectAddress,
      @NonNull ImageView ivSelectGlfy, @NonNull RecyclerView recyclerView,
      @NonNull EditText tvAddress, @NonNull EditText tvGlfy, @NonNull TextView tvPublicVideo,
      @NonNull TextView tvSava) {
    this.rootView = rootView;
    this.baseRelativeLayout = baseRelativeLayout;
    this.delArea = delArea;
    this.deleteIcon = deleteIcon;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivClearAddress = ivClearAddress;
    this.ivClearGlfy = ivClearGlfy;
    this.ivSelectAddress = ivSelectAddress;
    this.ivSelectGlfy = ivSelectGlfy;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvGlfy = tvGlfy;
    this.tvPublicVideo = tvPublicVideo;
    this.tvSava = tvSava;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagetextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagetextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent;
    // attaching is handled just below when it is requested.
    View root = inflater.inflate(R.layout.activity_imagetext_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagetextEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path; falling through to the
    // return means that all fourteen lookups succeeded.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails here with a
      // ClassCastException, even if every child id is present.
      RelativeLayout baseRelativeLayout = (RelativeLayout) rootView;

      id = R.id.delArea;
      LinearLayout delArea = ViewBindings.findChildViewById(rootView, id);
      if (delArea == null) {
        // From here on, id always names the view whose lookup just ran. For example, if
        // delete_icon is absent, the break leaves id equal to R.id.delete_icon, and that name
        // appears in the exception.
        break missingId;
      }

      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_address;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.iv_clear_glfy;
      ImageView ivClearGlfy = ViewBindings.findChildViewById(rootView, id);
      if (ivClearGlfy == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      ImageView ivSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.iv_select_glfy;
      ImageView ivSelectGlfy = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGlfy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_glfy;
      EditText tvGlfy = ViewBindings.findChildViewById(rootView, id);
      if (tvGlfy == null) {
        break missingId;
      }

      id = R.id.tv_public_video;
      TextView tvPublicVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicVideo == null) {
        break missingId;
      }

      id = R.id.tv_sava;
      TextView tvSava = ViewBindings.findChildViewById(rootView, id);
      if (tvSava == null) {
        break missingId;
      }

      // rootView is cast a second time here; both this argument and baseRelativeLayout refer to
      // the same view.
      return new ActivityImagetextEditBinding((RelativeLayout) rootView, baseRelativeLayout,
          delArea, deleteIcon, etDescription, etTitle, ivBack, ivClearAddress, ivClearGlfy,
          ivSelectAddress, ivSelectGlfy, recyclerView, tvAddress, tvGlfy, tvPublicVideo, tvSava);
    }
    // Reached only by a break, so id is the resource id of the first missing view; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

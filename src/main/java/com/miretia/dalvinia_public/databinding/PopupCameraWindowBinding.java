/*
 * Wraps the popup_camera_window layout so callers get its nested layouts, image and cancel text as
 * typed fields. Both inflate overloads create the layout and hand its root to bind, and bind also
 * accepts a root inflated elsewhere. bind looks up nine required children in a fixed order and
 * throws on the first absent one. Otherwise it passes them all, with the root cast to
 * RelativeLayout, to the private constructor. Fields are final, so a binding always refers to the
 * views found at bind time.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PopupCameraWindowBinding implements ViewBinding {
  /**
   * The top view returned by getRoot. The cast in bind requires the layout's top view to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popupBottomButtonLl;

  /**
   * A RelativeLayout found by ID among the children, held separately from rootView.
   */
  @NonNull
  public final RelativeLayout popupBottomWindow;

  @NonNull
  public final ImageView popupButtonImg;

  @NonNull
  public final RelativeLayout popupButtonLl;

  @NonNull
  public final TextView popupCancelTv;

  @NonNull
  public final LinearLayout popupChooseFromAlbumLl;

  @NonNull
  public final LinearLayout popupPictureLl;

  @NonNull
  public final LinearLayout popupTakingPhotosLl;

  @NonNull
  public final LinearLayout reminderLayout;

  private PopupCameraWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout popupBottomButtonLl, @NonNull RelativeLayout popupBottomWindow,
      @NonNull ImageView popupButtonImg, @NonNull RelativeLayout popupButtonLl,
      @NonNull TextView popupCancelTv, @NonNull LinearLayout popupChooseFromAlbumLl,
      @NonNull LinearLayout popupPictureLl, @NonNull LinearLayout popupTakingPhotosLl,
      @NonNull LinearLayout reminderLayout) {
    this.rootView = rootView;
    this.popupBottomButtonLl = popupBottomButtonLl;
    this.popupBottomWindow = popupBottomWindow;
    this.popupButtonImg = popupButtonImg;
    this.popupButtonLl = popupButtonLl;
    this.popupCancelTv = popupCancelTv;
    this.popupChooseFromAlbumLl = popupChooseFromAlbumLl;
    this.popupPictureLl = popupPictureLl;
    this.popupTakingPhotosLl = popupTakingPhotosLl;
    this.reminderLayout = reminderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCameraWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root carries no container-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCameraWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params. attachToRoot stays
    // false so the call returns the layout root rather than parent, and that root is what bind
    // expects.
    View root = inflater.inflate(R.layout.popup_camera_window, parent, false);
    // Attaching is manual, so a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCameraWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup first stores its ID in id. A break therefore leaves id pointing at the first
    // missing view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.popup_bottom_button_ll;
      LinearLayout popupBottomButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (popupBottomButtonLl == null) {
        break missingId;
      }

      id = R.id.popup_bottom_window;
      RelativeLayout popupBottomWindow = ViewBindings.findChildViewById(rootView, id);
      if (popupBottomWindow == null) {
        break missingId;
      }

      id = R.id.popup_button_img;
      ImageView popupButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonImg == null) {
        break missingId;
      }

      id = R.id.popup_button_ll;
      RelativeLayout popupButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonLl == null) {
        break missingId;
      }

      id = R.id.popup_cancel_tv;
      TextView popupCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelTv == null) {
        break missingId;
      }

      id = R.id.popup_choose_from_album_ll;
      LinearLayout popupChooseFromAlbumLl = ViewBindings.findChildViewById(rootView, id);
      if (popupChooseFromAlbumLl == null) {
        break missingId;
      }

      id = R.id.popup_picture_ll;
      LinearLayout popupPictureLl = ViewBindings.findChildViewById(rootView, id);
      if (popupPictureLl == null) {
        break missingId;
      }

      id = R.id.popup_taking_photos_ll;
      LinearLayout popupTakingPhotosLl = ViewBindings.findChildViewById(rootView, id);
      if (popupTakingPhotosLl == null) {
        break missingId;
      }

      id = R.id.reminder_layout;
      LinearLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the top view is not a RelativeLayout.
      return new PopupCameraWindowBinding((RelativeLayout) rootView, popupBottomButtonLl,
          popupBottomWindow, popupButtonImg, popupButtonLl, popupCancelTv, popupChooseFromAlbumLl,
          popupPictureLl, popupTakingPhotosLl, reminderLayout);
    }
    // getResourceName converts the ID into its package:type/entry form. For example, a missing
    // reminder_layout yields a message ending in id/reminder_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two views of the activity_help_find_house_sucess layout under a
 * LinearLayout top view. The inflate overloads inflate the layout and pass it to bind. bind looks
 * up the button and then the title by id. It returns a binding only if both are found; otherwise
 * it throws with the missing id's resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityHelpFindHouseSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button findHouseSucessBackBtn;

  @NonNull
  public final TextView findHouseSucessTitle;

  private ActivityHelpFindHouseSucessBinding(@NonNull LinearLayout rootView,
      @NonNull Button findHouseSucessBackBtn, @NonNull TextView findHouseSucessTitle) {
    this.rootView = rootView;
    this.findHouseSucessBackBtn = findHouseSucessBackBtn;
    this.findHouseSucessTitle = findHouseSucessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFindHouseSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFindHouseSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. Attaching, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_find_house_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFindHouseSucessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button is checked first, so if both views are missing, the error names
    // find_house_sucess_back_btn.
    missingId: {
      id = R.id.find_house_sucess_back_btn;
      Button findHouseSucessBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (findHouseSucessBackBtn == null) {
        break missingId;
      }

      id = R.id.find_house_sucess_title;
      TextView findHouseSucessTitle = ViewBindings.findChildViewById(rootView, id);
      if (findHouseSucessTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityHelpFindHouseSucessBinding((LinearLayout) rootView, findHouseSucessBackBtn,
          findHouseSucessTitle);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to three text views and the LinearLayout root of popup_reminder_stick. The
 * inflate overloads inflate the layout and defer to bind, which checks the three child ids in
 * order and throws naming the first one absent. The root appears both as getRoot() and as the
 * public root field, and both are the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PopupReminderStickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView reminderTextText;

  @NonNull
  public final TextView reminderTitle;

  /**
   * Holds the same LinearLayout as rootView and getRoot(); bind fills it from the root view, not
   * from an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  private PopupReminderStickBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reminderText, @NonNull TextView reminderTextText,
      @NonNull TextView reminderTitle, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.reminderText = reminderText;
    this.reminderTextText = reminderTextText;
    this.reminderTitle = reminderTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReminderStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReminderStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view, and the parent is used only
    // for layout params; the manual addView then attaches it. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.popup_reminder_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReminderStickBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // Lookup order is reminder_text, reminder_text_text, reminder_title; a break keeps id at the
    // first one missing for the message below.
    missingId: {
      id = R.id.reminder_text;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.reminder_text_text;
      TextView reminderTextText = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextText == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // causes a ClassCastException only when every child is present.
      LinearLayout root = (LinearLayout) rootView;

      // Reached only on full success, so no field is null.
      return new PopupReminderStickBinding((LinearLayout) rootView, reminderText, reminderTextText,
          reminderTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

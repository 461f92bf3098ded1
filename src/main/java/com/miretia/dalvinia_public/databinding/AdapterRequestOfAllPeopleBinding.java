/*
 * Binds the adapter_request_of_all_people layout, whose root is a RelativeLayout, exposing six
 * direct views plus a nested binding for the anwser_of_all_people view. inflate builds the tree
 * and calls bind. bind resolves the nested view first, wraps it with
 * LayoutAnwserOfAllPeopleBinding.bind, and then looks up the remaining IDs in order. Any absent ID
 * stops construction with a NullPointerException naming it, so a returned instance has every field
 * set.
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

public final class AdapterRequestOfAllPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a view. It is built by LayoutAnwserOfAllPeopleBinding.bind
   * during this class's bind, from the view found under anwser_of_all_people.
   */
  @NonNull
  public final LayoutAnwserOfAllPeopleBinding anwserOfAllPeople;

  @NonNull
  public final TextView itemRequestMark;

  @NonNull
  public final TextView itemRequestQuest;

  @NonNull
  public final RelativeLayout itemRequestQuestLayout;

  @NonNull
  public final ImageView itemRequestSurplusImage;

  @NonNull
  public final LinearLayout itemRequestSurplusLayout;

  @NonNull
  public final TextView itemRequestSurplusText;

  private AdapterRequestOfAllPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAnwserOfAllPeopleBinding anwserOfAllPeople,
      @NonNull TextView itemRequestMark, @NonNull TextView itemRequestQuest,
      @NonNull RelativeLayout itemRequestQuestLayout,
      @NonNull ImageView itemRequestSurplusImage,
      @NonNull LinearLayout itemRequestSurplusLayout,
      @NonNull TextView itemRequestSurplusText) {
    this.rootView = rootView;
    this.anwserOfAllPeople = anwserOfAllPeople;
    this.itemRequestMark = itemRequestMark;
    this.itemRequestQuest = itemRequestQuest;
    this.itemRequestQuestLayout = itemRequestQuestLayout;
    this.itemRequestSurplusImage = itemRequestSurplusImage;
    this.itemRequestSurplusLayout = itemRequestSurplusLayout;
    this.itemRequestSurplusText = itemRequestSurplusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRequestOfAllPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRequestOfAllPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching, when requested, is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_request_of_all_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRequestOfAllPeopleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    missingId: {
      // Looked up as a plain View because it is handed to its own binding class rather than stored
      // directly.
      id = R.id.anwser_of_all_people;
      View anwserOfAllPeople = ViewBindings.findChildViewById(rootView, id);
      if (anwserOfAllPeople == null) {
        break missingId;
      }
      // Runs before the six lookups below, so if this call throws, those lookups never run and
      // none of their IDs is reported.
      LayoutAnwserOfAllPeopleBinding binding_anwserOfAllPeople = LayoutAnwserOfAllPeopleBinding.bind(anwserOfAllPeople);

      // From here each id is set before its lookup. With item_request_quest_layout missing, for
      // example, the two lookups before it pass and the message names item_request_quest_layout.
      id = R.id.item_request_mark;
      TextView itemRequestMark = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestMark == null) {
        break missingId;
      }

      id = R.id.item_request_quest;
      TextView itemRequestQuest = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestQuest == null) {
        break missingId;
      }

      id = R.id.item_request_quest_layout;
      RelativeLayout itemRequestQuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestQuestLayout == null) {
        break missingId;
      }

      id = R.id.item_request_surplus_image;
      ImageView itemRequestSurplusImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestSurplusImage == null) {
        break missingId;
      }

      id = R.id.item_request_surplus_layout;
      LinearLayout itemRequestSurplusLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestSurplusLayout == null) {
        break missingId;
      }

      id = R.id.item_request_surplus_text;
      TextView itemRequestSurplusText = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestSurplusText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the rootView field and getRoot. A root of any
      // other type throws ClassCastException.
      return new AdapterRequestOfAllPeopleBinding((RelativeLayout) rootView,
          binding_anwserOfAllPeople, itemRequestMark, itemRequestQuest, itemRequestQuestLayout,
          itemRequestSurplusImage, itemRequestSurplusLayout, itemRequestSurplusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

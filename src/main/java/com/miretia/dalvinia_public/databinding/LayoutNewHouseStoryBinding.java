/*
 * Gives typed, ready-made references to the views of layout_new_house_story: its text fields, the
 * three LinearLayout tab containers, the plain divider Views and one icon. A caller either
 * inflates the layout through an inflate overload, which ends in bind, or passes an already
 * inflated tree straight to bind. bind looks up all seventeen required ids beneath the root and
 * builds the instance only when every one is found. Otherwise it throws, naming the first id in
 * its order that is absent.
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

public final class LayoutNewHouseStoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed back by getRoot. bind casts the view it receives to
   * LinearLayout, so a tree with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set once in the constructor, so it keeps the reference
   * found at bind time.
   */
  @NonNull
  public final TextView author;

  @NonNull
  public final View brandLine;

  @NonNull
  public final TextView brandStory;

  @NonNull
  public final View dealLine;

  @NonNull
  public final TextView dealStory;

  @NonNull
  public final TextView description;

  @NonNull
  public final View greenCircle;

  @NonNull
  public final ImageView icNavRightDark;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout tabBrand;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout tabDeal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this private constructor, and it does so after every lookup has succeeded, so
   * no field is ever null.
   */
  private LayoutNewHouseStoryBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull View brandLine, @NonNull TextView brandStory, @NonNull View dealLine,
      @NonNull TextView dealStory, @NonNull TextView description, @NonNull View greenCircle,
      @NonNull ImageView icNavRightDark, @NonNull TextView more, @NonNull LinearLayout tabBrand,
      @NonNull LinearLayout tabContainer, @NonNull LinearLayout tabDeal, @NonNull TextView title,
      @NonNull TextView type, @NonNull TextView updateTime, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.author = author;
    this.brandLine = brandLine;
    this.brandStory = brandStory;
    this.dealLine = dealLine;
    this.dealStory = dealStory;
    this.description = description;
    this.greenCircle = greenCircle;
    this.icNavRightDark = icNavRightDark;
    this.more = more;
    this.tabBrand = tabBrand;
    this.tabContainer = tabContainer;
    this.tabDeal = tabDeal;
    this.title = title;
    this.type = type;
    this.updateTime = updateTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The narrowed LinearLayout return type means callers need no cast to use layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no
   * parent-generated layout parameters and stays detached.
   */
  @NonNull
  public static LayoutNewHouseStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHouseStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters. If attachToParent is true and parent is null, the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_house_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated root, not the parent, so getRoot returns the layout's own
    // LinearLayout.
    return bind(root);
  }

  @NonNull
  public static LayoutNewHouseStoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception below can name it.
    int id;
    // Each step stores the id before looking it up and leaves the block on the first null, so
    // later views are never searched. For example, if author is found but brandLine is not, the
    // block exits with id equal to R.id.brandLine.
    missingId: {
      id = R.id.author;
      // The lookup runs beneath rootView, and its generic return type is inferred from the
      // variable it is assigned to.
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.brandLine;
      View brandLine = ViewBindings.findChildViewById(rootView, id);
      if (brandLine == null) {
        break missingId;
      }

      id = R.id.brandStory;
      TextView brandStory = ViewBindings.findChildViewById(rootView, id);
      if (brandStory == null) {
        break missingId;
      }

      id = R.id.dealLine;
      View dealLine = ViewBindings.findChildViewById(rootView, id);
      if (dealLine == null) {
        break missingId;
      }

      id = R.id.dealStory;
      TextView dealStory = ViewBindings.findChildViewById(rootView, id);
      if (dealStory == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.green_circle;
      View greenCircle = ViewBindings.findChildViewById(rootView, id);
      if (greenCircle == null) {
        break missingId;
      }

      id = R.id.ic_nav_right_dark;
      ImageView icNavRightDark = ViewBindings.findChildViewById(rootView, id);
      if (icNavRightDark == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tabBrand;
      LinearLayout tabBrand = ViewBindings.findChildViewById(rootView, id);
      if (tabBrand == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabDeal;
      LinearLayout tabDeal = ViewBindings.findChildViewById(rootView, id);
      if (tabDeal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; this is where the root is
      // cast to LinearLayout.
      return new LayoutNewHouseStoryBinding((LinearLayout) rootView, author, brandLine, brandStory,
          dealLine, dealStory, description, greenCircle, icNavRightDark, more, tabBrand,
          tabContainer, tabDeal, title, type, updateTime, view1, view2);
    }
    // Runs only after a break, because the success path has already returned. getResourceName
    // turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_kill_project_list layout: a LinearLayout root with two TextViews and a
 * RoundImageView. inflate builds the tree and calls bind. bind requires all three ids to be
 * present below the root and throws otherwise, so every field of a built binding is non-null.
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
import com.miretia.xiaoer_public.main.RoundImageView;

/** Fragment binding class. */
public final class FragmentKillProjectListBinding implements ViewBinding {
  /** The root of associated layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View binding of field. */
  @NonNull
  public final TextView fragmentKillProjectListContent;

  /** View binding of field. */
  @NonNull
  public final RoundImageView fragmentKillProjectListImg;

  /** View binding of field. */
  @NonNull
  public final TextView fragmentKillProjectListTitle;

  private FragmentKillProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentKillProjectListContent,
      @NonNull RoundImageView fragmentKillProjectListImg,
      @NonNull TextView fragmentKillProjectListTitle) {
    this.rootView = rootView;
    this.fragmentKillProjectListContent = fragmentKillProjectListContent;
    this.fragmentKillProjectListImg = fragmentKillProjectListImg;
    this.fragmentKillProjectListTitle = fragmentKillProjectListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKillProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKillProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only place the root joins the
    // parent; with attachToParent false the root is returned detached.
    View root = inflater.inflate(R.layout.fragment_kill_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKillProjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups go content, image, title. Whichever is missing first is the one reported,
    // because id is set right before each lookup and a break leaves it unchanged.
    missingId: {
      id = R.id.fragment_kill_project_list_content;
      TextView fragmentKillProjectListContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKillProjectListContent == null) {
        break missingId;
      }

      id = R.id.fragment_kill_project_list_img;
      // The assignment casts whatever view carries this id to RoundImageView, so a view of an
      // unrelated class with the same id would throw ClassCastException here.
      RoundImageView fragmentKillProjectListImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKillProjectListImg == null) {
        break missingId;
      }

      id = R.id.fragment_kill_project_list_title;
      TextView fragmentKillProjectListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKillProjectListTitle == null) {
        break missingId;
      }

      return new FragmentKillProjectListBinding((LinearLayout) rootView,
          fragmentKillProjectListContent, fragmentKillProjectListImg, fragmentKillProjectListTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text; for example,
    // a name ending in fragment_kill_project_list_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

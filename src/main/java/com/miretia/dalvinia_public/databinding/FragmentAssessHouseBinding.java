/*
 * Binds the fragment_assess_house layout, a LinearLayout root holding three TextViews, a
 * RecyclerView and a plain View field. bind is the single place views are found by id, and every
 * route to an instance passes through it. As a result the fields are always non-null and belong to
 * the same tree as getRoot.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentAssessHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assessDescText;

  /**
   * Typed as plain View, so bind accepts any view class under assess_line without a cast failure.
   */
  @NonNull
  public final View assessLine;

  @NonNull
  public final TextView assessTitleText;

  @NonNull
  public final TextView gotoAssessText;

  @NonNull
  public final RecyclerView myAssessHouseListRl;

  private FragmentAssessHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assessDescText, @NonNull View assessLine, @NonNull TextView assessTitleText,
      @NonNull TextView gotoAssessText, @NonNull RecyclerView myAssessHouseListRl) {
    this.rootView = rootView;
    this.assessDescText = assessDescText;
    this.assessLine = assessLine;
    this.assessTitleText = assessTitleText;
    this.gotoAssessText = gotoAssessText;
    this.myAssessHouseListRl = myAssessHouseListRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the layout root, which
    // bind needs; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_assess_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early at the first null lookup. For example, with goto_assess_text absent,
    // three lookups succeed, the fourth breaks, and id holds R.id.goto_assess_text.
    missingId: {
      id = R.id.assess_desc_text;
      TextView assessDescText = ViewBindings.findChildViewById(rootView, id);
      if (assessDescText == null) {
        break missingId;
      }

      id = R.id.assess_line;
      View assessLine = ViewBindings.findChildViewById(rootView, id);
      if (assessLine == null) {
        break missingId;
      }

      id = R.id.assess_title_text;
      TextView assessTitleText = ViewBindings.findChildViewById(rootView, id);
      if (assessTitleText == null) {
        break missingId;
      }

      id = R.id.goto_assess_text;
      TextView gotoAssessText = ViewBindings.findChildViewById(rootView, id);
      if (gotoAssessText == null) {
        break missingId;
      }

      id = R.id.my_assess_house_list_rl;
      RecyclerView myAssessHouseListRl = ViewBindings.findChildViewById(rootView, id);
      if (myAssessHouseListRl == null) {
        break missingId;
      }

      return new FragmentAssessHouseBinding((LinearLayout) rootView, assessDescText, assessLine,
          assessTitleText, gotoAssessText, myAssessHouseListRl);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

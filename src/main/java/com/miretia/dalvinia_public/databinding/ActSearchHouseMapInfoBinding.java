/*
 * Binds the act_search_house_map_info layout to typed references for thirteen child views plus its
 * LinearLayout root. inflate builds the tree from the layout and passes the root to bind. bind
 * looks up each child by id in a fixed order and builds an instance only once all of them are
 * found. The first id not found becomes a NullPointerException carrying its resource name. Callers
 * reach the views through public final fields, which the private constructor sets once and which
 * never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActSearchHouseMapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCancel;

  @NonNull
  public final EditText actInputHouseName;

  @NonNull
  public final ImageView deleteAllImage;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final RelativeLayout historyTitleLayout;

  @NonNull
  public final RecyclerView mapSearchRl;

  @NonNull
  public final TextView searchHistoryClear;

  @NonNull
  public final RelativeLayout searchHistoryClearLayout;

  @NonNull
  public final View searchHistoryClearLine;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout searchListLayout;

  @NonNull
  public final LinearLayout searchNoMsgLayout;

  @NonNull
  public final TextView searchNoMsgText;

  /**
   * Private, so bind is the only way in, and it calls this only after all thirteen lookups
   * succeed; none of the fields can be null.
   */
  private ActSearchHouseMapInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actCancel, @NonNull EditText actInputHouseName,
      @NonNull ImageView deleteAllImage, @NonNull ImageView historyImage,
      @NonNull RelativeLayout historyTitleLayout, @NonNull RecyclerView mapSearchRl,
      @NonNull TextView searchHistoryClear, @NonNull RelativeLayout searchHistoryClearLayout,
      @NonNull View searchHistoryClearLine, @NonNull ImageView searchImage,
      @NonNull LinearLayout searchListLayout, @NonNull LinearLayout searchNoMsgLayout,
      @NonNull TextView searchNoMsgText) {
    this.rootView = rootView;
    this.actCancel = actCancel;
    this.actInputHouseName = actInputHouseName;
    this.deleteAllImage = deleteAllImage;
    this.historyImage = historyImage;
    this.historyTitleLayout = historyTitleLayout;
    this.mapSearchRl = mapSearchRl;
    this.searchHistoryClear = searchHistoryClear;
    this.searchHistoryClearLayout = searchHistoryClearLayout;
    this.searchHistoryClearLine = searchHistoryClearLine;
    this.searchImage = searchImage;
    this.searchListLayout = searchListLayout;
    this.searchNoMsgLayout = searchNoMsgLayout;
    this.searchNoMsgText = searchNoMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchHouseMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchHouseMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout's root, not the parent.
    // The parent, when given, still decides the root's layout params.
    View root = inflater.inflate(R.layout.act_search_house_map_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchHouseMapInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in the order of the fields. With act_cancel present and
      // act_input_house_name absent, the block is left while id holds R.id.act_input_house_name.
      id = R.id.act_cancel;
      TextView actCancel = ViewBindings.findChildViewById(rootView, id);
      if (actCancel == null) {
        break missingId;
      }

      id = R.id.act_input_house_name;
      // findChildViewById is generic, so the cast to EditText happens on this assignment. A view
      // of another type under this id throws ClassCastException instead of returning null.
      EditText actInputHouseName = ViewBindings.findChildViewById(rootView, id);
      if (actInputHouseName == null) {
        break missingId;
      }

      id = R.id.delete_all_image;
      ImageView deleteAllImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllImage == null) {
        break missingId;
      }

      id = R.id.history_image;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.history_title_layout;
      RelativeLayout historyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleLayout == null) {
        break missingId;
      }

      id = R.id.map_search_rl;
      // The same cast rule applies here: the view under map_search_rl must be a RecyclerView.
      RecyclerView mapSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchRl == null) {
        break missingId;
      }

      id = R.id.search_history_clear;
      TextView searchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClear == null) {
        break missingId;
      }

      id = R.id.search_history_clear_layout;
      RelativeLayout searchHistoryClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClearLayout == null) {
        break missingId;
      }

      id = R.id.search_history_clear_line;
      View searchHistoryClearLine = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClearLine == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_list_layout;
      LinearLayout searchListLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchListLayout == null) {
        break missingId;
      }

      id = R.id.search_no_msg_layout;
      LinearLayout searchNoMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNoMsgLayout == null) {
        break missingId;
      }

      id = R.id.search_no_msg_text;
      TextView searchNoMsgText = ViewBindings.findChildViewById(rootView, id);
      if (searchNoMsgText == null) {
        break missingId;
      }

      // All thirteen children were found; the root's cast to LinearLayout is the last check.
      return new ActSearchHouseMapInfoBinding((LinearLayout) rootView, actCancel, actInputHouseName,
          deleteAllImage, historyImage, historyTitleLayout, mapSearchRl, searchHistoryClear,
          searchHistoryClearLayout, searchHistoryClearLine, searchImage, searchListLayout,
          searchNoMsgLayout, searchNoMsgText);
    }
    // Reached only through a break, with id naming the first missing child, shown in its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

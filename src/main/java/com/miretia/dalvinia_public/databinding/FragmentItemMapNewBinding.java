/*
 * Gives typed access to nine views of the fragment_item_map_new layout, among them a
 * TextureMapView and a MyRelLayout, under a LinearLayout root. Both inflate overloads produce the
 * view tree and pass it to bind. bind resolves the nine ids in a fixed order, stops at the first
 * one it cannot find and throws with that id's resource name. Otherwise it hands all the views to
 * the private constructor, so every field of a binding refers to a view found in that tree.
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

import com.baidu.mapapi.map.TextureMapView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.MyRelLayout;

/** Fragment binding class. */
public final class FragmentItemMapNewBinding implements ViewBinding {
  /** The root of associated layout. */
  @NonNull
  private final LinearLayout rootView;

  /** View binding of field. */
  @NonNull
  public final TextView addressText;

  /** View binding of field. */
  @NonNull
  public final TextureMapView itemMapMapview;

  /** View binding of field. */
  @NonNull
  public final LinearLayout itemMapRootLayout;

  /** View binding of field. */
  @NonNull
  public final ImageView lookAllIv;

  /** View binding of field. */
  @NonNull
  public final TextView lookAllText;

  /** View binding of field. */
  @NonNull
  public final MyRelLayout mapRelLayout;

  /** View binding of field. */
  @NonNull
  public final LinearLayout mapTabLayout;

  /** View binding of field. */
  @NonNull
  public final RelativeLayout titleLayout;

  /** View binding of field. */
  @NonNull
  public final TextView titleText;

  private FragmentItemMapNewBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextureMapView itemMapMapview, @NonNull LinearLayout itemMapRootLayout,
      @NonNull ImageView lookAllIv, @NonNull TextView lookAllText,
      @NonNull MyRelLayout mapRelLayout, @NonNull LinearLayout mapTabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.itemMapMapview = itemMapMapview;
    this.itemMapRootLayout = itemMapRootLayout;
    this.lookAllIv = lookAllIv;
    this.lookAllText = lookAllText;
    this.mapRelLayout = mapRelLayout;
    this.mapTabLayout = mapTabLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static FragmentItemMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching, when asked, happens only through addView on the next
    // line, while the parent still lets the inflater give the root layout params of the parent's
    // kind.
    View root = inflater.inflate(R.layout.fragment_item_map_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemMapNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the id it is about to look up into id before searching, so a break leaves
    // id naming the view that was not found. For example, with title_layout absent but all earlier
    // views present, seven lookups succeed, the eighth breaks, and the message names title_layout.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.item_map_mapview;
      TextureMapView itemMapMapview = ViewBindings.findChildViewById(rootView, id);
      if (itemMapMapview == null) {
        break missingId;
      }

      id = R.id.item_map_root_layout;
      LinearLayout itemMapRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMapRootLayout == null) {
        break missingId;
      }

      id = R.id.look_all_iv;
      ImageView lookAllIv = ViewBindings.findChildViewById(rootView, id);
      if (lookAllIv == null) {
        break missingId;
      }

      id = R.id.look_all_text;
      TextView lookAllText = ViewBindings.findChildViewById(rootView, id);
      if (lookAllText == null) {
        break missingId;
      }

      id = R.id.map_rel_layout;
      MyRelLayout mapRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelLayout == null) {
        break missingId;
      }

      id = R.id.map_tab_layout;
      LinearLayout mapTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so a missing child is reported before a root
      // of the wrong class would raise ClassCastException.
      return new FragmentItemMapNewBinding((LinearLayout) rootView, addressText, itemMapMapview,
          itemMapRootLayout, lookAllIv, lookAllText, mapRelLayout, mapTabLayout, titleLayout,
          titleText);
    }
    // getResourceName maps the int back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

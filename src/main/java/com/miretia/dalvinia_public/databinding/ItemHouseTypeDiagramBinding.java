/*
 * Binds the house-type item layout, a LinearLayout root holding four text views, and exposes those
 * views as final fields. inflate inflates the layout and passes the root to bind. bind resolves
 * the four ids in order and returns a fully populated binding, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemHouseTypeDiagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvRoomContent;

  /**
   * Private, so a binding exists only after bind has found every text view.
   */
  private ItemHouseTypeDiagramBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollectionTitle, @NonNull TextView tvDel, @NonNull TextView tvLook,
      @NonNull TextView tvRoomContent) {
    this.rootView = rootView;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvDel = tvDel;
    this.tvLook = tvLook;
    this.tvRoomContent = tvRoomContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTypeDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTypeDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while inflate still
    // returns the row root that bind expects.
    View root = inflater.inflate(R.layout.item_house_type_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTypeDiagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order collection title, delete, look, room content. A missing
    // tv_look leaves id at R.id.tv_look after the first two lookups succeed.
    missingId: {
      id = R.id.tv_collection_title;
      TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_room_content;
      TextView tvRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomContent == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new ItemHouseTypeDiagramBinding((LinearLayout) rootView, tvCollectionTitle, tvDel,
          tvLook, tvRoomContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

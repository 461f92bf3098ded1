/*
 * Gives typed access to seven views of the fragment_image_text layout under a RelativeLayout root.
 * The inflate overloads create the view tree and hand it to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private and bind calls it only after every lookup succeeds, so every public field
 * is non-null for the life of the binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

/** Fragment binding class. */
public final class FragmentImageTextBinding implements ViewBinding {
  /** The root of associated layout. */
  @NonNull
  private final RelativeLayout rootView;

  /** View binding of field. */
  @NonNull
  public final RecyclerView actCollectionList;

  /** View binding of field. */
  @NonNull
  public final LinearLayout collectionAll;

  /** View binding of field. */
  @NonNull
  public final LinearLayout collectionCancel;

  /** View binding of field. */
  @NonNull
  public final RelativeLayout collectionOperation;

  /** View binding of field. */
  @NonNull
  public final CheckBox collectionSelectImg;

  /** View binding of field. */
  @NonNull
  public final LinearLayout llBg;

  /** View binding of field. */
  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  private FragmentImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actCollectionList, @NonNull LinearLayout collectionAll,
      @NonNull LinearLayout collectionCancel, @NonNull RelativeLayout collectionOperation,
      @NonNull CheckBox collectionSelectImg, @NonNull LinearLayout llBg,
      @NonNull BaseSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actCollectionList = actCollectionList;
    this.collectionAll = collectionAll;
    this.collectionCancel = collectionCancel;
    this.collectionOperation = collectionOperation;
    this.collectionSelectImg = collectionSelectImg;
    this.llBg = llBg;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, so the root's
   * layout attributes are not applied until a caller attaches it.
   */
  @NonNull
  public static FragmentImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the missing id. For example, if collection_all is absent, the checks stop there
    // and the message names collection_all even if later views are also missing.
    missingId: {
      id = R.id.act_collection_list;
      // The result takes the type of the variable it is assigned to, so a view with this id but of
      // another class would fail with a ClassCastException rather than yield null.
      RecyclerView actCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (actCollectionList == null) {
        break missingId;
      }

      id = R.id.collection_all;
      LinearLayout collectionAll = ViewBindings.findChildViewById(rootView, id);
      if (collectionAll == null) {
        break missingId;
      }

      id = R.id.collection_cancel;
      LinearLayout collectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (collectionCancel == null) {
        break missingId;
      }

      id = R.id.collection_operation;
      RelativeLayout collectionOperation = ViewBindings.findChildViewById(rootView, id);
      if (collectionOperation == null) {
        break missingId;
      }

      id = R.id.collection_select_img;
      CheckBox collectionSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectionSelectImg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentImageTextBinding((RelativeLayout) rootView, actCollectionList,
          collectionAll, collectionCancel, collectionOperation, collectionSelectImg, llBg,
          refreshLayout);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

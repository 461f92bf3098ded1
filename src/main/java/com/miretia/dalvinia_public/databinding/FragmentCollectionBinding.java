/*
 * Binds the collection list layout to typed fields. It has a RelativeLayout root with a
 * RecyclerView, a swipe-refresh container, a select check box, an all row, a cancel row, an
 * operation container and llBg. Both inflate overloads end in bind, which looks up the seven
 * children in a fixed order and builds the object only when each exists.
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

public final class FragmentCollectionBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the view it is given to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView actCollectionList;

    @NonNull
    public final LinearLayout collectionAll;

    @NonNull
    public final LinearLayout collectionCancel;

    @NonNull
    public final RelativeLayout collectionOperation;

    @NonNull
    public final CheckBox collectionSelectImg;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final BaseSwipeRefreshLayout refreshLayout;

    /**
     * Private, so bind, which passes only non-null views, is the only place instances are built.
     */
    private FragmentCollectionBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView actCollectionList,
            @NonNull LinearLayout collectionAll, @NonNull LinearLayout collectionCancel,
            @NonNull RelativeLayout collectionOperation, @NonNull CheckBox collectionSelectImg,
            @NonNull LinearLayout llBg, @NonNull BaseSwipeRefreshLayout refreshLayout) {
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

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no container layout params and the caller must
        // add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects. The
        // parent only supplies layout params, and it must be non-null when attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so a break leaves it naming the first missing view. For
        // example, if collection_all and collection_cancel are both absent, the block breaks at
        // collection_all and only that id is reported.
        missingId: {
            id = R.id.act_collection_list;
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
            // A view with this id that is not a CheckBox fails with ClassCastException here rather
            // than yielding null.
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

            return new FragmentCollectionBinding((RelativeLayout) rootView, actCollectionList, collectionAll,
                    collectionCancel, collectionOperation, collectionSelectImg, llBg, refreshLayout);
        }
        // getResourceName gives a readable package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated fragment_broker_second layout: a LinearLayout root holding a
 * BaseSwipeRefreshLayout and a RecyclerView. Both inflate overloads end in bind, which looks up
 * the two children by ID and builds a binding only when both are found; otherwise it throws,
 * naming the first ID it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentBrokerSecondBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BaseSwipeRefreshLayout refreshVideo;
    public final RecyclerView rvVideoChanel;

    private FragmentBrokerSecondBinding(LinearLayout rootView, BaseSwipeRefreshLayout refreshVideo, RecyclerView rvVideoChanel) {
        this.rootView = rootView;
        this.refreshVideo = refreshVideo;
        this.rvVideoChanel = rvVideoChanel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBrokerSecondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrokerSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because passing true would make
        // inflate return the parent instead of the new layout root that bind needs; the parent is
        // still passed so the root gets its layout params from it.
        View root = inflater.inflate(R.layout.fragment_broker_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrokerSecondBinding bind(View rootView) {
        // id always holds the ID being looked up, so a failed lookup leaves it naming that view;
        // e.g. with refresh_video found but rv_video_chanel missing, id is R.id.rv_video_chanel at
        // the throw.
        int id = R.id.refresh_video;
        BaseSwipeRefreshLayout refreshVideo = (BaseSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_video);
        if (refreshVideo != null) {
            id = R.id.rv_video_chanel;
            RecyclerView rvVideoChanel = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_video_chanel);
            if (rvVideoChanel != null) {
                return new FragmentBrokerSecondBinding((LinearLayout) rootView, refreshVideo, rvVideoChanel);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

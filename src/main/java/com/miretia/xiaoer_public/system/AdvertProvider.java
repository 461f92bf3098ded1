package com.miretia.xiaoer_public.system;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.ClickCallback;
import com.miretia.xiaoer_public.component.ad.AdvertisementFragment;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows the ad banner row of the task centre: the row's AdvertisementFragment is created once from
 * the item, put into the row's container when the row is attached, and loads the task centre's ad
 * slot. Each time the banner reports its state (shown, or hidden when there is no ad) the
 * fragment is handed to the callback.
 */
public class AdvertProvider extends ItemViewBinder<FragmentChildData, AdvertProvider.Holder> {
    /** The task centre's ad slot. */
    private static final String LOCATION_ID = "609";

    private final Context context;
    private final FragmentManager fragmentManager;
    private ClickCallback callback;

    public AdvertProvider(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FrameLayout container = new FrameLayout(context);
        container.setId(View.generateViewId());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(container);
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull FragmentChildData item) {
        holder.data = item;
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull Holder holder) {
        FragmentChildData item = holder.data;
        if (item == null) {
            return;
        }
        Fragment fragment = item.getFragment();
        if (fragment == null) {
            final AdvertisementFragment advert = new AdvertisementFragment();
            advert.setAllReplyClicklistener(data -> {
                if (callback != null) {
                    callback.onResult(advert);
                }
            });
            advert.setLocationId(LOCATION_ID);
            item.setFragment(advert);
            fragment = advert;
        }
        View shown = fragment.getView();
        if (fragment.isAdded() && shown != null && shown.getParent() == holder.itemView) {
            return;
        }
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        item.setContainerViewId(holder.itemView.getId());
        fragmentManager.beginTransaction().add(holder.itemView.getId(), fragment, item.getTag())
                .commitNowAllowingStateLoss();
    }

    static class Holder extends RecyclerView.ViewHolder {
        FragmentChildData data;

        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

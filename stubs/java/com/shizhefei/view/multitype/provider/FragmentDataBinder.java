// Part of the stand-in for MultiTypeView (com.shizhefei.view.multitype): shows a FragmentData
// item's fragment in its row. The fragment is made once from the item's class and arguments and
// kept on the item; each time the row is attached the fragment is put into that row's container.
package com.shizhefei.view.multitype.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

public class FragmentDataBinder extends ItemViewBinder<FragmentData, FragmentDataBinder.Holder> {
    private final FragmentManager fragmentManager;

    public FragmentDataBinder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(container);
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull FragmentData item) {
        holder.data = item;
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull Holder holder) {
        FragmentData data = holder.data;
        if (data == null) {
            return;
        }
        if (data.fragment == null) {
            try {
                Fragment fragment = data.getFragmentClass().getDeclaredConstructor().newInstance();
                fragment.setArguments(data.getArguments());
                data.setFragment(fragment);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + data.getFragmentClass(), e);
            }
        }
        Fragment fragment = data.fragment;
        View shown = fragment.getView();
        if (fragment.isAdded() && shown != null && shown.getParent() == holder.itemView) {
            return;
        }
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        fragmentManager.beginTransaction().add(holder.itemView.getId(), fragment).commitNowAllowingStateLoss();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        FragmentData data;

        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

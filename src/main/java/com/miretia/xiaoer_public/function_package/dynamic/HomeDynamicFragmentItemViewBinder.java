/*
 * Item binder that hosts fragments in a ChildViewHeightLayout filling its parent. Each new view
 * holder gets a freshly generated view id. Both constructors pass their arguments straight to
 * FragmentItemViewBinder, and onCreateViewHolder is the only behavior added.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.miretia.xiaoer_public.function_package.tool.FragmentItemViewBinder;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.ChildViewHeightLayout;

public class HomeDynamicFragmentItemViewBinder extends FragmentItemViewBinder {
    public HomeDynamicFragmentItemViewBinder(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public HomeDynamicFragmentItemViewBinder(FragmentManager fragmentManager, int imageWidth, int imageHeight) {
        super(fragmentManager, imageWidth, imageHeight);
    }

    @Override
    protected FragmentItemViewBinder.FragmentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ChildViewHeightLayout linearLayout = new ChildViewHeightLayout(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);
        // Fragment transactions find their container by view id, so a distinct id for each holder
        // keeps each row's fragment in its own container.
        int viewId = ToolHelper.generateViewId();
        linearLayout.setId(viewId);
        return new FragmentItemViewBinder.FragmentViewHolder(linearLayout){
            @Override
            public String toString() {
                return "Fragment :" + super.toString();
            }
        };
    }
}

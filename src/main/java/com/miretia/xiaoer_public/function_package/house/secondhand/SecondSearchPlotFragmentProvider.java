/*
 * Hosts one fragment per list item inside a RecyclerView row, for a multitype adapter. Each row is
 * a LinearLayout that wraps a FrameLayout with a generated id, and that FrameLayout is the
 * fragment container. Binding only records the item on the holder. The fragment is created or
 * reused and added when the row attaches to the window, and then it gets its title and secondId
 * from the item arguments. Detaching does not remove the fragment; it only clears the fragment's
 * user-visible hint and menu. All transactions commit immediately, with state loss allowed.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.main.SecondSearchPlotFragment;
import com.miretia.xiaoer_public.system.FragmentChildData;

import me.drakeet.multitype.ItemViewBinder;

public class SecondSearchPlotFragmentProvider extends ItemViewBinder<FragmentChildData, SecondSearchPlotFragmentProvider.SecondSearchPlorViewHolder> {

	private FragmentManager fragmentManager;
    private Context mContext;
    private  SecondSearchPlorViewHolder holder;


    public SecondSearchPlotFragmentProvider(Context mContext, FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
        this.mContext = mContext;
    }

    @Override
    protected void onViewAttachedToWindow(SecondSearchPlorViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FragmentChildData item = holder.fragmentData;
        // This is the generated id of the inner FrameLayout built in onCreateViewHolder.
        int viewId = ((ViewGroup)holder.itemView).getChildAt(0).getId();
        Fragment fragment = item.getFragment();
        // A fragment is created once per item and added again only when the item's row container
        // changes. Otherwise later attaches reuse it and only toggle its visibility.
        if (fragment == null || fragment.getId() != viewId) {
            item.setContainerViewId(viewId);
            // 添加到FragmentManager
            fragment = getFragment(item);
            // A recycled row's container may still hold an earlier item's fragment; removing it
            // leaves one fragment per container.
            Fragment occupant = fragmentManager.findFragmentById(viewId);
            if (occupant != null && occupant != fragment) {
                fragmentManager.beginTransaction().remove(occupant).commitNowAllowingStateLoss();
            }
            // A fragment already added to another row's container is removed first, because the
            // same instance cannot be added twice.
            if (fragment.isAdded()) {
                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
                // Added under the item's tag, so getFragment can find it by tag if the item's own
                // reference is empty.
                fragmentManager.beginTransaction().add(viewId, fragment, item.getTag()).commitNowAllowingStateLoss();
            item.setFragment(fragment);
        }
        // Set on every attach; onViewDetachedFromWindow sets both back to false.
        fragment.setUserVisibleHint(true);
        fragment.setMenuVisibility(true);
//        为fragment设置数据
        if (item!=null&&item.getFragment()!=null){
            // The cast assumes every item handled by this binder hosts a SecondSearchPlotFragment;
            // any other fragment class throws ClassCastException.
            SecondSearchPlotFragment secondSearchPlotFragment = (SecondSearchPlotFragment)item.getFragment();
            Bundle bundle = item.getArguments();
            String title = bundle.getString("title");
            String secondId = bundle.getString("secondId");
            bundle.getString("houseNum");
            // With a null or empty title, setStatus(1) is called and no data is loaded; otherwise
            // the view is made visible and getData loads using title and secondId.
            if (TextUtils.isEmpty(title)){
                secondSearchPlotFragment.setStatus(1);
            }else {
                secondSearchPlotFragment.getView().setVisibility(View.VISIBLE);
                secondSearchPlotFragment.getData(title,secondId);
            }
        }
    }


    @Override
    protected void onViewDetachedFromWindow(SecondSearchPlorViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Fragment fragment = holder.fragmentData.getFragment();
        if (fragment != null) {
            fragment.setUserVisibleHint(false);
            fragment.setMenuVisibility(false);
        }
    }
    /**
     * Lookup order: the fragment stored on the item, then one already in the FragmentManager under
     * the item's tag, then a new instance. A new fragment starts with its menu and hint set to
     * false until onViewAttachedToWindow sets them to true.
     */
    private Fragment getFragment(FragmentChildData childData) {
        if (childData.fragment != null) {
            return childData.fragment;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(childData.getTag());
        if (fragment == null) {
            fragment = instantiate(childData);
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    /**
     * Builds the fragment through its no-argument constructor, using reflection. Before attaching
     * the item's argument Bundle, it sets that Bundle's class loader to the fragment's, so
     * parcelled values can be read. Any failure, including a null class, is rethrown as a
     * RuntimeException.
     */
    private Fragment instantiate(FragmentChildData childData) {
        try {
            Class<?> fragmentClass = childData.getFragmentClass();
            Fragment fragment = (Fragment) childData.getFragmentClass().newInstance();
            if (fragmentClass != null) {
                Bundle args = childData.getArguments();
                args.setClassLoader(fragment.getClass().getClassLoader());
                fragment.setArguments(args);
            }
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("创建fragmentClass 失败", e);
        }
    }


    /**
     * Carries the bound item so the attach and detach callbacks can reach its fragment.
     */
    class SecondSearchPlorViewHolder extends RecyclerView.ViewHolder{
        private FrameLayout frameLayout;
        private FragmentChildData fragmentData;
        public SecondSearchPlorViewHolder(View itemView) {
            super(itemView);
            ViewGroup viewGroup = (ViewGroup) itemView;
            frameLayout = (FrameLayout) viewGroup.getChildAt(0);
        }
    }

    @Override
    protected SecondSearchPlorViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            LinearLayout frameLayout1 = new LinearLayout(mContext);
            // Opaque light grey (ARGB) behind each row.
            frameLayout1.setBackgroundColor(0xfff0f0f0);
            frameLayout1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout innerFrameLayout = new FrameLayout(mContext);
            // Each row needs its own id, because the FragmentManager finds containers by id; two
            // rows sharing an id would put fragments into the wrong row.
            innerFrameLayout.setId(ToolHelper.generateViewId());
            frameLayout1.addView(innerFrameLayout,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // The toString override only adds a prefix to debug output.
        return  new SecondSearchPlorViewHolder(frameLayout1){
                 @Override
                public String toString() {
                       return "Fragment :" + super.toString();
                }
                 };
    }




    @Override
    protected void onBindViewHolder(SecondSearchPlorViewHolder holder, FragmentChildData fragmentData) {
            // No fragment work happens here; it waits until onViewAttachedToWindow, when the
            // container is in the window.
            holder.fragmentData = fragmentData;
            this.holder = holder;
    }
}

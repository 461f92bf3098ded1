/*
 * Hosts a whole Fragment inside each list item of a multitype RecyclerView adapter. Each created
 * item view is an empty container with a freshly generated id, and binding only stores the item's
 * FragmentData in the holder. When the view attaches to the window, the fragment is found by
 * cache, by tag or as a new instance, then put into the container with a synchronous replace.
 * Detaching leaves the fragment added but turns off its visibility and menu hints. The
 * FragmentData object keeps the fragment and container id between attaches.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.miretia.xiaoer_public.function_package.tool.custom.ChildViewHeightLayout;

import me.drakeet.multitype.ItemViewBinder;

public class FragmentItemViewBinder extends ItemViewBinder<FragmentData, FragmentItemViewBinder.FragmentViewHolder> {


    /**
     * Every add, remove and tag lookup goes through this one manager.
     */
    private FragmentManager fragmentManager;
    private int layoutWidth;
    private int layoutHeight;

    public FragmentItemViewBinder(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
        // -1000 is the sentinel for no override, so getRightLayoutParams keeps the width and
        // height it chose itself.
        layoutWidth = -1000;
        layoutHeight = -1000;
    }

    public FragmentItemViewBinder(FragmentManager fragmentManager,int layoutWidth, int layoutHeight){
        this.fragmentManager = fragmentManager;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    @NonNull
    @Override
    protected FragmentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        ChildViewHeightLayout view = new ChildViewHeightLayout(parent.getContext());
        view.setLayoutParams(getRightLayoutParams(parent,layoutWidth,layoutHeight));
        // The container needs an id of its own because fragment transactions place a fragment by
        // container view id.
        int viewid = ToolHelper.generateViewId();
        view.setId(viewid);

        return new FragmentViewHolder(view){
            @Override
            public String toString() {
                return "Fragment :"+super.toString();
            }
        };
    }

    /**
     * 获取正确的布局参数，   RecyclerView 可以使用不同的LayoutManager
     * 根据 RecyclerView的LayoutManager 选取正确的根布局 LayoutParams,
     * 如果RecyclerView == null  或者不是两个已知的 LayoutManager 那就 默认返回  match_parent wrap_content 参数
     */
    public static ViewGroup.LayoutParams getRightLayoutParams(ViewGroup parent,int width, int height){
        ViewGroup.LayoutParams result = null;
        RecyclerView.LayoutManager layoutManager =null;
        //如果父布局是RecyclerView  从中获取 LayoutManager
        if(parent instanceof  RecyclerView){
            RecyclerView recyclerView = (RecyclerView) parent;
            layoutManager = recyclerView.getLayoutManager();
        }
        if(layoutManager instanceof LinearLayoutManager){
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if(orientation == OrientationHelper.VERTICAL){
                result = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }else{
                result = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }else if(layoutManager instanceof StaggeredGridLayoutManager){
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if(orientation == OrientationHelper.VERTICAL){
                result = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }else{
                result = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        // Example: a vertical LinearLayoutManager with width -1000 and height 300 gives
        // MATCH_PARENT by 300, and a horizontal one with both -1000 gives WRAP_CONTENT by
        // MATCH_PARENT. A parent that is not a RecyclerView, a null manager or any other manager
        // falls to MATCH_PARENT by WRAP_CONTENT.
        if(result==null) result = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(width != -1000) result.width = width;
        if(height != -1000) result.height = height;
        return  result;
    }


    /**
     * 防止fragment被重复添加
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull FragmentViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // holder.fragmentData is set in onBindViewHolder, which RecyclerView runs before the view
        // is attached.
        FragmentData fragmentData = holder.fragmentData;

        Fragment fragmentInstance=fragmentData.fragment;
        // Only an attach with no stored fragment records this holder's container id and resolves
        // the fragment; later attaches reuse the fragment kept on the data.
        if(fragmentInstance == null){
            Log.d("FragmentItemViewBinder","onViewAttachedToWindow   tag:  "+fragmentData.getTag());
            holder.fragmentData.setContainerViewId(holder.itemView.getId());

            fragmentInstance = getFragment(holder.fragmentData);
            fragmentData.setFragment(fragmentInstance);
        }

        // A fragment that is still added, for example in another container, is removed first so
        // the replace below can put it into this container. commitNow runs both transactions at
        // once, so the fragment sits in this container before the method returns.
        if (fragmentInstance.isAdded()) {
            fragmentManager.beginTransaction().remove(fragmentInstance).commitNowAllowingStateLoss();
        }
        fragmentManager.beginTransaction().replace(holder.itemView.getId(), fragmentInstance, fragmentData.getTag()).commitNowAllowingStateLoss();

        // Hints are turned on here and off on detach, so only attached items report themselves
        // visible.
        fragmentInstance.setUserVisibleHint(true);
        fragmentInstance.setMenuVisibility(true);
    }


    @Override
    protected void onViewDetachedFromWindow(@NonNull FragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the hints change; the fragment stays in the manager until the next attach removes
        // and re-adds it.
        Fragment fragment = holder.fragmentData.fragment;
        if(fragment!=null){
            fragment.setUserVisibleHint(false);
            fragment.setMenuVisibility(false);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull FragmentViewHolder holder, @NonNull FragmentData fragmentData) {
        //赋值holder的key值
        holder.fragmentData = fragmentData;
    }

    public class FragmentViewHolder extends RecyclerView.ViewHolder {

        private FragmentData fragmentData;

        public FragmentData getFragmentData() {
            return fragmentData;
        }

        public FragmentViewHolder(@NonNull View view) {
            super(view);
        }
    }

    private Fragment getFragment(FragmentData fragmentData) {

        // Lookup order: the fragment already on the data, then one the manager holds under the
        // tag, then a new instance.
        if(fragmentData.fragment!=null) return  fragmentData.fragment;

        Fragment instance = fragmentManager.findFragmentByTag(fragmentData.getTag());
        //如果Fragment的类实例为空，创建一个新的类实例
        if (instance == null) {
            //新建一个Fragment
            instance = instantiate(fragmentData);
            // A new fragment starts hidden, and onViewAttachedToWindow turns the hints on after
            // placing it.
            instance.setMenuVisibility(false);
            instance.setUserVisibleHint(false);
        }
        return instance;
    }

    private Fragment instantiate(FragmentData fragmentData) {
        try {
            Class clz = fragmentData.getFragmentClass();
            // newInstance needs a public no-argument constructor; any exception while creating it
            // or setting its arguments is rethrown wrapped in a RuntimeException.
            Fragment fragment = (Fragment) fragmentData.getFragmentClass().newInstance();
            if (clz != null) {
                Bundle bundle = fragmentData.getArguments();
                // Setting the class loader lets the arguments Bundle unparcel classes through the
                // fragment's own loader.
                bundle.setClassLoader(fragment.getClass().getClassLoader());
                fragment.setArguments(bundle);
            }
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("创建fragmentClass 失败", e);
        }
    }

}

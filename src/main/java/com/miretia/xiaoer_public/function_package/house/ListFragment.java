/*
 * Shows a list of map rows in one vertical RecyclerView built in code. The rows go either through
 * an adapter the caller supplies or through a MultiTypeAdapter that binds every row with one
 * registered item class and binder. The setters are called before the fragment is shown.
 * onCreateView builds the view, and onActivityCreated then attaches the adapter, so the
 * RecyclerView already exists when the adapter is chosen. Rows given to setData build up in the
 * same list object that is handed to the MultiTypeAdapter.
 */
package com.miretia.xiaoer_public.function_package.house;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ListFragment extends Fragment {
    private ItemViewBinder binder;
    private Class dataClass;
    /**
     * Rows build up here across setData calls and are never cleared, so passing the same rows
     * twice lists them twice.
     */
    private List<Map<String,Object>> data = new ArrayList<Map<String,Object>>();
    private MultiTypeAdapter multiTypeAdapter;
    private RecyclerView.Adapter adapter;
    private RecyclerView multiTypeView;

    public ListFragment() {}

    public void setDataClass(Class dataClass) {
        this.dataClass = dataClass;
    }

    public void setProvider(ItemViewBinder binder) {
        this.binder = binder;
    }

    /**
     * Null input is ignored. The notify runs only once the built-in MultiTypeAdapter exists; rows
     * added earlier are already in the list it is built from.
     */
    public void setData(List<Map<String, Object>> data) {
        if(data != null){
            this.data.addAll(data);
            if(multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListAdapter();
    }

    private View createView(){
        //动态创建主布局
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setBackgroundColor(Color.WHITE);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        multiTypeView = new RecyclerView(getActivity());
        multiTypeView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RelativeLayout.LayoutParams multiTypeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(multiTypeView,multiTypeParams);
        return layout;
    }

    private void initListAdapter(){
        Log.d("ListFragment","显示列表");
        // A view that already has an adapter keeps it, so a repeated call does not replace it.
        if(multiTypeView.getAdapter() != null){
            return;
        }
        // An adapter set through setAdapter takes priority. Without one, dataClass and binder must
        // already be set, because they are registered as the only item type.
        if(adapter == null) {
            multiTypeAdapter = new MultiTypeAdapter(data);
            multiTypeAdapter.register(dataClass,binder);
            multiTypeView.setAdapter(multiTypeAdapter);
        } else {
            multiTypeView.setAdapter(adapter);
        }
    }
}

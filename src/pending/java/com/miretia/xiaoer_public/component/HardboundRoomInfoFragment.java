/*
 * Displays a horizontally scrolling strip of model pictures for one room in a detail fragment.
 * onCreateView inflates the layout and binds houseHardboundRoomType, and onDestroyView releases
 * that binding. setRoomInfo passes the map to the base class, keeps the room id and name, and
 * builds a RoomPicAdapter from the map's "modelPicList" entry. It can only run between
 * onCreateView and onDestroyView, while the RecyclerView field is set.
 */
package com.miretia.xiaoer_public.component;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.adapter.RoomPicAdapter;

import java.util.List;
import java.util.Map;

public class HardboundRoomInfoFragment extends BaseDetailFragment {
    @BindView(R.id.house_hardbound_room_type)
    RecyclerView houseHardboundRoomType;
    Unbinder unbinder;
    private View rootView;
    private String roomId;
    private String roomName;
    private RoomPicAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // container.
        rootView = inflater.inflate(R.layout.fragment_hardbound_room_info, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    void initTextViews(SparseArray<TextView> textArray) {

    }

    @Override
    protected void onDataEmpty() {

    }

    public void setRoomInfo(Map<String, Object> map, String roomId, String roomName) {
        super.setDetailData(map);
        this.roomId = roomId;
        this.roomName = roomName;
        // Unchecked cast: the entry must be a list of strings. A missing key yields null, which
        // goes to the adapter unchanged.
        List<String> listBean = (List<String>) map.get("modelPicList");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        houseHardboundRoomType.setLayoutManager(manager);
        adapter = new RoomPicAdapter(listBean, getActivity());
        houseHardboundRoomType.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound field once the view is gone. Running this twice for one binding throws.
        unbinder.unbind();
    }
}

/*
 * Loads the home page of the video section: once attached it reads the video-type list from the
 * host listener, requests recent videos and turns them into rows for VideoHomePageAdapter. Each
 * response section is read under a fixed key order, given the id of its matching type and
 * collected into videoList, which the adapter shows. A change tap on a row comes back through
 * reply, which records the row index and requests random videos; the answer replaces only that
 * row's video list.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.ObtainAllMessageClickListener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频导航栏首页
 */
public class VideoHomePageFragment extends Fragment implements AllReplyClicklistener {
    private RecyclerView homeRL;                                                                //首页的RecyclerView布局
    private ObtainAllMessageClickListener clickListener;                                        //获取tab数据的接口
    /**
     * Fixed order in which response sections are read and shown; key index i is also the first
     * guess for the matching type in mapList.
     */
    private String[] keys = {"video1", "video2", "video7", "video0", "video3", "video5", "video6", "video4"};
    private List<Map<String, Object>> videoList, mapList;                                       //最近视频数据集合，视频类型名称集合
    private VideoHomePageAdapter homeAdapter;
    /**
     * Index into videoList of the row being refreshed; -1 until reply runs.
     */
    private int updatePos = -1;                                                                 //更换视频的位置

    public void setClickListener(ObtainAllMessageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_home_video, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*初始化view*/
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, since homeList needs homeRL; without a listener mapList
        // stays null and homeList throws.
        initData();
        getData();
    }

    /*初始化布局框架*/
    private void initView() {
        // Goes through getView, so it works only after onCreateView has returned a view.
        homeRL = findViewById(R.id.home_list_rl);
    }

    private void initData() {
        if(clickListener != null) {
            mapList = (List<Map<String, Object>>) clickListener.obtain();
        }
    }

    /**
     * 获取网络数据
     */
    public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileTab", "2");
        // Type 2 sends the answer to homeList; the activity also calls this on each selection of
        // the home tab, rebuilding the rows.
        httpData("https://ltapi.house-portal.example/apiv1/news/viewVideoList", params, 2);
    }

    /**
     * 查找对应id
     */
    private <T extends View> T findViewById(int id) {
        return getView().<T>findViewById(id);
    }

    /**
     * 初始化页面
     */
    private void homeList(Map<String, Object> data) {
        if (mapList == null || mapList.size() == 0) {
            throw new RuntimeException("tab数据不能为空");
        }
        // The layout manager and adapter are set up once; later loads only replace the item list.
        if (homeAdapter == null) {
            homeRL.setLayoutManager(new LinearLayoutManager(getActivity()));
            homeAdapter = new VideoHomePageAdapter(getActivity());
            homeAdapter.setFm(getChildFragmentManager());
            homeAdapter.setClicklistener(this);
            homeRL.setAdapter(homeAdapter);
        }
        Map<String, Object> totalMap = (Map<String, Object>) data.get("content");
        videoList = new ArrayList<>();
        // Missing or empty sections are skipped, so a row's videoList index can be lower than its
        // key index: if video2 is absent, video7 lands at index 1.
        for (int i = 0; i < keys.length; i++) {
            Map<String, Object> map = (Map<String, Object>) totalMap.get(keys[i]);
            if (map != null && map.size() > 0) {
                addId(map, mapList, i);
                videoList.add(map);
            }
        }
        homeAdapter.setItemList(videoList);
    }

    /**
     * 添加ID
     */
    private void addId(Map<String, Object> map, List<Map<String, Object>> mapList, int position) {
        // First tries the type at the key's index; if the names differ, searches every type by the
        // entry's title. An entry whose title matches no type gets no id.
        String title = (String) mapList.get(position).get("name");
        if (TextUtils.isEmpty(title)) {
            throw new RuntimeException("tab标签为空");
        }
        if (title.equals(map.get("title"))) {
            map.put("id", mapList.get(position).get("id"));
            return;
        }
        title = (String) map.get("title");
        if (TextUtils.isEmpty(title)) {
            throw new RuntimeException("首页视频标题为空");
        }
        for (int i = 0; i < mapList.size(); i++) {
            if (title.equals((String) mapList.get(i).get("name"))) {
                map.put("id", mapList.get(i).get("id"));
                return;
            }
        }
    }

    /**
     * 换一批视频后更新对应位置的数据
     */
    private void typeChange(Map<String, Object> data) {
        List list = (List) data.get("content");
        // Unset or stale positions are ignored, such as when the list was reloaded with fewer
        // rows.
        if (updatePos == -1 || videoList == null || updatePos >= videoList.size()) {
            return;
        }
        // Only that row's video list changes; its title and id stay.
        videoList.get(updatePos).put("list", list);
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 数据请求等操作
     */
    private void httpData(String url, Map<String, Object> params, int type) {
        RequestHelper.readDataFromUrl(getActivity(), params, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                switch (type) {
                    case 2:                                                                     //各视频数据
                        homeList(data);
                        break;
                    case 3:                                                                     //更换一批数据
                        typeChange(data);
                        break;
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }

    /**
     * 首页换一批数据
     */
    @Override
    public void reply(Object obj) {
        Map<String, Object> params = new HashMap<>();
        Object[] objects = (Object[]) obj;
        params.put("videoType", objects[0]);                                                    //视频的id
        // The index comes from the adapter's itemList, which is this videoList, since homeList
        // passes it to setItemList.
        updatePos = (int)objects[1];                                                            //更新的位置
        httpData("https://ltapi.house-portal.example/apiv1/news/viewRandomVideos", params, 3);
    }
}

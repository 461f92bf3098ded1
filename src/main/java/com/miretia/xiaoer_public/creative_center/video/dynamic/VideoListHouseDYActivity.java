/*
 * Shows a two-column grid of video entries parsed from a bundled asset file. onCreate builds the
 * grid with an adapter that shares the data list, then getList parses the entries on a background
 * thread and posts them to the main thread, which appends them to that same list and refreshes the
 * adapter. getTiktokDataFromAssets caches the parsed result in tiktokData, so only the first
 * successful call reads the asset.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.video.dynamic.adapter.TikTokListAdapter;
import com.miretia.xiaoer_public.creative_center.video.dynamic.bean.TiktokBean;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表页面（如抖音）
 */
public class VideoListHouseDYActivity extends SupperFragmentActivity {
    private RecyclerView mRecyclerView;
    private TikTokListAdapter mAdapter;

    /**
     * Shared by reference with mAdapter, so the grid shows rows only once they are added here and
     * notifyDataSetChanged is called.
     */
    private List<TiktokBean> data = new ArrayList<TiktokBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 在 创建视图 之前设置：软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_video_list_house_dy);

        hideSupperTitleView();

        mRecyclerView = findViewById(R.id.rv_tiktok);
        // A span count of 2 puts two cells per row; for example, 5 entries fill three rows, and
        // the last row has one cell.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new TikTokListAdapter(data, this);
        mRecyclerView.setAdapter(mAdapter);

        getList();
    }

    /**
     * 在子线程中从assets读取视频数据，读完后刷新列表
     */
    void getList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<TiktokBean> list = getTiktokDataFromAssets(VideoListHouseDYActivity.this);
                // The list is filled on the main thread, and the adapter is told right after,
                // inside the same post().
                // post() runs the refresh on the main thread, where RecyclerView adapter
                // notifications belong.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        data.addAll(list);
                        // 通知adapter刷新界面
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }
        }).start();

    }

    /**
     * Null until the first successful parse; once it is set, later calls return this same list
     * without reading the asset again.
     */
    public List<TiktokBean> tiktokData ;
    public List<TiktokBean> getTiktokDataFromAssets(Context context) {
        try {
            if(tiktokData==null) {
                InputStream is = context.getAssets().open("tiktok_data");
                // The whole asset is read into one buffer sized by available() and decoded as
                // UTF-8 before it is parsed.
                byte[] data = new byte[is.available()];
                is.read(data);
                is.close();
                String result = new String(data, Charset.forName("UTF-8"));
                tiktokData = TiktokBean.arrayTiktokBeanFromData(result);
            }
            return tiktokData;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; the cache stays null, so getList appends nothing and
        // the next call tries the asset again.
        return new ArrayList<TiktokBean>();
    }

}

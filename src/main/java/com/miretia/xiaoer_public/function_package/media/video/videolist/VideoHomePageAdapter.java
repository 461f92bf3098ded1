/*
 * Feeds a RecyclerView with a header row that holds an advert fragment, followed by one row per
 * video type with a title, a grid of videos and two actions. Adapter position 0 is the header and
 * position p maps to itemList[p-1], so the count is the list size plus one. The header fragment is
 * added through the FragmentManager given to setFm, which must be set before the header binds.
 * Tapping more asks VideoGuideActivity to switch to that type's tab, and tapping change passes the
 * type id and row index to the listener, which can then fetch replacement videos.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoHomePageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<Map<String, Object>> itemList;
    private FragmentManager fm;
    /**
     * Created once for the header; once non-null it stops the advert from being added again.
     */
    private VideoAdvertFragment advert;
    /**
     * Reused for every change click: slot 0 holds the type id, slot 1 the index in itemList, and
     * the listener receives the same array each time.
     */
    private Object[] obj = new Object[2];                                                       //传输点击参数
    private AllReplyClicklistener clicklistener;                                                //点击更换的监听接口

    public void setFm(FragmentManager fm) {
        this.fm = fm;
    }

    public VideoHomePageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public VideoHomePageAdapter(Context mContext, List<Map<String, Object>> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    private void fragmentInit(HeaderViewHolder holder) {
        advert = new VideoAdvertFragment();
        advert.setLocationId("573");
        advert.setWidthAndHeight(690, 448);
        advert.setMargin((int) mContext.getResources().getDimension(R.dimen.dip_30));
        // The advert reports a visibility through the holder's listener, which applies it to the
        // header frame.
        advert.setClicklistener(holder.clicklistener);
    }

    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * 视频类型数据信息更新
     *
     * @param map   新的类型视频信息
     * @param index 更新的索引
     */
    public void updateItem(Map<String, Object> map, int index) {
        // A missing list is created so updates can arrive before setItemList.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        // An index at or past the end appends at the end rather than at that index: with two
        // items, index 5 becomes index 2.
        if (itemList.size() <= index) {
            itemList.add(map);
        } else {
            itemList.set(index, map);
        }
        notifyDataSetChanged();
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only the header gets type 0, since getItemViewType returns the position.
        if (viewType == 0) {                                                         //头部轮播图填充view
            // Inflated without a parent, so layout attributes on the header's root element are not
            // applied.
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.adapter_page_home_head, null);
            viewHolder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.adapter_page_home_video, parent, false);
            viewHolder = new HomeViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows after the header shift down by one into itemList.
        if (position > 0) {
            itemList((HomeViewHolder) holder, position - 1);
        } else {
            headItem((HeaderViewHolder) holder, position);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout frame;
        private final AllReplyClicklistener clicklistener;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(com.miretia.dalvinia_public.R.id.adapter_head_frame_layout);
            clicklistener = new AllReplyClicklistener() {
                @Override
                public void reply(Object obj) {
                    // The advert passes a View visibility constant as an Integer.
                    frame.setVisibility((Integer) obj);
                }
            };
        }
    }

    /*加入头部的广告栏*/
    private void headItem(HeaderViewHolder holder, int position) {
        FragmentTransaction transaction = fm.beginTransaction();
        // The tag combines the frame id with the position so the advert can be found in fm by tag.
        String tag = holder.frame.getId() + ":"+position;
        // Both checks keep a second advert from being added when the header binds again.
        if (fm.findFragmentByTag(tag) == null && advert == null) {              //没有加入过对应fragment
            fragmentInit(holder);
            transaction.add(holder.frame.getId(), advert, tag);
            transaction.commit();
        }
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() + 1 : 1;                                  /*如果列表为0，就显示头部*/
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so rows are not recycled across positions.
        return position;
    }

    private void itemList(HomeViewHolder holder, int position) {
        Map<String, Object> obj = itemList.get(position);
        String id = (String) obj.get("id");                                                 /*tab标签的id*/
        // A new grid adapter is built on every bind, so no grid state carries over from an earlier
        // binding.
        holder.videoAdapter = new VideoGridVideoAdapter(mContext);
        holder.videoAdapter.setVisiable(View.GONE);
        holder.gridView.setAdapter(holder.videoAdapter);
        holder.videoAdapter.setItemList((List) obj.get("list"));                            /*视频信息*/
        holder.title.setText((CharSequence) obj.get("title"));                              /*标题显示*/
        holder.moreTabText.setText("更多" + obj.get("title"));
        // The last row hides its divider.
        if (position == itemList.size() - 1) {                                              /*如果已经是最后一个就隐藏底部分割线*/
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        holder.moreTabLayout.setOnClickListener(new View.OnClickListener() {                /*点击更多*/
            @Override
            public void onClick(View v) {
                // position is the itemList index, which showTab uses as a first guess in the tab
                // list before searching by id.
                VideoGuideActivity.showTab(position, id);
            }
        });
        holder.changeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {                                                   /*点击更换*/
                VideoHomePageAdapter.this.obj[0] = id;
                VideoHomePageAdapter.this.obj[1] = position;
                // Without a listener the click does nothing.
                if (clicklistener != null) {
                    clicklistener.reply(VideoHomePageAdapter.this.obj);
                }
            }
        });
    }

    /*自定义的布局控件类*/
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private View itemView;                                          /*条目布局*/
        private VideoGridVideoAdapter videoAdapter;                     //视频网格的适配器
        /*条目上的控件*/
        private final LinearLayout moreTabLayout;                       //更多
        private final TextView moreTabText;
        private final LinearLayout changeLayout;                        //更换
        private final View bottomLine;                                  /*尾部的分割线*/
        private final MyGridViewForScrollView gridView;
        private final TextView title;

        public HomeViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            title = itemView.findViewById(R.id.item_title);
            gridView = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_grid);
            moreTabLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_more_tab_layout);
            moreTabText = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_more_tab_text);
            changeLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_change_layout);
            bottomLine = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_bottom_line);
        }
    }

}

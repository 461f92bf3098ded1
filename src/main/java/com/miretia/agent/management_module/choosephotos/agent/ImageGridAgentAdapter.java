/*
 * Binds image items to a picking grid in two modes. Given a list, it shows a bucket's images, and
 * tapping one toggles it in ImageItemKeeperAgent; an add the keeper refuses shows a count message
 * chosen by the keeper's image type. Given null, it shows the keeper's working list: the corner
 * button removes an entry and tapping marks it as the index. Network items are downloaded, while
 * local files are decoded at pixel sizes cached at construction.
 */
package com.miretia.agent.management_module.choosephotos.agent;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.netease.nim.demo.R;

import java.io.File;
import java.util.List;

public class ImageGridAgentAdapter extends BaseAdapter {
    /**
     * Passed to keeper.add at tap time, so setAvatar still takes effect if called after
     * construction.
     */
    private boolean avatar=false;
    private Context mContext;
    private List<ImageItemAgent> dataList;
    private ImageItemKeeperAgent keeper;
    /**
     * True when the constructor got null, which switches getView to the already-selected mode.
     */
    private boolean isSelfList = false;

    public ImageGridAgentAdapter(Context mContext, List<ImageItemAgent> dataList) {
        Log.e("TAG", "----相册" + JSON.toJSONString(dataList));
        this.mContext = mContext;
        initAdapter();
        this.keeper = ImageItemKeeperAgent.getInstance();

        // A null list switches the adapter to the keeper's working list and the selected mode.
        if (dataList == null) {
            this.isSelfList = true;
            this.dataList = keeper.getWorkingList();
        } else {
            this.dataList = dataList;
        }
    }

    private void initAdapter() {
        // Converted once to pixels and truncated to int.
        dip100 = (int) mContext.getResources().getDimension(R.dimen.dip_100);
        dip128 = (int) mContext.getResources().getDimension(R.dimen.dip_128);
    }

    //图片宽
    private int dip128;
    //图片高
    private int dip100;

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (dataList != null) {
            // Unlike the bucket adapter, this returns the actual item.
            return dataList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;

        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(mContext, com.miretia.dalvinia_public.R.layout.item_image_grid, null);
            holder.iv = (ImageView) convertView.findViewById(com.mobile.auth.R.id.image);
            holder.selected = (ImageView) convertView.findViewById(com.miretia.dalvinia_public.R.id.isselected);
            holder.textFrame = (TextView) convertView.findViewById(com.miretia.dalvinia_public.R.id.item_image_grid_text);
            holder.textIndex = (TextView) convertView.findViewById(com.miretia.dalvinia_public.R.id.item_image_index_text);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Final copy of the holder so the click listener below can update this cell.
        final Holder boundHolder = holder;
        final ImageItemAgent item = dataList.get(position);
        holder.iv.setTag(item.imagePath);
        // Network items go through the download helper with no size arguments, while local files
        // decode at the cached pixel sizes.
        if (item.isNetFile()) {//判断是否是网络文件
            DownloadPictureHelper.getInstance().downPic(mContext, item.imagePath, holder.iv);
        } else {
            File file = new File(item.imagePath);

            DownloadPictureHelper.localPic(file, holder.iv, dip128, dip100);
        }

        // In selected mode the corner icon becomes a delete button, and the index label follows
        // item.isIndex.
        if (isSelfList) {//是否是已经选择的列表
            Log.e("TAG", "isSelfList" + isSelfList);
            holder.selected.setImageResource(com.miretia.dalvinia_public.R.drawable.page_photo_btn_delete);
            if (item.isIndex) {
                holder.textIndex.setVisibility(View.VISIBLE);
            } else {
                holder.textIndex.setVisibility(View.GONE);
            }
            holder.selected.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Removes by the position captured when the cell was bound.
                    // notifyDataSetChanged then rebinds every cell, so each listener gets a
                    // current position.
                    keeper.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            Log.e("TAG", "updateItemState" + isSelfList);
            updateItemState(holder, item);
        }

        // In selected mode a tap marks this position as the index through the keeper. In pick mode
        // it toggles the item.
        holder.iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isSelfList) {
                    keeper.setIndex(position);
                    boundHolder.textIndex.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                } else {
                    boolean success;
                    // Tapping an item that is already picked unpicks it; otherwise an add is
                    // tried, and the keeper may refuse it.
                    if (keeper.contains(item, mContext)) {
                        keeper.remove(item);
                        notifyDataSetChanged();
                    } else {
                        success = keeper.add(item,avatar);

                        if (!success) {
                            // the prompt depends on the keeper's image type limit
                            if (keeper.getImagetType() == 5) {
                                PromptHelperB.displayMessage(mContext, "只能选择8张");

                            } else if (keeper.getImagetType() == 6) {
                                PromptHelperB.displayMessage(mContext, "只能选择1张");

                            } else if (keeper.getImagetType() == 8) {
                                PromptHelperB.displayMessage(mContext, "只能选择4张");

                            } else if (keeper.getImagetType() == 9) {
                                PromptHelperB.displayMessage(mContext, "只能选择5张");

                            } else if (keeper.getImagetType() == 10) {
                                PromptHelperB.displayMessage(mContext, "只能选择3张");

                            } else if (keeper.getImagetType() == 11) {
                                PromptHelperB.displayMessage(mContext, "只能选择10张");

                            } else if (keeper.getImagetType() == 12) {
                                PromptHelperB.displayMessage(mContext, "只能选择30张");

                            } else if (keeper.getImagetType() == 13||keeper.getImagetType() == 11) {
                                PromptHelper.displayMessage(mContext, "只能选择1张");

                            } else if (keeper.getImagetType() == 15) {
                                PromptHelper.displayMessage(mContext, "只能选择9张");

                            } else if (keeper.getImagetType() == 16) {
                                PromptHelper.displayMessage(mContext, "只能选择3张");

                            } else {
                                PromptHelperB.displayMessage(mContext, "只能选择30张");

                            }

                        } else {
                            notifyDataSetChanged();
                        }
                    }
                    // Refreshes this cell's mark and frame from the keeper right away, whether the
                    // tap added, removed or was refused.
                    updateItemState(boundHolder, item);
                }
            }
        });
        return convertView;
    }

    /**
     * Picked items get the check icon and the framed text background. Other items get no icon and
     * a transparent background, which clears state left on recycled views.
     */
    private void updateItemState(Holder holder, ImageItemAgent item) {
        if (keeper.contains(item)) {
            Log.e("TAG", "keeper.contains(item)");
            holder.selected.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_data_select);
            holder.textFrame.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.bgd_relatly_line);
        } else {
            Log.e("TAG", "slse   keeper.contains(item)");
            holder.selected.setImageResource(0);
            holder.textFrame.setBackgroundColor(0);
        }
    }

    private class Holder {
        private ImageView iv;
        private ImageView selected;
        private TextView textFrame;
        private TextView textIndex;
    }
    public void setAvatar(boolean avatar) {
        this.avatar = avatar;
    }

}

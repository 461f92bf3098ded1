/*
 * Binds a list of image items to grid cells in one of two modes fixed at construction. Given no
 * list, it shows the shared keeper's working list, puts a delete button on each cell and lets a
 * tap mark an item as the index. Given a list, it acts as a picker: a tap adds the item to or
 * removes it from the keeper's selection and redraws the check mark. Each cell's image comes from
 * the download helper, by network path or local file, and all selection state lives in the
 * ImageItemKeeper singleton, not in the adapter.
 */
package com.miretia.xiaoer_public.house.choosephotos;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.netease.nim.demo.R;

import java.io.File;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private List<ImageItem> dataList;
    private Context mContext;
    /**
     * Shared singleton that holds the selection; every add, remove and index change goes through
     * it.
     */
    private ImageItemKeeper keeper;

    /**
     * Pixel sizes read from dimension resources, truncated to int, and passed as target sizes when
     * loading local files.
     */
    private int dip100;
    private int dip128;
    /**
     * Set when the constructor gets a null list; switches cells to delete and index behaviour
     * instead of selection toggling.
     */
    private boolean isSelfList = false;
    /**
     * Passed to keeper.add on each tap and read at click time, so setAvatar affects later taps
     * without rebinding.
     */
    private boolean avatar =false;

    public ImageGridAdapter(Context mContext, List<ImageItem> dataList) {
        super();
        this.mContext = mContext;
        this.keeper = ImageItemKeeper.getInstance();
        if (dataList == null) {
            isSelfList = true;
            this.dataList = keeper.getWorkingList();
        } else
            this.dataList = dataList;
        initAdapter();
    }

    private void initAdapter() {
        dip100 = (int) mContext.getResources().getDimension(R.dimen.dip_100);
        dip128 = (int) mContext.getResources().getDimension(R.dimen.dip_128);
    }

    @Override
    public int getCount() {
        // A null list reports an empty grid instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (dataList != null)
            return dataList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        Holder holder;
        // Holder reuse: child views are looked up once per inflated cell and then recovered from
        // the tag when the cell is recycled.
        if (convertView == null) {
            holder = new Holder();
            view = View.inflate(mContext, com.miretia.dalvinia_public.R.layout.item_image_grid, null);
            holder.iv = view.findViewById(com.mobile.auth.R.id.image);
            holder.selected = view.findViewById(com.miretia.dalvinia_public.R.id.isselected);
            holder.textFrame = view.findViewById(com.miretia.dalvinia_public.R.id.item_image_grid_text);
            holder.textIndex = view.findViewById(com.miretia.dalvinia_public.R.id.item_image_index_text);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) convertView.getTag();
        }
        final ImageItem item = dataList.get(position);
        holder.iv.setTag(item.imagePath);

        // Network paths are loaded by path string; local paths are loaded from a File with the two
        // dimension sizes.
        if (item.isNetFile()) {
            DownloadPictureHelper.getInstance().downPic(mContext, item.imagePath, holder.iv);
        } else {
            DownloadPictureHelper.getInstance().downPic(mContext, new File(item.imagePath), holder.iv, dip128, dip100);
        }

        if (isSelfList) {
            holder.selected.setImageResource(com.miretia.dalvinia_public.R.drawable.page_photo_btn_delete);
            // The label is set on every bind, so a recycled cell never keeps another item's index
            // label.
            if (item.isIndex)
                holder.textIndex.setVisibility(View.VISIBLE);
            else
                holder.textIndex.setVisibility(View.GONE);
            holder.selected.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener captures the position at bind time; since each bind sets a new
                    // listener, a recycled cell removes the item it currently shows.
                    keeper.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            updateItemState(holder, item);
        }
        // Final copy so the anonymous listener can reach this holder.
        final Holder holden = holder;
        holder.iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isSelfList) {
                    // The label shows at once, and the refresh rebinds every cell so the others
                    // update their labels from isIndex.
                    keeper.setIndex(position);
                    holden.textIndex.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                } else {
                    // A tap toggles: an unselected item is added and a selected one removed. When
                    // add returns false the keeper refused it, so a limit message is shown and the
                    // cell stays unselected.
                    if (!keeper.contains(item, mContext)) {
                        if (!keeper.add(item,avatar)) {
                            // The selection limit message depends on the picker's image type
                            Log.e("TAG", "------" + keeper.getImagetType());
                            if (keeper.getImagetType() == 5) {
                                PromptHelper.displayMessage(mContext, "只能选择30张");
                            } else if (keeper.getImagetType() == 6) {
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            } else if (keeper.getImagetType() == 7) {
                                PromptHelper.displayMessage(mContext, "只能选择3张");
                            } else if (keeper.getImagetType() == 8) {
                                PromptHelper.displayMessage(mContext, "只能选择6张");
                            } else if (keeper.getImagetType() == 9) {
                                PromptHelper.displayMessage(mContext, "只能选择4张");
                            } else if (keeper.getImagetType() == 10) {
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            } else if (keeper.getImagetType() == 11) {
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            } else if (keeper.getImagetType() == 12) {
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            } else if (keeper.getImagetType() == 13) {
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            } else if (keeper.getImagetType() == 15) {
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            } else if (keeper.getImagetType() == 16) {
                                PromptHelper.displayMessage(mContext, "只能选择3张");
                            } else {
                                PromptHelper.displayMessage(mContext, "只能选择30张");
                            }

                        }
                    } else {
                        keeper.remove(item);
                        notifyDataSetChanged();
                    }
                    // Redraws this cell's mark after either branch, including a refused add.
                    updateItemState(holden, item);
                }
            }
        });
        return view;
    }

    private void updateItemState(Holder holder, ImageItem item) {
        // Both branches set both views, so a recycled cell never keeps another item's look;
        // resource 0 clears the image and 0x00000000 is fully transparent.
        if (keeper.contains(item)) {
            holder.selected.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_data_select);
            holder.textFrame.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.bgd_relatly_line);
        } else {
            holder.selected.setImageResource(0);
            holder.textFrame.setBackgroundColor(0x00000000);
        }
    }

    /**
     * Child views cached per inflated cell and stored in the cell's tag.
     */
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

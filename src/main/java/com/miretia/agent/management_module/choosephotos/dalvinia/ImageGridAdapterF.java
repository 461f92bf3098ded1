/*
 * Binds image items to grid cells in one of two modes chosen by the constructor. With a list
 * given, it browses an album: tapping an image adds it to or removes it from the shared
 * ImageItemKeeperF, and the check icon and frame follow whether the keeper contains it. With null
 * it shows the keeper's working list instead, where each cell has a delete button and tapping an
 * image marks it through keeper.setIndex. The avatar flag set by setAvatar is passed on to
 * keeper.add.
 */
package com.miretia.agent.management_module.choosephotos.dalvinia;

import android.content.Context;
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

public class ImageGridAdapterF extends BaseAdapter {

    private Context mContext;
    private List<ImageItemF> dataList;
    private ImageItemKeeperF keeper;
    private boolean isSelfList = false;
    private int dip100;
    private int dip128;
    private boolean avatar = false;

    public ImageGridAdapterF(Context context, List<ImageItemF> list) {
        this.mContext = context;
        keeper = ImageItemKeeperF.getInstance();
        // A null list switches to showing keeper.getWorkingList() and turns on the delete and
        // index behaviour in getView.
        if(list == null){
            isSelfList = true;
            dataList = keeper.getWorkingList();
        }else {
            dataList = list;
        }
        initAdapter();
    }

    /**
     * getDimension gives pixels as a float, truncated here; both are passed as size arguments when
     * loading local files.
     */
    private void initAdapter() {
        dip100 = (int) mContext.getResources().getDimension(R.dimen.dip_100);
        dip128 = (int) mContext.getResources().getDimension(R.dimen.dip_128);
    }

    @Override
    public int getCount() {
        int count = 0;
        if (dataList != null) {
            count = dataList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int arg0) {
        if (dataList != null) {
            return dataList.get(arg0);
        }
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view = convertView;
        if (view == null) {
            holder = new Holder();

            view = View.inflate(mContext, com.miretia.dalvinia_public.R.layout.item_image_grid, null);
            holder.iv = (ImageView) view.findViewById(com.mobile.auth.R.id.image);
            holder.selected = (ImageView) view.findViewById(com.miretia.dalvinia_public.R.id.isselected);
            holder.textFrame = (TextView) view.findViewById(com.miretia.dalvinia_public.R.id.item_image_grid_text);
            holder.textIndex = (TextView) view.findViewById(com.miretia.dalvinia_public.R.id.item_image_index_text);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        ImageItemF item = dataList.get(position);
        String image = item.imagePath;

        holder.iv.setTag(image);

        // When isNetFile() is true the path is handed over as is; otherwise it is read as a local
        // file, with the two pixel sizes.
        if (item.isNetFile()) {
            DownloadPictureHelper.getInstance().downPic(mContext, image, holder.iv);
        } else {
            DownloadPictureHelper.getInstance().downPic(mContext, new File(image), holder.iv, dip128, dip100);
        }
        if(isSelfList){
            holder.selected.setImageResource(com.miretia.dalvinia_public.R.drawable.page_photo_btn_delete);
            // Visibility is set in both branches because a recycled cell may still show the label
            // from another item.
            if(item.isIndex) {
                holder.textIndex.setVisibility(View.VISIBLE);
            }else {
                holder.textIndex.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind so it removes the position this cell shows
            // now, not the one it was first inflated for.
            holder.selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    keeper.remove(position);
                    notifyDataSetChanged();
                }
            });
        }else {
            updateItemState(holder, item);
        }

        holder.iv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // In the working-list mode a tap marks this position through the keeper and
                // redraws the grid, so every cell rereads its isIndex value.
                if (isSelfList) {
                    keeper.setIndex(position);
                    holder.textIndex.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                }else {
                    if(!keeper.contains(item,mContext)){
                        // add returns false when the keeper refuses the item; the message shown
                        // then depends on keeper.getImagetType(), with a default for types not
                        // listed.
                        if(!keeper.add(item,avatar)){
                            if(keeper.getImagetType() == 5 ){
                                PromptHelper.displayMessage(mContext, "只能选择8张");
                            }else if(keeper.getImagetType() == 6){
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            }else if(keeper.getImagetType() == 7){
                                PromptHelper.displayMessage(mContext, "只能选择3张");
                            }else if(keeper.getImagetType() == 8){
                                PromptHelper.displayMessage(mContext, "只能选择6张");
                            }else if(keeper.getImagetType() == 9){
                                PromptHelper.displayMessage(mContext, "只能选择4张");
                            }else if(keeper.getImagetType() == 10 || keeper.getImagetType() == 11 ){
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            }else if(keeper.getImagetType() == 12 || keeper.getImagetType() == 13 ){
                                PromptHelper.displayMessage(mContext, "只能选择1张");
                            }else {
                                PromptHelper.displayMessage(mContext, "只能选择15张");
                            }

                        }

                    }else {
                        // A tap on a selected image removes it and redraws the grid.
                        keeper.remove(item);
                        notifyDataSetChanged();
                    }
                    // Called after either branch so this cell's icon and frame match the keeper at
                    // once, even when add was refused.
                    updateItemState(holder, item);
                }


            }
        });
        return view;
    }

    /**
     * Resource 0 and color 0 clear the icon and make the frame background transparent for
     * unselected items.
     */
    private void updateItemState(final Holder holder, ImageItemF item) {
        if(keeper.contains(item,mContext)){
            holder.selected.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_data_select);
            holder.textFrame.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.bgd_relatly_line);
        } else {
            holder.selected.setImageResource(0);
            holder.textFrame.setBackgroundColor(0);
        }
    }

    public void setAvatar(boolean b) {
        this.avatar = b ;
    }

    private class Holder {
        private ImageView iv;
        private ImageView selected;
        private TextView textFrame;
        private TextView textIndex;
    }


}

/*
 * Lists release templates, each a map with TempletName, Content and InfoID, in rows built in code
 * by createItemView. The edit field switches between two modes. In normal mode, a tap opens
 * ReleaseTemplateEditActivity for result with that template. In edit mode, a tap toggles a
 * selection flag kept in selectList at the same index as the item. delItem then removes the
 * selected items from itemList and selectList together and returns their ids. setItemList must
 * come before setEdit(1), since edit mode pads selectList to the size of itemList.
 */
package com.miretia.agent.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.activity.ReleaseTemplateEditActivity;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseTemplateManagerAdapter extends RecyclerView.Adapter<ReleaseTemplateManagerAdapter.TemplateViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> itemList;
    /**
     * Selection flags, 1 for selected and 0 for not, one per item by index; created the first time
     * edit mode is turned on.
     */
    private List<Integer> selectList;
    /**
     * 1 means edit mode; any other value shows rows in normal mode.
     */
    private int edit = 0;

    /**
     * Pixel sizes read once in initAdapter; getDimension returns a float that the int cast
     * truncates.
     */
    private int dip9;
    private int dip18;
    private int dip62;

    public ReleaseTemplateManagerAdapter(Context context) {
        this.mContext = context;
        initAdapter();
    }

    private void initAdapter() {
        dip9 = (int) mContext.getResources().getDimension(R.dimen.dip_9);
        dip18 = (int) mContext.getResources().getDimension(R.dimen.dip_18);
        dip62 = (int) mContext.getResources().getDimension(R.dimen.dip_62);
    }

    public List<Map<String, Object>> getItemList() {
        return itemList;
    }

    public void setItemList(List<Map<String, Object>> list) {
        // Keeps the caller's list itself, which addItemList, clearData and delItem later change in
        // place.
        this.itemList = list;
        notifyDataSetChanged();
    }

    public void addItemList(List<Map<String, Object>> moreList) {
        // With no list yet, the new one is adopted whole; otherwise a null or empty list is
        // ignored without a refresh.
        if (null == itemList) {
            setItemList(moreList);
        } else if (null != moreList && moreList.size() > 0) {
            itemList.addAll(moreList);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        if (null != itemList && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * @param isEdit 编辑模式
     */
    public void setEdit(int isEdit) {
        this.edit = isEdit;
        // Leaving edit mode drops all flags, so the next edit session starts with nothing
        // selected.
        if(0 == edit){
            if(null != selectList){
                selectList.clear();
            }
        }else if(1 == edit){
            if(null == selectList){
                selectList = new ArrayList<>();
            }
            // Pads with 0 so each item has a flag, keeping flags already set: 2 flags and 5 items
            // add 3 zeros.
            if(selectList.size()<itemList.size()){
                for(int i = selectList.size();i<itemList.size();i++){
                    selectList.add(0);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 删除之前选择的模板
     */
    public String delItem() {
        if(1 == edit){
            StringBuffer ids = new StringBuffer();
            // Walks from the end so that removing index i leaves the lower indices still to be
            // visited unchanged; flags [1,0,1] remove index 2, then index 0.
            for(int i=selectList.size()-1;i>=0;i--){
                if(1 == selectList.get(i) && i<itemList.size()){
                    Map<String,Object> temp = itemList.remove(i);
                    selectList.remove(i);
                    // Ids are collected in reverse position order, each followed by a comma.
                    ids.append(PromptHelperB.removeZero(String.valueOf(temp.get("InfoID")))).append(",");
                }
            }
            String idList = ids.toString();
            // Drops the trailing comma; with nothing selected the result is an empty string, and
            // outside edit mode it is null.
            if(idList.length()>0){
                idList = idList.substring(0,idList.length()-1);
            }
            notifyDataSetChanged();
            return idList;
        }
        return null;
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateViewHolder(createItemView());
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        Map<String, Object> item = itemList.get(position);
        String title = (String) item.get("TempletName");
        String content = (String) item.get("Content");
        holder.itemTitle.setText(title);
        // Html.fromHtml followed by toString keeps only the plain text of Content, without its
        // markup.
        holder.itemContent.setText(Html.fromHtml(content).toString());
        if(1 == edit){
            holder.selectImage.setVisibility(View.VISIBLE);
            // Rows added after setEdit, for example through addItemList, get a 0 flag here so the
            // lookup below stays in range.
            while(position>=selectList.size()){
                selectList.add(0);
            }
            if(1 == selectList.get(position)){
                holder.selectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_mbgl_btn_select);
            }else {
                holder.selectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_mbgl_btn_unselect);
            }
        }else {
            holder.selectImage.setVisibility(View.GONE);
        }
        // One listener per holder; its position is refreshed on every bind, so a tap acts on the
        // row now shown.
        holder.clickListener.setInfo(position);
    }

    @Override
    public int getItemCount() {
        return null == itemList ? 0 : itemList.size();
    }

    private View createItemView() {
        //创建父布局
        RelativeLayout itemParentLayout = new RelativeLayout(mContext);
        itemParentLayout.setBackgroundColor(Color.WHITE);
        // Every row is dip62 high, and the inner layout is centered vertically in it.
        itemParentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip62));

        RelativeLayout itemLayout = new RelativeLayout(mContext);
        itemLayout.setPadding(dip18, 0, dip18, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        itemParentLayout.addView(itemLayout, params);

        //选择按钮
        ImageView select = new ImageView(mContext);
        select.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        select.setImageResource(com.miretia.dalvinia_public.R.drawable.page_mbgl_btn_unselect);
        // Generated ids let the RIGHT_OF and BELOW rules below refer to this image and to the
        // title.
        select.setId(ToolHelper.generateViewId());
        // Hidden until bound in edit mode.
        select.setVisibility(View.GONE);
        RelativeLayout.LayoutParams selectParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        selectParams.addRule(RelativeLayout.CENTER_VERTICAL);
        selectParams.rightMargin = dip9;
        itemLayout.addView(select, selectParams);

        //标题文本
        TextView itemTitle = new TextView(mContext);
        itemTitle.setTextSize(14);
        itemTitle.setTextColor(Color.BLACK);
        itemTitle.getPaint().setFakeBoldText(true);
        itemTitle.setMaxLines(1);
        itemTitle.setEllipsize(TextUtils.TruncateAt.END);
        itemTitle.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.RIGHT_OF, select.getId());
        itemLayout.addView(itemTitle, titleParams);

        //内容文本
        TextView itemContent = new TextView(mContext);
        itemContent.setTextSize(12);
        itemContent.setTextColor(0xffababab);
        itemContent.setMaxLines(1);
        itemContent.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.RIGHT_OF, select.getId());
        contentParams.addRule(RelativeLayout.BELOW, itemTitle.getId());
        itemLayout.addView(itemContent, contentParams);

        View lineView = new View(mContext);
        lineView.setBackgroundColor(0xffe0e0e0);
        // A one-pixel divider along the bottom of the row.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        itemParentLayout.addView(lineView, lineParams);
        return itemParentLayout;
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemTitle;
        private final TextView itemContent;
        private final ImageView selectImage;

        private final TemplateClickListener clickListener;

        public TemplateViewHolder(View itemView) {
            super(itemView);

            ViewGroup viewGroup = (ViewGroup) itemView;
            // Relies on the child order from createItemView: the inner layout is child 0, and its
            // children 0, 1 and 2 are the select image, the title and the content; reordering
            // createItemView breaks these casts.
            RelativeLayout viewLayout = (RelativeLayout) viewGroup.getChildAt(0);

            selectImage = (ImageView) viewLayout.getChildAt(0);
            itemTitle = (TextView) viewLayout.getChildAt(1);
            itemContent = (TextView) viewLayout.getChildAt(2);

            clickListener = new TemplateClickListener();
            itemView.setOnClickListener(clickListener);
        }

        /**
         * 点击监听
         */
        class TemplateClickListener implements View.OnClickListener {
            private int position;

            public void setInfo(int pos) {
                this.position = pos;
            }

            @Override
            public void onClick(View view) {
                if(1 == edit){
                    // Adding at position and then removing position+1 replaces the flag in place:
                    // [0,1] toggled at 0 becomes [1,0,1] and then [1,1].
                    if(selectList.get(position) == 0){
                        selectList.add(position,1);
                        selectList.remove(position+1);
                        // Only this row's image changes; the adapter is not refreshed.
                        selectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_mbgl_btn_select);
                    }else{
                        selectList.add(position,0);
                        selectList.remove(position+1);
                        selectImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_mbgl_btn_unselect);
                    }
                }else{
                    HashMap<String, Object> map = new HashMap<>();
                    // Copied into a HashMap because putExtra takes a Serializable value.
                    map.putAll(itemList.get(position));
                    // Reuses the hosting Activity's own intent with a new target class, so its
                    // current extras are sent along with the item.
                    Intent intent = ((Activity) mContext).getIntent();
                    intent.setClass(mContext, ReleaseTemplateEditActivity.class);
                    intent.putExtra("item", map);
                   ((Activity) mContext).startActivityForResult(intent, ReleaseTemplateEditActivity.TEMPLATE_EDIT_REQUEST);
                }
            }
        }
    }
}

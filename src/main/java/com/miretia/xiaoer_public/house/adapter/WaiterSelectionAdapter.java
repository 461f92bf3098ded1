/*
 * Lists selected housing projects under a single header row. Each project card shows a name,
 * picture, price, region and area range, up to three property-type tags, a star rating and an
 * expandable description. Data arrives as maps through setItemList or addItemList, which keep
 * using the caller's list object. Adapter position 0 is the header, so bound positions are shifted
 * down by one before the list is indexed. Description expand state is kept in mSelectedPositions,
 * keyed by list index, and clearData resets it. Tapping a card's image or its clickable area opens
 * HtmlShowActivity on the project's evaluation page.
 */
package com.miretia.xiaoer_public.house.adapter;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.ExpandableTextView;
import com.miretia.xiaoer_public.crop.util.RatingBar;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.List;
import java.util.Map;

public class WaiterSelectionAdapter extends RecyclerView.Adapter<WaiterSelectionAdapter.RealEstateDynamicsHolder> {

    /**
     * 选房项目动态数据源
     */
    private List<Map<String, Object>> itemList;
    /**
     * Overwritten on every bind with the area list of the project being bound. Only its first
     * entry is read.
     */
    private List<Map<String, Object>> area;

    private final int TYPE_HEAD = 0;
    private final int TYPE_ITEM = 1;
    /**
     * Number of header rows placed ahead of the data. getItemCount adds it to the list size, and
     * onBindViewHolder subtracts one.
     */
    private int addItem = 1;
    /**
     * Keyed by list index, not adapter position. Each entry is the negation of the last isExpanded
     * value reported for that description.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private Activity context;

    public WaiterSelectionAdapter(Activity context) {
        this.context = context;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public int getItemCount() {
        // A null list yields no rows, not even the header. An empty list still yields the header
        // alone, and 3 projects give 4 rows.
        return itemList == null ? 0 : itemList.size() + addItem;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(List<Map<String, Object>> itemList) {
        // Keeps the reference, so later addItemList and clearData calls modify the caller's list.
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * 增加数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addItemList(List<Map<String, Object>> itemList2) {
        // With no list yet, the incoming list is adopted as it is. Otherwise only a non-empty list
        // is appended; null or empty input changes nothing.
        if (itemList == null) {
            Log.e("TAG", "itemList == null");
            setItemList(itemList2);
        } else if (itemList2 != null && itemList2.size() > 0) {
            Log.e("TAG", "itemList != null && itemList.size() > 0");
            // Appends into the same list object that setItemList stored.
            itemList.addAll(itemList2);
            notifyDataSetChanged();
        }
    }


    /**
     * 清除数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        // Selection state is dropped even when the list is already empty or null, so indexes
        // reused by the next data start without old expand state.
        mSelectedPositions.clear();
        if (itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }



    /**
     * 创建页面视图
     */
    @Override
    public RealEstateDynamicsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = null;
        if (viewType == TYPE_HEAD) {
            // The header layout only holds the image looked up as iv_footer.
            view = LayoutInflater.from(context).inflate(R.layout.item_waiter_footer, viewGroup, false);
        } else if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.item_waiter_selection, viewGroup, false);
        }
        // getItemViewType returns only these two types, so view is set in both cases.
        return new RealEstateDynamicsHolder(view, viewType);
    }

    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull RealEstateDynamicsHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // Converts the adapter position to a list index, since row 0 is the header; e.g.
            // adapter position 1 binds itemList.get(0).
            position -= 1;
            Map<String, Object> item = itemList.get(position);
            //项目ID
            final String projectId = (String) item.get("projectId");
            // Every value read from the map is cast to String, so these keys, the tag flags and
            // star must hold strings.
            final String type = (String) item.get("type");
            final String name = (String) item.get("projectName");
            final String describe = (String) item.get("selectionDesc");
            final String picUrl = (String) item.get("pic");
            final String sortelTel = (String) item.get("sortelTel");
            holder.tvProjectName.setText(name);
            //项目图片
            DownloadPictureHelper.getInstance().downPic(context, picUrl, holder.itemIv);
            //项目房价
            Map mPrice = (Map) item.get("mPrice");
            // A present, non-empty mPrice must carry a Double under priceMoney. Only its whole
            // part is shown, e.g. 15800.9 becomes "15800".
            if (mPrice != null && mPrice.size() > 0) {
                Double priceMoney = (Double) mPrice.get("priceMoney");
                holder.priceNum.setText("" + priceMoney.intValue());
                holder.priceUnit.setVisibility(View.VISIBLE);
                holder.priceUnit.setText(context.getString(R.string.price_of_area));
                holder.priceTypeText.setVisibility(View.VISIBLE);
                String priceType = (String) mPrice.get("priceType");
                // Only these two price types get a one-character marker. Any other value clears
                // the marker but leaves the view visible.
                if ("起价".equals(priceType)) {
                    holder.priceTypeText.setText("起");
                } else if ("均价".equals(priceType)) {
                    holder.priceTypeText.setText("均");
                } else {
                    holder.priceTypeText.setText("");
                }
            } else {
                holder.priceNum.setText("待定");
                holder.priceUnit.setVisibility(View.GONE);
                holder.priceTypeText.setVisibility(View.GONE);
            }

            //项目面积
            String projectRegionName = (String) item.get("regionName");
            String projectPlate = (String) item.get("showPlate");
            String minArea = null;
            String maxArea = null;
            area = (List<Map<String, Object>>) item.get("area");
            if (null != area && !area.isEmpty() && area.size() > 0) {
                // String.valueOf turns a missing minArea or maxArea into the text "null" before
                // removeZero, so the checks below also reject "null".
                minArea = PromptHelper.removeZero(String.valueOf(area.get(0).get("minArea")));
                maxArea = PromptHelper.removeZero(String.valueOf(area.get(0).get("maxArea")));
            }
            holder.benefit.setVisibility(View.VISIBLE);
            String benefitMessage;
            // Region and plate are joined with a middle dot when both are present, e.g. region A
            // and plate B give A·B. With only one, that one is used. With neither, the empty or
            // null region value is kept.
            if (!TextUtils.isEmpty(projectRegionName) && !TextUtils.isEmpty(projectPlate)) {
                benefitMessage = projectRegionName + "·" + projectPlate;
            } else if (TextUtils.isEmpty(projectRegionName)) {
                benefitMessage = projectPlate;
            } else {
                benefitMessage = projectRegionName;
            }
            // When both area ends and the location text exist, the range follows a bar, e.g.
            // A·B|80~120㎡. With only one part, that part stands alone. With none, the view goes
            // INVISIBLE so the row keeps its space.
            if (!TextUtils.isEmpty(minArea) && !"null".equals(minArea)
                    && !TextUtils.isEmpty(maxArea) && !"null".equals(maxArea)
                    && !TextUtils.isEmpty(benefitMessage) && !"null".equals(benefitMessage)) {
                holder.benefit.setText(benefitMessage + "|" + minArea + "~" + maxArea + "㎡");
            } else if (!TextUtils.isEmpty(benefitMessage) && !"null".equals(benefitMessage)) {
                holder.benefit.setText(benefitMessage);
            } else if (!TextUtils.isEmpty(minArea) && !"null".equals(minArea)
                    && !TextUtils.isEmpty(maxArea) && !"null".equals(maxArea)) {
                holder.benefit.setText(minArea + "~" + maxArea + "㎡");
            } else {
                holder.benefit.setVisibility(View.INVISIBLE);
            }

            //是否展示标签
            String isOrdinary = (String) item.get("ispz");
            String isHouse = (String) item.get("isyf");
            String isStores = (String) item.get("issp");
            String isOffice = (String) item.get("isxzj");
            String isVillas = (String) item.get("isbs");
            String isApartment = (String) item.get("isgy");

            // The flag and label arrays are parallel: index j pairs a flag with its type name, so
            // this order decides which tags fill the three slots.
            String[] typeList = new String[]{isOrdinary, isHouse, isStores, isOffice, isVillas, isApartment};
            String[] typeNumber = new String[]{context.getString(R.string.normal_house), context.getString(R.string.houses), context.getString(R.string.shops),
                    context.getString(R.string.the_office), context.getString(R.string.villa), context.getString(R.string.apartment)};
            // Cleared first because a recycled holder still carries the tags of the row it showed
            // before.
            holder.house_feature.removeAllViews();
            for (int j = 0; j < typeList.length; j++) {
                // Only a flag equal to "1" adds a tag, and at most three are added, in array
                // order. If the isyf, isxzj, isbs and isgy flags are set, the houses, the_office
                // and villa labels appear and apartment is dropped.
                if (!TextUtils.isEmpty(typeList[j]) && holder.house_feature.getChildCount() < 3 && "1".equals(typeList[j])) {
                    TextView textView = new TextView(context);
                    textView.setText(typeNumber[j]);
                    textView.setTextSize(COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(Color.parseColor("#545454"));
                    textView.setBackgroundResource(R.drawable.content_bg_second_house);
                    textView.setGravity(Gravity.CENTER);
                    // Padding and margins are raw pixel values, unlike the 10 dip text size.
                    textView.setPadding(8, 3, 8, 0);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(4, 4, 4, 2);
                    holder.house_feature.addView(textView, lp);
                }
            }

            //项目星额
            final String starMrg = (String) item.get("star");
            // star must be a numeric string. It is halved for the rating bar, e.g. "9" gives 4.5.
            double starNum = Double.parseDouble(starMrg) / 2;
            Log.e("TAG","分数"+starNum);
            holder.ratProprietorScore.setSelectedNumber(starNum);
            holder.ratProprietorScore.setEditRating(false);


            // position was reassigned above, so the anonymous listener cannot capture it. This
            // final copy holds the list index instead.
            final int finalPosition = position;
            holder.exLook.setText(describe, mSelectedPositions, position);
            holder.exLook.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {

                @Override
                public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                    // Stores the negated reported state under this row's list index, in the same
                    // map that was handed to exLook.
                    mSelectedPositions.put(finalPosition, !isExpanded);
                }
            });

            // The image and the card area open the same page with the same extras. The URL ends in
            // projectId, so a missing id ends the path with the text "null".
            holder.itemIv.setOnClickListener(v -> {
                Log.e("TAG","---"+(projectId+type));
                Intent intent = new Intent(context, HtmlShowActivity.class);
                intent.putExtra("jty","1");
                intent.putExtra("phone", sortelTel);
                intent.putExtra("projectName", name);
                intent.putExtra("pic", picUrl);
                intent.putExtra("type", "waiter");
                intent.putExtra("url", "https://m.house-portal.example/evaluatingProjectInfo/" + projectId);
                intent.putExtra("title", "小二甄选楼盘评测");
                context.startActivity(intent);
            });

            holder.itemOnClick2.setOnClickListener(v -> {
                Intent intent = new Intent(context, HtmlShowActivity.class);
                intent.putExtra("phone", sortelTel);
                intent.putExtra("projectName", name);
                intent.putExtra("pic", picUrl);
                intent.putExtra("type", "waiter");
                intent.putExtra("jty","1");
                intent.putExtra("title", "小二甄选楼盘评测");
                intent.putExtra("url", "https://m.house-portal.example/evaluatingProjectInfo/" + projectId);
                context.startActivity(intent);
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Adapter position 0 is the header, and every later position is a project card.
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 选房项目动态Holder
     */
    public class RealEstateDynamicsHolder extends RecyclerView.ViewHolder {
        /**
         * 底部图片
         */
        private ImageView vFooter;

        /**
         * set layout content
         */
        ImageView itemIv;
        TextView tvProjectName;
        TextView benefit;
        ExpandableTextView exLook;
        ConstraintLayout itemOnClick2;
        LinearLayout house_feature;

        //新房价格
        TextView priceNum;
        //新房价格单位
        TextView priceUnit;
        //新房价格类型（起或者均价）
        TextView priceTypeText;
        //打分
        RatingBar ratProprietorScore;

        public RealEstateDynamicsHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            //初始化item布局
            if (viewType == TYPE_HEAD) {
                // A header holder only fills vFooter and leaves all card fields null, which is why
                // onBindViewHolder binds only TYPE_ITEM rows.
                this.vFooter = itemView.findViewById(R.id.iv_footer);
            } else if (viewType == TYPE_ITEM) {
                this.itemIv = itemView.findViewById(R.id.item_iv);
                // The item_iv view in the card layout must be a RoundAngleImageView, or this cast
                // throws.
                RoundAngleImageView mItemIv2 = (RoundAngleImageView) itemIv;
                // 设置图片圆角
                mItemIv2.isAngle(true, false, true, false);
                this.tvProjectName = itemView.findViewById(R.id.tv_project_name);
                this.benefit = itemView.findViewById(R.id.tv_area);
                this.exLook = itemView.findViewById(R.id.ex_look);
                this.itemOnClick2 = itemView.findViewById(R.id.item_onClick2);
                this.house_feature = itemView.findViewById(R.id.house_feature);
                this.priceNum = itemView.findViewById(R.id.new_item_price_num);
                this.priceUnit = itemView.findViewById(R.id.new_item_price_unit);
                this.priceTypeText = itemView.findViewById(R.id.new_item_price_type_text);
                //打分
                this.ratProprietorScore = itemView.findViewById(R.id.rat_proprietor_score);
            }
        }
    }

}

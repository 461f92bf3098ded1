/*
 * Binds school records, each a map of string values from the server, to cards showing a picture,
 * name, address, type, scale and two optional highlighted counts. Items arrive through setItemList
 * or addItemList and are removed by clearData. The adapter holds the list it was first given, so
 * later appends and clears change that list in place. Each view holder owns one click listener;
 * every bind refreshes it with its item's id, name and picture, and a click opens that school's
 * page in HtmlShowActivity.
 */
package com.miretia.xiaoer_public.function_package.house.qualityschool;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.List;
import java.util.Map;

/**
 * 优质学校列表适配器
 */
public class OptimizationSchoolListAdapter extends RecyclerView.Adapter<OptimizationSchoolListAdapter.OptimizationViewHolder> {
    private List<Map<String, Object>> itemList;
    private Context mContext;
    /**
     * Both spans use the same orange, and each single instance is set on the count text of every
     * bound row.
     */
    private ForegroundColorSpan firstColorSpan;
    private ForegroundColorSpan secondColorSpan;

    public OptimizationSchoolListAdapter(Context context) {
        mContext = context;
        firstColorSpan = new ForegroundColorSpan(0xffff6f28);
        secondColorSpan = new ForegroundColorSpan(0xffff6f28);
    }

    /**
     * Keeps a reference to the given list, not a copy, so addItemList and clearData later change
     * that same list object.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void addItemList(List<Map<String, Object>> itemList) {
        // Before any data is held, the first call adopts the given list as the backing list, even
        // if it is null or empty.
        if (this.itemList == null) {
            setItemList(itemList);
            return;
        }
        // Once a list is held, only non-empty lists are appended, followed by a full refresh.
        if (itemList != null && itemList.size() > 0) {
            this.itemList.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    /*
     * 清除数据
     * */
    public void clearData() {
        // Clears in place and keeps the list object, so the next addItemList appends to it instead
        // of adopting the new list.
        if (itemList != null && itemList.size()>0){
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public OptimizationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.school_house_list, parent, false);
        return new OptimizationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptimizationViewHolder internalHolder, int position) {
        // Every field is cast to String, so a non-String value in the map throws
        // ClassCastException here; missing keys give null.
        Map<String, Object> schoolItemMap = itemList.get(position);
        String picUrl = (String) schoolItemMap.get("picUrl");
        String schoolName = (String) schoolItemMap.get("schoolName");
        String projectNum = (String) schoolItemMap.get("projectNum");
        String secHouseNum = (String) schoolItemMap.get("secHouseNum");
        String address = (String) schoolItemMap.get("address");
        String schoolTypeValue = (String) schoolItemMap.get("schoolTypeValue");
        String schoolScale = (String) schoolItemMap.get("schoolScale");
        //加载图片
        DownloadPictureHelper.getInstance().downPic(mContext, picUrl, internalHolder.itemPicImage);
        //学校名称
        internalHolder.itemName.setText(schoolName);
        //学校地址
        internalHolder.itemAddress.setText(address);
        //学校类型
        internalHolder.schoolTypeText.setText(schoolTypeValue);
        //学校规模
        internalHolder.schoolScaleText.setText(schoolScale);

        // A missing count or "0" hides the label with GONE, so it takes no space.
        if (TextUtils.isEmpty(projectNum) || "0".equals(projectNum)) {
            internalHolder.itemInfo.setVisibility(View.GONE);
        }else {
            // The prefix before the number is five characters, so the span covers just the count:
            // for projectNum "12" the text is 对应楼盘(12), and indices 5 to 7 are colored.
            String houseStr = "对应楼盘(" + projectNum + ")";
            SpannableString houseString = new SpannableString(houseStr);
            houseString.setSpan(firstColorSpan, 5, 5+projectNum.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            internalHolder.itemInfo.setVisibility(View.VISIBLE);
            internalHolder.itemInfo.setText(houseString);
        }

        // Unlike the label above, this one uses INVISIBLE and keeps its space when the count is
        // empty or "0".
        if (TextUtils.isEmpty(secHouseNum) || "0".equals(secHouseNum)) {
            internalHolder.itemSecondInfo.setVisibility(View.INVISIBLE);
        } else {
            String houseSecStr = "二手房房源(" + secHouseNum + ")";
            SpannableString houseSecString = new SpannableString(houseSecStr);
            // Here the prefix is six characters, so for secHouseNum "8" the span covers index 6 to
            // 7, the single digit.
            houseSecString.setSpan(secondColorSpan, 6, 6+secHouseNum.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            internalHolder.itemSecondInfo.setVisibility(View.VISIBLE);
            internalHolder.itemSecondInfo.setText(houseSecString);
        }
        //点击事件
        internalHolder.clickListener.setInfo(position);
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before any data arrives, counts as empty.
        return itemList == null ? 0 : itemList.size();
    }

    public class OptimizationViewHolder extends RecyclerView.ViewHolder {
        private final RoundAngleImageView itemPicImage;
        private final TextView itemName;
        private final TextView itemAddress;
        /**
         * Created once per holder and attached to the whole card; setInfo replaces its data on
         * each bind.
         */
        private final OptimizationClickListener clickListener;
        private final TextView itemInfo;
        private final TextView itemSecondInfo;
        private final TextView schoolTypeText;
        private final TextView schoolScaleText;

        public OptimizationViewHolder(View itemView) {
            super(itemView);
            itemPicImage = itemView.findViewById(R.id.iv_school_pic);
            itemName = itemView.findViewById(R.id.tv_school_house_name);
            itemInfo = itemView.findViewById(R.id.school_project_info);
            itemSecondInfo = itemView.findViewById(R.id.school_project_second_info);
            itemAddress = itemView.findViewById(R.id.tv_school_house_address);
            schoolTypeText = itemView.findViewById(R.id.school_type_text);
            schoolScaleText = itemView.findViewById(R.id.school_scale_text);
            clickListener = new OptimizationClickListener();
            itemView.setOnClickListener(clickListener);
        }

        //在list中的点击事件
        class OptimizationClickListener implements View.OnClickListener {
            private int position;
            private String schoolId;
            private String picUrl;
            private String schoolName;

            public void setInfo(int position) {
                this.position = position;
                // Copies the fields from the adapter's list at bind time, and a later click uses
                // these copies rather than reading the list again.
                schoolId = (String) itemList.get(position).get("schoolId");
                schoolName= (String) itemList.get(position).get("schoolName");
                picUrl = (String) itemList.get(position).get("picUrl");
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlShowActivity.class);
                intent.putExtra("title", schoolName);
                // The page address is built from schoolId; if schoolId is null, string
                // concatenation puts the text null into the address.
                intent.putExtra("url", "https://m.schoolhouse.example/school/"+ schoolId + ".htm");
                intent.putExtra("jty", "1");
                intent.putExtra("pic", picUrl);
                mContext.startActivity(intent);
            }

        }
    }
}

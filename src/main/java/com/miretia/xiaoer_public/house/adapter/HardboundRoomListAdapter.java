/*
 * Binds a list of map-backed room records into RecyclerView rows through the header/footer-aware
 * base adapter, with no headers or footers. Each row shows a picture, the decoration standard,
 * area and room count, optional decor and floor labels, the region and the project name. A tap
 * opens the detail screen with projectId, layId and a project type string. That string is worked
 * out per row in onBindItemViewHolder, either from the adapter-wide type given to the constructor
 * or from the row's own fields. Map values are cast directly, so every key must hold the type the
 * cast expects.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.activity.HardboundRoomDetailActivity;

import java.util.List;
import java.util.Map;

public class HardboundRoomListAdapter extends HeaderViewRecyclerAdapter {

    /**
     * Adapter-wide project type. 3 and 4 map to fixed strings, 10 and 11 read each row's "type",
     * and any other value reads each row's "projectType".
     */
    private int mProjectType;
    /**
     * The caller's list is kept as given, so the row count and contents follow it; changes to it
     * need a notify call on this adapter to show.
     */
    private List<Map<String, Object>> mItems;
    private Context mContext;

    public HardboundRoomListAdapter(Context context, List<Map<String, Object>> list, int projectType) {
        mContext = context;
        mProjectType = projectType;
        mItems = list;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        // A null list passed to the constructor fails here with a NullPointerException.
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_* attributes on the root of the item
        // layout, so the row uses RecyclerView's default layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.hardbound_room_item, null);
        HardboundRoomHolder holder = new HardboundRoomHolder(v);
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = mItems.get(position);
        HardboundRoomHolder h = (HardboundRoomHolder) holder;
        String projectType;
        // Worked cases: type 4 gives "2"; type 10 with row type "villa" gives "2", with "office"
        // gives "3", and with "residence" or a missing value gives "1"; type 7 with an empty row
        // projectType gives "1".
        if (mProjectType == 3) {
            projectType = "3";
        } else if (mProjectType == 4) {
            projectType = "2";
        } else if (mProjectType == 10 || mProjectType == 11) {
            String type = (String) item.get("type");
            //("residence","office","villa")
            if ("office".equals(type)) {
                projectType = "3";
            } else if ("villa".equals(type)) {
                projectType = "2";
            } else {
                projectType = "1";
            }
        } else {
            String type = (String) item.get("projectType");
            if (TextUtils.isEmpty(type)) {
                projectType = "1";
            } else {
                projectType = type;
            }
        }
        String projectId = (String) item.get("projectId");
        String layId = (String) item.get("layId");
        String fenLei = (String) item.get("fenLei");
        // Unboxing cast, so buildArea must be present and stored as a Double; a null or an Integer
        // value throws here.
        double area = (double) item.get("buildArea");
        // String.valueOf turns 89.0 into "89.0" before PromptHelper.removeZero formats it.
        String buildArea = PromptHelper.removeZero(String.valueOf(area));//建面
        String roomType = (String) item.get("roomType");// 室
        String standard = (String) item.get("decorStandard");
        String decor = (String) item.get("decor");//精装
        String region = (String) item.get("regionName");
        String projectName = (String) item.get("projectName");
        DownloadPictureHelper.getInstance().downPic(mContext, (String) item.get("pic"), h.hardbound_room_picture);
        h.hardbound_room_price_unit.setText(standard);
        // Visibility is set on both branches because holders are recycled, and a label hidden for
        // an earlier row must be shown again.
        if (TextUtils.isEmpty(decor)) {
            h.hardbound_room_decor.setVisibility(View.GONE);
        } else {
            h.hardbound_room_decor.setText(decor);
            h.hardbound_room_decor.setVisibility(View.VISIBLE);
        }
        // For example, area "89" with roomType "3" reads "89㎡-3居室"; a null roomType prints as
        // "null".
        h.hardbound_room_area.setText(buildArea + "㎡-" + roomType + "居室");
        if (TextUtils.isEmpty(fenLei)) {
            h.hardbound_room_floor.setVisibility(View.GONE);
        } else {
            h.hardbound_room_floor.setText(fenLei);
            h.hardbound_room_floor.setVisibility(View.VISIBLE);
        }
        h.hardbound_room_region.setText(region);
        h.hardbound_room_project.setText(projectName);
        // The listener captures this row's values and is replaced on every bind, so a recycled
        // holder opens the row it now shows.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HardboundRoomDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectType", projectType);
                intent.putExtra("layId", layId);
                mContext.startActivity(intent);
            }
        });
    }

    public class HardboundRoomHolder extends RecyclerView.ViewHolder {

        TextView hardbound_room_floor, hardbound_room_price_unit, hardbound_room_area, hardbound_room_region, hardbound_room_project, hardbound_room_decor;
        ImageView hardbound_room_picture;

        public HardboundRoomHolder(View itemView) {
            super(itemView);

            hardbound_room_floor = itemView.findViewById(R.id.hardbound_room_floor);
            hardbound_room_picture = itemView.findViewById(R.id.hardbound_room_picture);
            hardbound_room_price_unit = itemView.findViewById(R.id.hardbound_room_price_unit);
            hardbound_room_region = itemView.findViewById(R.id.hardbound_room_region);
            hardbound_room_project = itemView.findViewById(R.id.hardbound_room_project);
            hardbound_room_decor = itemView.findViewById(R.id.hardbound_room_decor);
            hardbound_room_area = itemView.findViewById(R.id.hardbound_room_area);

        }
    }
}

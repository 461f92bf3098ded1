package com.miretia.xiaoer_public.function_package.house.newdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miretia.xiaoer_public.function_package.house.secondhand.CustomSquareImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All pictures of a project, one block per group ("name" and its "pic" list), three square
 * thumbnails a row. A tap opens the photo viewer (HousePhotoActivity) at that picture, with the
 * extras of the intent given by setIntent (project and contact) and the groups.
 */
public class HouseAllPicAdapter extends RecyclerView.Adapter<HouseAllPicAdapter.GroupHolder> {

    private static final int COLUMNS = 3;

    private final Context context;
    private final ArrayList<Map<String, Object>> groups;
    private Intent intent;

    public HouseAllPicAdapter(Context context, ArrayList<Map<String, Object>> groups) {
        this.context = context;
        this.groups = groups;
    }

    /** The intent this list was opened with; its extras go on to the photo viewer. */
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);
        block.setPadding(dp(12), dp(8), dp(12), dp(8));
        block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GroupHolder(block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        LinearLayout block = (LinearLayout) holder.itemView;
        block.removeAllViews();
        Map<String, Object> group = groups.get(position);
        TextView title = new TextView(context);
        title.setText(String.valueOf(group.get("name")));
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        title.setPadding(0, dp(8), 0, dp(8));
        block.addView(title);

        Object picObject = group.get("pic");
        List<Map<String, Object>> pics = picObject instanceof List ? (List<Map<String, Object>>) picObject : new ArrayList<>();
        LinearLayout row = null;
        for (int i = 0; i < pics.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                block.addView(row);
            }
            final Map<String, Object> pic = pics.get(i);
            CustomSquareImageView image = new CustomSquareImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(dp(2), dp(2), dp(2), dp(2));
            row.addView(image, params);
            Glide.with(image).load(pic.get("url")).into(image);
            image.setOnClickListener(v -> openPhoto(pic));
        }
        while (row != null && row.getChildCount() < COLUMNS) {
            row.addView(new android.view.View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        }
    }

    private void openPhoto(Map<String, Object> pic) {
        Intent photo = intent == null ? new Intent() : new Intent(intent);
        photo.setClass(context, HousePhotoActivity.class);
        double position = 0;
        try {
            position = Double.parseDouble(String.valueOf(pic.get("photoId")));
        } catch (NumberFormatException ignored) {
        }
        photo.putExtra("position", position);
        photo.putExtra("id", pic.get("photoType") == null ? null : String.valueOf(pic.get("photoType")));
        photo.putExtra("picData", groups);
        context.startActivity(photo);
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        GroupHolder(LinearLayout view) {
            super(view);
        }
    }
}

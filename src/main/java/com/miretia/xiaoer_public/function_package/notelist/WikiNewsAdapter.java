/*
 * Holds its own list of article maps, filled by the constructor, replaced by setData or extended
 * by addData, and hands out copies through getData. Rows are inflated from
 * item_news_category_pic_one. Binding reads each value by key, with a fallback key, through
 * text(). A tap starts BuyGuideDetailActivity with the article's id, title and description as
 * extras.
 */
package com.miretia.xiaoer_public.function_package.notelist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.point.BuyGuideDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The articles of the home-buying wiki: picture, title, date and source per row; a tap opens the
 * article (BuyGuideDetailActivity).
 */
public class WikiNewsAdapter extends RecyclerView.Adapter<WikiNewsAdapter.Holder> {

    private final Context context;
    private final List<Map<String, Object>> data = new ArrayList<>();

    public WikiNewsAdapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public List<Map<String, Object>> getData() {
        // A copy: changing the returned list leaves the adapter's rows untouched.
        return new ArrayList<>(data);
    }

    /** Replaces the rows (null empties the list). */
    public void setData(List<Map<String, Object>> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<Map<String, Object>> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // New rows go after the old ones: with 20 rows and 10 added, positions 20 to 29 are
        // announced as inserted, and only those.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_news_category_pic_one, parent, false));
    }

    /**
     * First key with a value that prints as non-empty text, in the order given; an empty string
     * when none has one, so binding never sets null text.
     */
    private static String text(Map<String, Object> item, String... keys) {
        for (String key : keys) {
            Object value = item.get(key);
            if (value != null && !TextUtils.isEmpty(value.toString())) {
                return value.toString();
            }
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Map<String, Object> item = data.get(position);
        final String title = text(item, "title");
        holder.title.setText(title);
        String time = text(item, "time", "publishTime");
        // Keeps at most ten characters, the date part of a "yyyy-MM-dd HH:mm:ss" value; shorter
        // text is shown whole.
        holder.time.setText(time.length() > 10 ? time.substring(0, 10) : time);
        holder.tag.setText(text(item, "source", "author"));
        String pic = text(item, "pic", "imageUrl");
        // With no picture the image view is hidden and nothing is loaded into it.
        holder.pic.setVisibility(pic.isEmpty() ? View.GONE : View.VISIBLE);
        if (!pic.isEmpty()) {
            Glide.with(holder.pic).load(pic).into(holder.pic);
        }
        // The page title extra is always "购房百科"; the article's own title goes in as shareTitle,
        // and the id falls back from id to newsId.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, BuyGuideDetailActivity.class)
                .putExtra("buyGuideId", text(item, "id", "newsId"))
                .putExtra("title", "购房百科")
                .putExtra("shareTitle", title)
                .putExtra("description", text(item, "description", "summary"))));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView time;
        final TextView tag;

        Holder(View view) {
            super(view);
            pic = view.findViewById(R.id.iv_pic);
            title = view.findViewById(R.id.tv_title);
            time = view.findViewById(R.id.tv_time);
            tag = view.findViewById(R.id.tv_tag);
        }
    }
}

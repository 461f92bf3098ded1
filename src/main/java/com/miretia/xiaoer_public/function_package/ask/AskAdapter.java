package com.miretia.xiaoer_public.function_package.ask;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

/**
 * Questions about a project and their answers (asker, date, question, reply; layout
 * item_new_house_ask). Unless showAll, only the first three show. A tap opens the project's
 * questions (AskProjectActivity, after setProjectInfo).
 */
public class AskAdapter extends RecyclerView.Adapter<AskAdapter.Holder> {

    private static final int SHORT_COUNT = 3;

    private final Context context;
    private final List<Map<String, Object>> items;
    private final boolean showAll;
    private String projectId;
    private String projectName;

    public AskAdapter(Context context, List<Map<String, Object>> items, boolean showAll) {
        this.context = context;
        this.items = items;
        this.showAll = showAll;
    }

    public void setProjectInfo(String projectId, String projectName) {
        this.projectId = projectId;
        this.projectName = projectName;
    }

    @Override
    public int getItemCount() {
        int size = items == null ? 0 : items.size();
        return showAll ? size : Math.min(size, SHORT_COUNT);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_new_house_ask, parent, false));
    }

    private static String textOf(Map<String, Object> item, String key) {
        Object value = item.get(key);
        return value == null ? "" : value.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Map<String, Object> item = items.get(position);
        holder.name.setText(textOf(item, "tel"));
        String time = textOf(item, "askTime");
        holder.date.setText((time.length() >= 10 ? time.substring(0, 10) : time).replace("-", "."));
        holder.content.setText(textOf(item, "content"));
        String reply = textOf(item, "replyContent");
        holder.reply.setText(reply);
        holder.reply.setVisibility(reply.isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, AskProjectActivity.class)
                .putExtra("projectId", projectId)
                .putExtra("projectName", projectName)));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView content;
        final TextView date;
        final TextView name;
        final TextView reply;

        Holder(View view) {
            super(view);
            content = view.findViewById(R.id.tv_content);
            date = view.findViewById(R.id.tv_date);
            name = view.findViewById(R.id.tv_name);
            reply = view.findViewById(R.id.tv_reply);
        }
    }
}

/*
 * Binds a list of picture entries to image cells and loads each one through Glide, showing a
 * placeholder while it loads. An entry may be a map, read through its photoUrl key, or any other
 * object, read through toString; urlOf turns either form into the value passed to Glide.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The pictures of a published note, shown in a row while the note is edited. The note detail
 * sends them as {photoUrl} objects (as the carousel reads them); plain URLs are taken too.
 */
public class PicTextMgrAdapter extends RecyclerView.Adapter<PicTextMgrAdapter.PicHolder> {
    private final Context context;
    /**
     * Held as List<?> and read through urlOf, so each element's form is decided when it is bound.
     */
    private List<?> itemList = new ArrayList<>();

    public PicTextMgrAdapter(Context context) {
        this.context = context;
    }

    public void setItemList(List<String> list) {
        // The list is kept by reference; null becomes an empty list.
        itemList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        Glide.with(context).load(urlOf(itemList.get(position))).placeholder(R.drawable.page_list_img_jzz)
                .centerCrop().into(holder.imgPic);
        // The edit badge of the shared cell layout stays hidden here.
        holder.imgEdit.setVisibility(View.GONE);
    }

    private static String urlOf(Object item) {
        // A map without photoUrl, or a null entry, gives a null URL.
        if (item instanceof Map) {
            Object url = ((Map<?, ?>) item).get("photoUrl");
            return url == null ? null : url.toString();
        }
        return item == null ? null : item.toString();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        final ImageView imgPic;
        final ImageView imgEdit;

        PicHolder(View itemView) {
            super(itemView);
            imgPic = itemView.findViewById(R.id.img_pic);
            imgEdit = itemView.findViewById(R.id.img_edit);
        }
    }
}

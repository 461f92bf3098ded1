package com.netease.nim.uikit.business.session.module;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The session's message list.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        Holder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }

    @Override
    protected int getViewType(IMMessage item) {
        return MsgViewHolderFactory.getViewType(item);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MsgViewHolderBase msgHolder = MsgViewHolderFactory.create(viewType, this);
        return new Holder(msgHolder.createView(parent), msgHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.msgHolder.bind(getItem(position));
    }
}

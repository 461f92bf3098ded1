package com.miretia.agent.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The agent module's name for the app's header / item / footer adapter; its users give the view holder type.
 */
public abstract class HeaderViewRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter {
}

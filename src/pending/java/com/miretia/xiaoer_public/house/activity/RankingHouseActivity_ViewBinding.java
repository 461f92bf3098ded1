/*
 * Binds a list, a nested scroll view and three groups into the activity, and releases them in
 * unbind. Each group, sentiment, search and comments, has a TextView, an ImageView and a
 * RelativeLayout, making eleven fields in all. Unbind clears the same eleven fields and may run
 * only once per instance.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class RankingHouseActivity_ViewBinding implements Unbinder {
  private RankingHouseActivity target;

  public RankingHouseActivity_ViewBinding(RankingHouseActivity target, View source) {
    this.target = target;

    target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvRankList'", RecyclerView.class);
    target.tvSentimentRank = Utils.findRequiredViewAsType(source, R.id.tv_sentiment_rank, "field 'tvSentimentRank'", TextView.class);
    target.ivSentimentRank = Utils.findRequiredViewAsType(source, R.id.iv_sentiment_rank, "field 'ivSentimentRank'", ImageView.class);
    // The fields llSentimentRank, llSearchRank and llCommentsRank are typed RelativeLayout, so the
    // views at these ids must be RelativeLayouts or the lookup throws.
    target.llSentimentRank = Utils.findRequiredViewAsType(source, R.id.ll_sentiment_rank, "field 'llSentimentRank'", RelativeLayout.class);
    target.tvSearchRank = Utils.findRequiredViewAsType(source, R.id.tv_search_rank, "field 'tvSearchRank'", TextView.class);
    target.ivSearchRank = Utils.findRequiredViewAsType(source, R.id.iv_search_rank, "field 'ivSearchRank'", ImageView.class);
    target.llSearchRank = Utils.findRequiredViewAsType(source, R.id.ll_search_rank, "field 'llSearchRank'", RelativeLayout.class);
    target.tvCommentsRank = Utils.findRequiredViewAsType(source, R.id.tv_comments_rank, "field 'tvCommentsRank'", TextView.class);
    target.ivCommentsRank = Utils.findRequiredViewAsType(source, R.id.iv_comments_rank, "field 'ivCommentsRank'", ImageView.class);
    target.llCommentsRank = Utils.findRequiredViewAsType(source, R.id.ll_comments_rank, "field 'llCommentsRank'", RelativeLayout.class);
    // The scroll view is bound last; if any earlier id is absent from source, the exception stops
    // the constructor before this line runs.
    target.nsvRank = Utils.findRequiredViewAsType(source, R.id.nsv_rank, "field 'nsvRank'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    RankingHouseActivity target = this.target;
    // this.target is nulled on the first unbind, so a second call fails here rather than nulling
    // the fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRankList = null;
    target.tvSentimentRank = null;
    target.ivSentimentRank = null;
    target.llSentimentRank = null;
    target.tvSearchRank = null;
    target.ivSearchRank = null;
    target.llSearchRank = null;
    target.tvCommentsRank = null;
    target.ivCommentsRank = null;
    target.llCommentsRank = null;
    target.nsvRank = null;
  }
}

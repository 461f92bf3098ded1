/*
 * Shows a horizontal ranking strip whose three tappable panels open RankingHouseActivity with
 * rankType "1", "2" or "4", depending on which panel's click arrives in the merged stream. On
 * creation it also requests the rank list and uses Picasso to load up to two image URLs each from
 * rank1 and rank4 into their image views. Both subscriptions go through autoDispose with the owner
 * from getLifecycleOwner().
 */
package com.miretia.xiaoer_public.main.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout

import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseRankBinding
import com.miretia.xiaoer_public.api.entity.RankListEntity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getLifecycleOwner
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.house.activity.RankingHouseActivity
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.core.Observable

class NewHouseRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutNewHouseRankBinding

    init {
        orientation = HORIZONTAL
        val view = inflate(context, R.layout.layout_new_house_rank, this)
        vb = LayoutNewHouseRankBinding.bind(view)
        // Mapping each click stream to a fixed string lets one subscriber build the intent; no
        // panel emits "3".
        Observable.merge(
            vb.rank1Layout.clicks().map { "1" },
            vb.rank2Layout.clicks().map { "2" },
            vb.rank4Layout.clicks().map { "4" }
        ).autoDispose(getLifecycleOwner())
            .subscribe {
                val intent = Intent(context, RankingHouseActivity::class.java)
                intent.putExtra("rankType", it)
                context.startActivity(intent)
            }

        RequestHelper.readObservableDataFromUrl(
            context,
            "https://api.rank.example/apiv1/house/viewRankList",
            emptyMap(),
            RankListEntity::class.java,
            false
        ).autoDispose(getLifecycleOwner())
            .subscribe {
                val data = it.data
                // When the response has no data, the images stay as the layout set them.
                data?.let {
                    // take(2) limits loading to two images: one entry fills only the first view,
                    // and an empty list fills none.
                    data.content.rank1.take(2).map { rank ->
                        rank.ImageUrl
                    }.forEachIndexed { index, s ->
                        if (index == 0) Picasso.get().load(s).into(vb.ivRank11)
                        else if (index == 1) Picasso.get().load(s).into(vb.ivRank12)
                    }
                    // The same two-slot rule applies to rank4, filling the ivHot views.
                    data.content.rank4.take(2).map { rank ->
                        rank.ImageUrl
                    }.forEachIndexed { index, s ->
                        if (index == 0) Picasso.get().load(s).into(vb.ivHot11)
                        else if (index == 1) Picasso.get().load(s).into(vb.ivHot12)
                    }
                }
            }

    }
}

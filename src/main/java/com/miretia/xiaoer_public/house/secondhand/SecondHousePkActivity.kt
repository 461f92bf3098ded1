/*
 * Shows the user's comparison list of second-hand houses, lets them tick entries, and then either
 * compares or removes the ticked ones. On creation it first adds the house passed in the intent to
 * the server-side list, then loads the list and pre-ticks that house. Each request is a lambda
 * returning an Observable, so it can be chained with switchMap. The houses list is the shared
 * state: click positions index into it, the ids and houseIds getters read its ticks, and every
 * change is pushed to the adapter with setList, which the dataChanges subscription uses to restyle
 * the buttons.
 */
package com.miretia.xiaoer_public.house.secondhand

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.recyclerview.dataChanges
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySecondHandHousePkBinding
import com.miretia.dalvinia_public.databinding.ItemSecondHandHousePkBinding
import com.miretia.xiaoer_public.api.entity.SaleHousePk
import com.miretia.xiaoer_public.api.entity.SaleHousePkEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.RxUtil
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable

class SecondHousePkActivity :
    BaseActivity<ActivitySecondHandHousePkBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Null when the intent carries no extra; then addHouse sends a null houseId and no entry is
     * pre-ticked.
     */
    private val houseId: String? by lazy { intent.getStringExtra("houseId") }
    /**
     * Read once on first use, and every later request reuses the same session.
     */
    private val sessionId: String by lazy { UserHelper.getLoginUser(this).sessionId }
    /**
     * Ordered backing list for the adapter; adapter click positions are used as indexes into it,
     * so both must keep the same order.
     */
    private val houses: MutableList<SaleHousePk> = mutableListOf()
    private val adapter: HouseAdapter by lazy { HouseAdapter(emptyList()) }

    /**
     * Fetches the list and rebuilds houses from it; isFirst decides whether the current house is
     * ticked automatically.
     */
    private val getHouses: (isFirst: Boolean) -> Observable<Unit> = getHouses@{ isFirst: Boolean ->
        return@getHouses RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.house-listing.example/apiv1/house/getSaleHousePkList",
            mapOf(
                "sessionId" to sessionId
            ),
            SaleHousePkEntity::class.java,
            false
        ).doOnNext {
            val data = it.data
            if (data != null) {
                // The list is replaced, not merged. The stable descending sort puts true above
                // false, so [A, B(current), C] becomes [B, A, C].
                houses.clear()
                // Only houses with state "1", the current house first
                houses.addAll(data.content.filter { x ->
                    x.houseState == "1"
                }.sortedByDescending { x ->
                    x.houseId == houseId
                })
                // Only done on the initial load; the reload after a delete does not tick the
                // current house again.
                if (isFirst) {
                    houses.find { it.houseId == houseId }?.isSelected = true
                }
                // The dataChanges subscription in initView reacts to this to restyle the confirm
                // and delete buttons.
                adapter.setList(houses)
            }
        }.map { }
    }

    /**
     * Registers houseId in the user's comparison list; it runs once at startup, before the first
     * load.
     */
    private val addHouse: () -> Observable<Unit> = {
        RequestHelper.readBaseObservableDataFromUrl(
            this,
            "https://api.house-listing.example/apiv1/house/addSaleHousePk",
            mapOf(
                "houseId" to houseId, "sessionId" to sessionId
            ),
            true
        ).map { }
    }

    /**
     * The ids getter is evaluated when the lambda runs, so it sends the entries ticked at click
     * time.
     */
    private val deleteHouse: () -> Observable<Unit> = {
        RequestHelper.readBaseObservableDataFromUrl(
            this,
            "https://api.house-listing.example/apiv1/house/deleteSaleHousePk",
            mapOf(
                "ids" to ids, "sessionId" to sessionId
            ),
            true
        ).map { }
    }

    /**
     * Sends the ticked ids before the comparison page opens; its result only serves as the trigger
     * for navigation.
     */
    private val updateHouse: () -> Observable<Unit> = {
        RequestHelper.readBaseObservableDataFromUrl(
            this,
            "https://api.house-listing.example/apiv1/house/updateBatchOrderKey",
            mapOf(
                "ids" to ids, "sessionId" to sessionId
            ),
            true
        ).map { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second_hand_house_pk)
        setTitleText(R.string.second_hand_house_pk_title)
        initView()
    }

    private fun initView() {
        vb.rvHouse.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvHouse.adapter = this@SecondHousePkActivity.adapter
        // Row taps open the detail screen for that row's house; singleClick keeps rapid repeated
        // taps from opening it several times.
        this@SecondHousePkActivity.adapter.itemClicks()
            .compose(RxUtil.singleClick()).to(RxUtil.autoDispose(this))
            .subscribe {
                val intent = Intent(this, SecondHouseDetailActivity::class.java)
                intent.putExtra("houseId", houses[it].houseId)
                startActivity(intent)
            }
        // Checkbox taps arrive as child clicks from the wrapper view registered in HouseAdapter.
        this@SecondHousePkActivity.adapter.itemChildClicks()
            .compose(RxUtil.getSchedulerComposer())
            .map {
                it.position
            }.flatMap {
                // Unticking is always allowed, whatever the count.
                if (houses[it].isSelected) {
                    Observable.just(it)
                } else {
                    // Ticking is allowed only while fewer than MAX_PK_HOUSE are ticked. With 5
                    // already ticked, a sixth tap shows the message and emits nothing, so the
                    // toggle below never runs.
                    if (houses.count { x -> x.isSelected } < MAX_PK_HOUSE) {
                        Observable.just(it)
                    } else {
                        PromptHelper.displayMessage(
                            this,
                            getString(R.string.second_hand_house_pk_max, MAX_PK_HOUSE)
                        )
                        Observable.empty<Int>()
                    }
                }
            }.to(RxUtil.autoDispose(this))
            .subscribe {
                // Mutates the entity in place and re-submits the list so the checkbox redraws and
                // the button styling updates.
                houses[it].isSelected = houses[it].isSelected.not()
                this@SecondHousePkActivity.adapter.setList(houses)
            }
        this@SecondHousePkActivity.adapter.dataChanges().to(RxUtil.autoDispose(this))
            .subscribe {
                // Compare needs at least two ticked houses, matching the filter on tvConfirm
                // clicks.
                if (houses.count { x -> x.isSelected } > 1) {
                    vb.tvConfirm.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.second_hand_house_pk_confirm_enabled_background
                        )
                } else {
                    vb.tvConfirm.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.second_hand_house_pk_confirm_disabled_background
                        )
                }
                // Delete needs at least one ticked house, matching the filter on tvDelete clicks.
                if (houses.any { x -> x.isSelected }) {
                    vb.tvDelete.setTextColor(Color.parseColor("#FF5200"))
                    vb.tvDelete.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.second_hand_house_pk_delete_enabled_background
                        )
                } else {
                    vb.tvDelete.setTextColor(Color.parseColor("#999999"))
                    vb.tvDelete.background =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.second_hand_house_pk_delete_disabled_background
                        )
                }
            }
        // Startup sequence: add the current house, then load with isFirst true; switchMap starts
        // the load only once the add emits.
        Observable.just(Unit)
            .switchMap {
                addHouse()
            }.switchMap {
                getHouses(true)
            }.to(RxUtil.autoDispose(this)).subscribe { }
        // Clicks with fewer than two ticks are dropped here, so the disabled-looking button does
        // nothing.
        vb.tvConfirm.clicks()
            .compose(RxUtil.singleClick())
            .filter {
                houses.count { x -> x.isSelected } > 1
            }
            .switchMap {
                updateHouse()
            }
            .to(RxUtil.autoDispose(this))
            .subscribe {
                val intent = Intent(this, HtmlShowActivity::class.java)
                intent.putExtra("title", "房源对比")
                intent.putExtra("jty", "1")
                // houseIds is appended directly to the page path, e.g. ticked houses 11 and 42
                // give a suffix of "11,42".
                intent.putExtra("url", "https://m.house-listing.example/contrast/esf$houseIds")
                startActivity(intent)
            }
        // Taps with nothing ticked are filtered out; after deleting, the list reloads without
        // pre-ticking so it reflects the server.
        vb.tvDelete.clicks()
            .compose(RxUtil.singleClick())
            .filter {
                houses.any { x -> x.isSelected }
            }
            .switchMap {
                deleteHouse()
            }.switchMap {
                getHouses(false)
            }
            .to(RxUtil.autoDispose(this))
            .subscribe { }
    }

    /**
     * Joins the list-entry id rather than houseId; the delete and update requests identify entries
     * by this value.
     */
    private val ids: String
        get() {
            return houses.filter { x ->
                x.isSelected
            }.joinToString(",") { x ->
                x.id
            }
        }

    /**
     * Same selection as ids but joins houseId values, used only to build the comparison page
     * address.
     */
    private val houseIds: String
        get() {
            return houses.filter { x ->
                x.isSelected
            }.joinToString(",") { x ->
                x.houseId
            }
        }

    /**
     * Binds each SaleHousePk row; it starts empty and receives data later through setList.
     */
    private class HouseAdapter(data: List<SaleHousePk>) :
        QuickAdapter<SaleHousePk, ItemSecondHandHousePkBinding>(data) {

        init {
            // The child clicks observed in initView come from this wrapper view.
            addChildClickViewIds(R.id.cb_confirm_wrapper)
        }

        override fun convert(
            holder: VBViewHolder<ItemSecondHandHousePkBinding>,
            item: SaleHousePk
        ) {
            holder.vb.run {
                // The checkbox only mirrors isSelected; toggling is done by the activity's child
                // click handler.
                cbConfirm.isChecked = item.isSelected
                Picasso.get()
                    .load(item.pic)
                    .into(ivPic)
                tvTitle.text = item.title
                tvRegionName.text = item.regionName
                tvSubName.text = item.subName
                // Price and area go through stripTrailingZeros before display.
                tvPrice.text = item.price.stripTrailingZeros()
                tvDesc.text = context.getString(
                    R.string.second_hand_house_pk_desc,
                    item.layout,
                    item.area.stripTrailingZeros(),
                    item.forward
                )
            }
        }
    }

    /**
     * MAX_PK_HOUSE caps how many entries the child click handler lets the user tick.
     */
    private companion object {
        @Deprecated("该字段不用了")
        const val MAX_PK_HOUSE = 5
    }
}

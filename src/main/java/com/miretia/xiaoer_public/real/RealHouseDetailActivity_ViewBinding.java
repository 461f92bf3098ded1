/*
 * Binds the real-house detail screen's views into fields of RealHouseDetailActivity and wires two
 * click handlers. Most views are looked up and cast in one step. The down-notice and fresh-notice
 * layouts are fetched first as plain Views, so the binding can store each one in the activity and
 * also keep it for itself. Each of these gets a DebouncingOnClickListener that forwards clicks to
 * target.downNotice or target.freshNotice. unbind may run once: it nulls the activity's fields,
 * removes those two listeners and drops its own references.
 */
package com.miretia.xiaoer_public.real;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

/**
 * Implements Unbinder so a caller can release everything through that interface alone.
 */
public class RealHouseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses null to detect a second call.
     */
    private RealHouseDetailActivity target;

    /**
     * Kept only so unbind can detach the listener; the activity's own noticell field is cleared
     * separately.
     */
    private View downNoticeView;

    private View freshNoticeView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set or the
     * required lookups throw.
     */
    public RealHouseDetailActivity_ViewBinding(RealHouseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it and call the activity
     * directly, not through this.target. Any id missing from source or of the wrong class makes
     * the ButterKnife helper throw, ending binding part-way.
     */
    public RealHouseDetailActivity_ViewBinding(final RealHouseDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused by the two views that need both a field and a click listener.
        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_title_tv, "field 'titleText'", TextView.class);
        target.sharell = Utils.findRequiredViewAsType(source, R.id.real_house_detail_share_ll, "field 'sharell'", LinearLayout.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_address_tv, "field 'addressText'", TextView.class);
        target.visitText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_visit_tv, "field 'visitText'", TextView.class);
        target.focusText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_focus_tv, "field 'focusText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_price_tv, "field 'priceText'", TextView.class);
        target.stateText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_state_tv, "field 'stateText'", TextView.class);
        // The description names both the field and the handler method, so a failed lookup's error
        // points at both.
        view = Utils.findRequiredView(source, R.id.real_house_detail_down_notice_ll, "field 'noticell' and method 'downNotice'");
        // castView checks the type of the view already found, so the same View object ends up in
        // noticell and receives the listener.
        target.noticell = Utils.castView(view, R.id.real_house_detail_down_notice_ll, "field 'noticell'", LinearLayout.class);
        downNoticeView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before an earlier
        // debounced click has been reset on the main thread, so a rapid double tap calls
        // downNotice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through as the handler's argument.
                target.downNotice(p0);
            }
        });
        target.spaceText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_space_tv, "field 'spaceText'", TextView.class);
        target.freshStateText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_fresh_state_tv, "field 'freshStateText'", TextView.class);
        // Same pattern as the down-notice block: look up, cast into the field, keep the view,
        // attach a debounced forwarder to freshNotice.
        view = Utils.findRequiredView(source, R.id.real_house_detail_fresh_notice_ll, "field 'freshNoticell' and method 'freshNotice'");
        target.freshNoticell = Utils.castView(view, R.id.real_house_detail_fresh_notice_ll, "field 'freshNoticell'", LinearLayout.class);
        freshNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.freshNotice(p0);
            }
        });
        // These layouts are only stored; this class attaches no listeners to them, so any click
        // handling for them lives in the activity.
        target.wytjll = Utils.findRequiredViewAsType(source, R.id.activity_real_house_detail_wytj_ll, "field 'wytjll'", LinearLayout.class);
        target.sxfyll = Utils.findRequiredViewAsType(source, R.id.activity_real_house_detail_sxfy_ll, "field 'sxfyll'", LinearLayout.class);
        target.xgxxll = Utils.findRequiredViewAsType(source, R.id.activity_real_house_detail_xgxx_ll, "field 'xgxxll'", LinearLayout.class);
        target.jjpmll = Utils.findRequiredViewAsType(source, R.id.activity_real_house_detail_jjpm_ll, "field 'jjpmll'", LinearLayout.class);
        target.tzcsll = Utils.findRequiredViewAsType(source, R.id.activity_real_house_detail_tzcs_ll, "field 'tzcsll'", LinearLayout.class);
        target.scfyll = Utils.findRequiredViewAsType(source, R.id.activity_real_house_detail_scfy_ll, "field 'scfyll'", LinearLayout.class);
        target.freshImageView = Utils.findRequiredViewAsType(source, R.id.real_house_detail_fresh_iv, "field 'freshImageView'", ImageView.class);
        target.freshText = Utils.findRequiredViewAsType(source, R.id.real_house_detail_fresh_tv, "field 'freshText'", TextView.class);
        target.changePriceImageView = Utils.findRequiredViewAsType(source, R.id.real_house_change_price_iv, "field 'changePriceImageView'", ImageView.class);
        target.changePriceTextView = Utils.findRequiredViewAsType(source, R.id.real_house_change_price_tv, "field 'changePriceTextView'", TextView.class);
        target.auctionImageView = Utils.findRequiredViewAsType(source, R.id.real_house_detail_auction_iv, "field 'auctionImageView'", ImageView.class);
        target.auctionTextView = Utils.findRequiredViewAsType(source, R.id.real_house_detail_auction_tv, "field 'auctionTextView'", TextView.class);
        target.houseStopImageView = Utils.findRequiredViewAsType(source, R.id.real_house_stop_iv, "field 'houseStopImageView'", ImageView.class);
        target.houseStopTextView = Utils.findRequiredViewAsType(source, R.id.real_house_stop_tv, "field 'houseStopTextView'", TextView.class);
        target.activityRealHouseUploadVideo =Utils.findRequiredViewAsType(source, R.id.activity_real_house_upload_video, "field 'activityRealHouseUploadVideo'", LinearLayout.class);
        target.realHouseUploadVideoIv =Utils.findRequiredViewAsType(source, R.id.real_house_upload_video_iv, "field 'realHouseUploadVideoIv'", ImageView.class);
        target.realHouseUploadVideoTv =Utils.findRequiredViewAsType(source, R.id.real_house_upload_video_tv, "field 'realHouseUploadVideoTv'", TextView.class);
        // Field name llNnrealized is bound to id ll_unrealized; the two spellings differ, so
        // search by the id when tracing this view.
        target.llNnrealized = Utils.findRequiredViewAsType(source, R.id.ll_unrealized, "field 'llNnrealized'", LinearLayout.class);
        // Field names with underscores are assigned as written and must match the activity's
        // declarations exactly.
        target.ll_authenticated = Utils.findRequiredViewAsType(source, R.id.ll_authenticated, "field 'll_authenticated'", LinearLayout.class);
        target.tvModifyInformation = Utils.findRequiredViewAsType(source, R.id.tv_modify_information, "field 'tvModifyInformation'", TextView.class);
        // rlOnClick gets no listener here; only the two notice layouts receive click handling from
        // this class.
        target.rlOnClick = Utils.findRequiredViewAsType(source, R.id.rl_onclick, "field 'rlOnClick'", RelativeLayout.class);
        target.unrealized_activity_real_house_detail_wytj_ll = Utils.findRequiredViewAsType(source, R.id.unrealized_activity_real_house_detail_wytj_ll, "field 'unrealized_activity_real_house_detail_wytj_ll'", LinearLayout.class);
        target.unrealized_activity_real_house_detail_xgxx_ll = Utils.findRequiredViewAsType(source, R.id.unrealized_activity_real_house_detail_xgxx_ll, "field 'unrealized_activity_real_house_detail_xgxx_ll'", LinearLayout.class);
        target.unrealized_activity_real_house_detail_scfy_ll = Utils.findRequiredViewAsType(source, R.id.unrealized_activity_real_house_detail_scfy_ll, "field 'unrealized_activity_real_house_detail_scfy_ll'", LinearLayout.class);
        // Bound as a LinearLayout; the layout's view under this id must be that class, or the cast
        // throws.
        target.unrealized_activity_real_house_name = Utils.findRequiredViewAsType(source, R.id.unrealized_activity_real_house_name, "field 'unrealized_activity_real_house_name'", LinearLayout.class);
        target.unrealizedTvModifyInformation =Utils.findRequiredViewAsType(source, R.id.unrealized_tv_modify_information, "field 'unrealizedTvModifyInformation'", TextView.class);
        target.unrealizedIvModifyInformation =Utils.findRequiredViewAsType(source, R.id.unrealized_iv_modify_information, "field 'unrealizedIvModifyInformation'", ImageView.class);
        target.unrealizedRealHouseChangePriceTv =Utils.findRequiredViewAsType(source, R.id.unrealized_real_house_change_price_tv, "field 'unrealizedRealHouseChangePriceTv'", TextView.class);
        target.unrealizedRealHouseChangePriceIv =Utils.findRequiredViewAsType(source, R.id.unrealized_real_house_change_price_iv, "field 'unrealizedRealHouseChangePriceIv'", ImageView.class);

    }

    @Override
    public void unbind() {
        // The local copy lets the method clear this.target first and still reach the activity's
        // fields below.
        RealHouseDetailActivity target = this.target;
        // A second call throws instead of doing nothing, so a double unbind shows up as a crash.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the activity's view references; code that reads these fields after
        // unbind gets null.
        target.titleText = null;
        target.sharell = null;
        target.addressText = null;
        target.visitText = null;
        target.focusText = null;
        target.priceText = null;
        target.stateText = null;
        target.noticell = null;
        target.spaceText = null;
        target.freshStateText = null;
        target.freshNoticell = null;
        target.wytjll = null;
        target.sxfyll = null;
        target.xgxxll = null;
        target.jjpmll = null;
        target.tzcsll = null;
        target.scfyll = null;
        target.freshImageView = null;
        target.freshText = null;
        target.changePriceImageView = null;
        target.changePriceTextView = null;
        target.auctionImageView = null;
        target.auctionTextView = null;
        target.houseStopImageView = null;
        target.houseStopTextView = null;
        // Must stay in step with the constructor: a field bound there but missed here keeps its
        // view reachable.
        target.activityRealHouseUploadVideo =null;
        target.realHouseUploadVideoIv =null;
        target.realHouseUploadVideoTv =null;
        target.llNnrealized = null;
        target.ll_authenticated = null;
        target.tvModifyInformation = null;
        target.rlOnClick = null;
        target.unrealized_activity_real_house_detail_wytj_ll = null;
        target.unrealized_activity_real_house_detail_xgxx_ll = null;
        target.unrealized_activity_real_house_detail_scfy_ll = null;
        target.unrealized_activity_real_house_name = null;
        target.unrealizedTvModifyInformation =null;
        target.unrealizedIvModifyInformation =null;
        target.unrealizedRealHouseChangePriceTv =null;
        target.unrealizedRealHouseChangePriceIv =null;

        // The anonymous listener holds the activity, so removing it matters if the view outlives
        // the binding. downNoticeView and freshNoticeView are always set by a constructor that
        // returned normally, so these calls do not meet null.
        downNoticeView.setOnClickListener(null);
        // After this the binding holds no references and cannot be reused; binding again needs a
        // new instance.
        downNoticeView = null;
        freshNoticeView.setOnClickListener(null);
        freshNoticeView = null;
    }
}

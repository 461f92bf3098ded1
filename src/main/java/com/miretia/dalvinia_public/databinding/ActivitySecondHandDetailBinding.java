/*
 * Gives typed access to the views of the activity_second_hand_detail layout, so calling code reads
 * fields instead of looking each view up by id. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind finds 36 required descendants by id, reuses the
 * root itself as a 37th public view, and passes them all to the private constructor. If any id is
 * absent, bind throws a NullPointerException instead, so an instance exists only when every view
 * was found. An instance holds nothing but these final references.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.MyScrollView;

/**
 * 经纪人 二手房详情
 */
public final class ActivitySecondHandDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. Only bind calls the constructor, and it casts the root to
     * RelativeLayout first, so this field never holds another view type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and set once in the constructor from a view found by bind.
     * The binding never looks views up again, so views added to or replaced in the tree later are
     * not reflected here.
     */
    @NonNull
    public final CircleImageView actSecondHeadPortait;

    @NonNull
    public final TextView actSecondHouseGetDisclaimer;

    @NonNull
    public final TextView actSecondHousePhoneText;

    @NonNull
    public final LinearLayout actSecondLl;

    @NonNull
    public final LinearLayout actSecondMiddlemanLl;

    @NonNull
    public final TextView agentTitle;

    @NonNull
    public final LinearLayout chatButtonLl;

    /**
     * Unlike the other public views, this one is not looked up by id: bind passes the root view
     * itself, so houseNewDetail and rootView refer to the same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout houseNewDetail;

    @NonNull
    public final ImageView ivNewHouseBack;

    @NonNull
    public final ImageView ivPageHousImg;

    @NonNull
    public final ImageView ivSecondHouseCollection;

    @NonNull
    public final ImageView ivSecondHouseMore;

    @NonNull
    public final ImageView ivSecondPlotHousePic;

    @NonNull
    public final ImageView ivSecondPlotPriceOn;

    @NonNull
    public final LinearLayout llHouseQuestion;

    @NonNull
    public final LinearLayout llSecondHouseBack;

    @NonNull
    public final LinearLayout llSecondHouseDetail;

    @NonNull
    public final LinearLayout llSecondIntroduce;

    @NonNull
    public final LinearLayout llSecondPhoneDdh;

    @NonNull
    public final LinearLayout llSecondPlotExpert;

    @NonNull
    public final LinearLayout makeAnAppointment;

    @NonNull
    public final ImageView makeAppointmentImg;

    @NonNull
    public final LinearLayout phoneCallButtonLl;

    @NonNull
    public final TextView phoneCallTextTv;

    @NonNull
    public final LinearLayout ptfwButtonLl;

    @NonNull
    public final LinearLayout reviewsLayout;

    /**
     * Declared as plain View, so callers get only View methods here. bind accepts any view class
     * that carries reviews_view_exit.
     */
    @NonNull
    public final View reviewsViewExit;

    @NonNull
    public final RelativeLayout rlSecondHouseTitle;

    /**
     * bind only finds this RecyclerView and sets neither an adapter nor a layout manager; any such
     * setup happens outside this class.
     */
    @NonNull
    public final RecyclerView rvYiAgent;

    /**
     * Typed as the project's MyScrollView, so bind fails with ClassCastException if the view under
     * second_scrollview is of another class.
     */
    @NonNull
    public final MyScrollView secondScrollview;

    @NonNull
    public final TextView tvSecondPlotDetail;

    @NonNull
    public final TextView tvSecondPlotExpert;

    @NonNull
    public final TextView tvSecondPlotHouseCount;

    @NonNull
    public final TextView tvSecondPlotPrice;

    @NonNull
    public final TextView tvSecondPlotPriceOn;

    @NonNull
    public final TextView tvSecondPlotPriceUnit;

    @NonNull
    public final TextView tvSecondPlotSub;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check. It stores the arguments as given, in the same order as the field list.
     */
    private ActivitySecondHandDetailBinding(@NonNull RelativeLayout rootView,
                                            @NonNull CircleImageView actSecondHeadPortait,
                                            @NonNull TextView actSecondHouseGetDisclaimer,
                                            @NonNull TextView actSecondHousePhoneText,
                                            @NonNull LinearLayout actSecondLl,
                                            @NonNull LinearLayout actSecondMiddlemanLl,
                                            @NonNull TextView agentTitle,
                                            @NonNull LinearLayout chatButtonLl,
                                            @NonNull RelativeLayout houseNewDetail,
                                            @NonNull ImageView ivNewHouseBack,
                                            @NonNull ImageView ivPageHousImg,
                                            @NonNull ImageView ivSecondHouseCollection,
                                            @NonNull ImageView ivSecondHouseMore,
                                            @NonNull ImageView ivSecondPlotHousePic,
                                            @NonNull ImageView ivSecondPlotPriceOn,
                                            @NonNull LinearLayout llHouseQuestion,
                                            @NonNull LinearLayout llSecondHouseBack,
                                            @NonNull LinearLayout llSecondHouseDetail,
                                            @NonNull LinearLayout llSecondIntroduce,
                                            @NonNull LinearLayout llSecondPhoneDdh,
                                            @NonNull LinearLayout llSecondPlotExpert,
                                            @NonNull LinearLayout makeAnAppointment,
                                            @NonNull ImageView makeAppointmentImg,
                                            @NonNull LinearLayout phoneCallButtonLl,
                                            @NonNull TextView phoneCallTextTv,
                                            @NonNull LinearLayout ptfwButtonLl,
                                            @NonNull LinearLayout reviewsLayout,
                                            @NonNull View reviewsViewExit,
                                            @NonNull RelativeLayout rlSecondHouseTitle,
                                            @NonNull RecyclerView rvYiAgent,
                                            @NonNull MyScrollView secondScrollview,
                                            @NonNull TextView tvSecondPlotDetail,
                                            @NonNull TextView tvSecondPlotExpert,
                                            @NonNull TextView tvSecondPlotHouseCount,
                                            @NonNull TextView tvSecondPlotPrice,
                                            @NonNull TextView tvSecondPlotPriceOn,
                                            @NonNull TextView tvSecondPlotPriceUnit,
                                            @NonNull TextView tvSecondPlotSub) {
        this.rootView = rootView;
        this.actSecondHeadPortait = actSecondHeadPortait;
        this.actSecondHouseGetDisclaimer = actSecondHouseGetDisclaimer;
        this.actSecondHousePhoneText = actSecondHousePhoneText;
        this.actSecondLl = actSecondLl;
        this.actSecondMiddlemanLl = actSecondMiddlemanLl;
        this.agentTitle = agentTitle;
        this.chatButtonLl = chatButtonLl;
        this.houseNewDetail = houseNewDetail;
        this.ivNewHouseBack = ivNewHouseBack;
        this.ivPageHousImg = ivPageHousImg;
        this.ivSecondHouseCollection = ivSecondHouseCollection;
        this.ivSecondHouseMore = ivSecondHouseMore;
        this.ivSecondPlotHousePic = ivSecondPlotHousePic;
        this.ivSecondPlotPriceOn = ivSecondPlotPriceOn;
        this.llHouseQuestion = llHouseQuestion;
        this.llSecondHouseBack = llSecondHouseBack;
        this.llSecondHouseDetail = llSecondHouseDetail;
        this.llSecondIntroduce = llSecondIntroduce;
        this.llSecondPhoneDdh = llSecondPhoneDdh;
        this.llSecondPlotExpert = llSecondPlotExpert;
        this.makeAnAppointment = makeAnAppointment;
        this.makeAppointmentImg = makeAppointmentImg;
        this.phoneCallButtonLl = phoneCallButtonLl;
        this.phoneCallTextTv = phoneCallTextTv;
        this.ptfwButtonLl = ptfwButtonLl;
        this.reviewsLayout = reviewsLayout;
        this.reviewsViewExit = reviewsViewExit;
        this.rlSecondHouseTitle = rlSecondHouseTitle;
        this.rvYiAgent = rvYiAgent;
        this.secondScrollview = secondScrollview;
        this.tvSecondPlotDetail = tvSecondPlotDetail;
        this.tvSecondPlotExpert = tvSecondPlotExpert;
        this.tvSecondPlotHouseCount = tvSecondPlotHouseCount;
        this.tvSecondPlotPrice = tvSecondPlotPrice;
        this.tvSecondPlotPriceOn = tvSecondPlotPriceOn;
        this.tvSecondPlotPriceUnit = tvSecondPlotPriceUnit;
        this.tvSecondPlotSub = tvSecondPlotSub;
    }

    /**
     * Satisfies ViewBinding by returning the root as its concrete RelativeLayout type. This is the
     * view to hand to setContentView or to add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attachment. The root is inflated without layout params
     * derived from a parent and is left detached, so the caller must place getRoot() in a window
     * or container itself.
     */
    @NonNull
    public static ActivitySecondHandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When a parent is given, it supplies layout params to the
     * root during inflation, and attachToParent then decides whether the root is added to it.
     * Passing true with a null parent ends in a NullPointerException at addView. A layout lacking
     * any required id fails inside bind.
     */
    @NonNull
    public static ActivitySecondHandDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself. With
        // true, inflate would return the parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_second_hand_detail, parent, false);
        // Attaching by hand after inflation keeps the returned view as the layout root while still
        // honouring the caller's request to add it to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated view tree. Ids are checked one at a time in the
     * fixed order below. The first id with no matching descendant stops the search, so later views
     * are never looked up and only that id is reported. The root must be a RelativeLayout, or the
     * casts throw ClassCastException.
     */
    @NonNull
    public static ActivitySecondHandDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed. The break skips the return and lands on the throw after the block, so only a run
        // that passes every check reaches the return.
        missingId: {
            id = R.id.act_second_head_portait;
            // findChildViewById returns null when no descendant of rootView has the id. The result
            // is cast to the declared variable type, so a view of the wrong class under the right
            // id throws ClassCastException rather than breaking out.
            CircleImageView actSecondHeadPortait = ViewBindings.findChildViewById(rootView, id);
            if (actSecondHeadPortait == null) {
                break missingId;
            }

            id = R.id.act_second_house_get_disclaimer;
            TextView actSecondHouseGetDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (actSecondHouseGetDisclaimer == null) {
                break missingId;
            }

            id = R.id.act_second_house_phoneText;
            TextView actSecondHousePhoneText = ViewBindings.findChildViewById(rootView, id);
            if (actSecondHousePhoneText == null) {
                break missingId;
            }

            id = R.id.act_second_ll;
            LinearLayout actSecondLl = ViewBindings.findChildViewById(rootView, id);
            if (actSecondLl == null) {
                break missingId;
            }

            id = R.id.act_second_middleman_ll;
            LinearLayout actSecondMiddlemanLl = ViewBindings.findChildViewById(rootView, id);
            if (actSecondMiddlemanLl == null) {
                break missingId;
            }

            id = R.id.agent_title;
            TextView agentTitle = ViewBindings.findChildViewById(rootView, id);
            if (agentTitle == null) {
                break missingId;
            }

            id = R.id.chat_button_ll;
            LinearLayout chatButtonLl = ViewBindings.findChildViewById(rootView, id);
            if (chatButtonLl == null) {
                break missingId;
            }

            // No lookup and no null check: the root view itself is reused as houseNewDetail. This
            // step can fail only with ClassCastException, when the root is not a RelativeLayout.
            RelativeLayout houseNewDetail = (RelativeLayout) rootView;

            id = R.id.iv_new_house_back;
            ImageView ivNewHouseBack = ViewBindings.findChildViewById(rootView, id);
            if (ivNewHouseBack == null) {
                break missingId;
            }

            id = R.id.iv_page_hous_img;
            ImageView ivPageHousImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPageHousImg == null) {
                break missingId;
            }

            id = R.id.iv_second_house_collection;
            ImageView ivSecondHouseCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondHouseCollection == null) {
                break missingId;
            }

            id = R.id.iv_second_house_more;
            ImageView ivSecondHouseMore = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondHouseMore == null) {
                break missingId;
            }

            id = R.id.iv_second_plot_house_pic;
            ImageView ivSecondPlotHousePic = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondPlotHousePic == null) {
                break missingId;
            }

            id = R.id.iv_second_plot_price_on;
            ImageView ivSecondPlotPriceOn = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondPlotPriceOn == null) {
                break missingId;
            }

            id = R.id.ll_house_question;
            LinearLayout llHouseQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llHouseQuestion == null) {
                break missingId;
            }

            id = R.id.ll_second_house_back;
            LinearLayout llSecondHouseBack = ViewBindings.findChildViewById(rootView, id);
            if (llSecondHouseBack == null) {
                break missingId;
            }

            id = R.id.ll_second_house_detail;
            LinearLayout llSecondHouseDetail = ViewBindings.findChildViewById(rootView, id);
            if (llSecondHouseDetail == null) {
                break missingId;
            }

            id = R.id.ll_second_introduce;
            LinearLayout llSecondIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (llSecondIntroduce == null) {
                break missingId;
            }

            id = R.id.ll_second_phone_ddh;
            LinearLayout llSecondPhoneDdh = ViewBindings.findChildViewById(rootView, id);
            if (llSecondPhoneDdh == null) {
                break missingId;
            }

            id = R.id.ll_second_plot_expert;
            LinearLayout llSecondPlotExpert = ViewBindings.findChildViewById(rootView, id);
            if (llSecondPlotExpert == null) {
                break missingId;
            }

            id = R.id.make_an_appointment;
            LinearLayout makeAnAppointment = ViewBindings.findChildViewById(rootView, id);
            if (makeAnAppointment == null) {
                break missingId;
            }

            id = R.id.make_appointment_img;
            ImageView makeAppointmentImg = ViewBindings.findChildViewById(rootView, id);
            if (makeAppointmentImg == null) {
                break missingId;
            }

            id = R.id.phone_call_button_ll;
            LinearLayout phoneCallButtonLl = ViewBindings.findChildViewById(rootView, id);
            if (phoneCallButtonLl == null) {
                break missingId;
            }

            id = R.id.phone_call_text_tv;
            TextView phoneCallTextTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneCallTextTv == null) {
                break missingId;
            }

            id = R.id.ptfw_button_ll;
            LinearLayout ptfwButtonLl = ViewBindings.findChildViewById(rootView, id);
            if (ptfwButtonLl == null) {
                break missingId;
            }

            id = R.id.reviews_layout;
            LinearLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
            if (reviewsLayout == null) {
                break missingId;
            }

            id = R.id.reviews_view_exit;
            View reviewsViewExit = ViewBindings.findChildViewById(rootView, id);
            if (reviewsViewExit == null) {
                break missingId;
            }

            id = R.id.rl_second_house_title;
            RelativeLayout rlSecondHouseTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlSecondHouseTitle == null) {
                break missingId;
            }

            id = R.id.rv_yi_agent;
            RecyclerView rvYiAgent = ViewBindings.findChildViewById(rootView, id);
            if (rvYiAgent == null) {
                break missingId;
            }

            id = R.id.second_scrollview;
            MyScrollView secondScrollview = ViewBindings.findChildViewById(rootView, id);
            if (secondScrollview == null) {
                break missingId;
            }

            id = R.id.tv_second_plot_detail;
            TextView tvSecondPlotDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPlotDetail == null) {
                break missingId;
            }

            id = R.id.tv_second_plot_expert;
            TextView tvSecondPlotExpert = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPlotExpert == null) {
                break missingId;
            }

            id = R.id.tv_second_plot_house_count;
            TextView tvSecondPlotHouseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPlotHouseCount == null) {
                break missingId;
            }

            id = R.id.tv_second_plot_price;
            TextView tvSecondPlotPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPlotPrice == null) {
                break missingId;
            }

            id = R.id.tv_second_plot_price_on;
            TextView tvSecondPlotPriceOn = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPlotPriceOn == null) {
                break missingId;
            }

            id = R.id.tv_second_plot_price_unit;
            TextView tvSecondPlotPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPlotPriceUnit == null) {
                break missingId;
            }

            // Last check; passing it means all 36 id lookups found a view.
            id = R.id.tv_second_plot_sub;
            TextView tvSecondPlotSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPlotSub == null) {
                break missingId;
            }

            // The root is cast again here. It is passed both as rootView and, through
            // houseNewDetail, as a public field, so the same object appears twice in the argument
            // list.
            return new ActivitySecondHandDetailBinding((RelativeLayout) rootView,
                    actSecondHeadPortait, actSecondHouseGetDisclaimer, actSecondHousePhoneText,
                    actSecondLl, actSecondMiddlemanLl, agentTitle, chatButtonLl, houseNewDetail,
                    ivNewHouseBack, ivPageHousImg, ivSecondHouseCollection, ivSecondHouseMore,
                    ivSecondPlotHousePic, ivSecondPlotPriceOn, llHouseQuestion, llSecondHouseBack,
                    llSecondHouseDetail, llSecondIntroduce, llSecondPhoneDdh, llSecondPlotExpert,
                    makeAnAppointment, makeAppointmentImg, phoneCallButtonLl, phoneCallTextTv,
                    ptfwButtonLl, reviewsLayout, reviewsViewExit, rlSecondHouseTitle, rvYiAgent,
                    secondScrollview, tvSecondPlotDetail, tvSecondPlotExpert,
                    tvSecondPlotHouseCount, tvSecondPlotPrice, tvSecondPlotPriceOn,
                    tvSecondPlotPriceUnit, tvSecondPlotSub);
        }
        // Reached only after a break. getResourceName turns the failing id into its full
        // package:type/entry name, so the message points at the layout entry rather than a bare
        // number. For example, if agent_title were absent, the first five lookups would succeed
        // and the sixth would break with id = R.id.agent_title, giving a message that ends in
        // id/agent_title.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here, at bind time, rather than later as a null field. Callers
        // of either inflate overload receive this same exception, because both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Renders the extra-information section of a rental listing from a key/value map. It has a
 * free-text service introduction, four service blocks and six nearby-facility blocks.
 * startView(Map, String) drives the work: it fills parallel lists of containers, text views, texts
 * and headings, hands each group to ViewAddTool with its expand row, and installs click listeners
 * that expand or collapse a group. ButterKnife binds the views in onCreateView and releases them
 * in onDestroyView, so startView and setLayoutMargin must run between those two calls. The type
 * string decides whether the facility group is handed to ViewAddTool ("2") or hidden ("3", "4").
 */
package com.miretia.xiaoer_public.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RentOtherInfoFragment extends BaseInfoFragment implements View.OnClickListener{
    @BindView(R.id.tv_rent_other_info_service)
    TextView tvRentOtherInfoService;
    @BindView(R.id.ll_rent_other_info_service)
    LinearLayout llRentOtherInfoService;


    @BindView(R.id.tv_rent_other_info_we_are)
    TextView tvRentOtherInfoWeAre;
    @BindView(R.id.tv_rent_other_info_commitment)
    TextView tvRentOtherInfoCommitment;
    @BindView(R.id.ll_rent_other_info_security)
    LinearLayout llRentOtherInfoSecurity;

    @BindView(R.id.ll_rent_other_info_we_are)
    RelativeLayout llRentOtherInfoWeAre;
    @BindView(R.id.ll_rent_other_info_commitment)
    RelativeLayout llRentOtherInfoCommitment;
    @BindView(R.id.tv_rent_other_info_advice)
    TextView tvRentOtherInfoAdvice;
    @BindView(R.id.ll_rent_other_info_advice)
    RelativeLayout llRentOtherInfoAdvice;
    @BindView(R.id.tv_rent_other_info_process)
    TextView tvRentOtherInfoProcess;
    @BindView(R.id.ll_rent_other_info_process)
    RelativeLayout llRentOtherInfoProcess;

    @BindView(R.id.expand_check_all_ll_service)
    LinearLayout checkAllService;
    @BindView(R.id.tv_more_service)
    TextView tvMoreService;
    @BindView(R.id.iv_top_service)
    ImageView ivTopService;



    @BindView(R.id.expand_check_all_ll_safe)
    LinearLayout checkAllSafe;
    @BindView(R.id.tv_more_safe)
    TextView tvMoreSafe;
    @BindView(R.id.iv_top_safe)
    ImageView ivTopSafe;

    @BindView(R.id.ll_rent_other_info_style)
    LinearLayout llRentOtherInfoStyle;
    @BindView(R.id.ll_rent_other_info_traffic)
    RelativeLayout llRentOtherInfoTraffic;
    @BindView(R.id.tv_rent_other_info_traffic)
    TextView tvRentOtherInfoTraffic;
    @BindView(R.id.ll_rent_other_info_school)
    RelativeLayout llRentOtherInfoSchool;
    @BindView(R.id.tv_rent_other_info_school)
    TextView tvRentOtherInfoSchool;
    @BindView(R.id.ll_rent_other_info_shops)
    RelativeLayout llRentOtherInfoShops;
    @BindView(R.id.tv_rent_other_info_shops)
    TextView tvRentOtherInfoShops;
    @BindView(R.id.ll_rent_other_info_medical)
    RelativeLayout llRentOtherInfoMedical;
    @BindView(R.id.tv_rent_other_info_medical)
    TextView tvRentOtherInfoMedical;
    @BindView(R.id.ll_rent_other_info_bank)
    RelativeLayout llRentOtherInfoBank;
    @BindView(R.id.tv_rent_other_info_bank)
    TextView tvRentOtherInfoBank;
    @BindView(R.id.ll_rent_other_info_other)
    RelativeLayout llRentOtherInfoOther;
    @BindView(R.id.tv_rent_other_info_other)
    TextView tvRentOtherInfoOther;

    @BindView(R.id.expand_check_all_ll)
    LinearLayout checkAllLinear;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    /**
     * Listing type given to startView; only "2", "3" and "4" change the facility group, and any
     * other value leaves it as the layout or startView(String) set it.
     */
    private String mType;

    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to clear the
     * bound fields.
     */
    Unbinder unbinder;
    /**
     * Facility group lists, each filled in the order traffic, school, shops, medical, bank, other,
     * so the same index names the same category across all four lists.
     */
    private List<ViewGroup> estateLinearList = new ArrayList<ViewGroup>();
    private List<TextView> estateViewList = new ArrayList<TextView>();
    private List<String> estateStrings = new ArrayList<String>();
    private List<String> estateHeadStrings = new ArrayList<String>();

    /**
     * Service group lists; addView, addHeadString and generateView each add four entries per
     * startView call.
     */
    private List<ViewGroup> serviceLinearList = new ArrayList<ViewGroup>();
    private List<TextView> serviceViewList = new ArrayList<TextView>();
    private List<String> serviceStrings = new ArrayList<String>();
    private List<String> serviceHeadStrings = new ArrayList<String>();

    private String subId = null;

    /**
     * Service introduction text, set by generateView from the "serviceIntro" key and read
     * afterwards in startView; null when the key is absent.
     */
    private String serviceIntro;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root view's XML layout_* attributes are not resolved against
        // container; ButterKnife.bind then fills every @BindView field from rootView.
        View rootView = inflater.inflate(R.layout.fragment_rent_other_info,null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Stores the id and hides the facility container; unlike the map overload it fills no lists
     * and installs no listeners.
     */
    public void startView(String id) {
        this.subId = id;
        llRentOtherInfoStyle.setVisibility(View.GONE);
    }

    /**
     * Gives every child except the last two the same left and right margin, in the facility,
     * service-text and service-block containers; a container with two children or fewer is left
     * unchanged. Example: with five children, indices 0 to 2 get the margin. Each child's params
     * must be LinearLayout.LayoutParams or the cast throws ClassCastException.
     */
    public void setLayoutMargin(int margin) {
        if (llRentOtherInfoStyle.getChildCount() > 2){
            for (int i = 0; i < llRentOtherInfoStyle.getChildCount() - 2; i++) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRentOtherInfoStyle.getChildAt(i).getLayoutParams();
                params.leftMargin = margin;
                params.rightMargin = margin;
            }
        }
        if (llRentOtherInfoService.getChildCount() > 2){
            for (int i = 0; i < llRentOtherInfoService.getChildCount() - 2; i++) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRentOtherInfoService.getChildAt(i).getLayoutParams();
                params.leftMargin = margin;
                params.rightMargin = margin;
            }
        }

        if (llRentOtherInfoSecurity.getChildCount() > 2){
            for (int i = 0; i < llRentOtherInfoSecurity.getChildCount() - 2; i++) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRentOtherInfoSecurity.getChildAt(i).getLayoutParams();
                params.leftMargin = margin;
                params.rightMargin = margin;
            }
        }
    }



    /**
     * Order matters: the map must be stored before generateView reads it, and generateView must
     * run before showIntro because generateView is what sets serviceIntro. The three fill steps
     * add to the lists rather than replacing them.
     */
    public void startView(Map<String, Object> map, String mType) {
        this.mType = mType;
        this.mJsonMap = map;
        addView();//把各视图放入数组集中
        addHeadString();//添加标题字符串
        generateView();
        if ("2".equals(this.mType)) {
            // Type "2": the four facility lists go to ViewAddTool together with the check-all row
            // and the facility container.
            ViewAddTool.judgeAndShow(getActivity(), estateLinearList, estateViewList, estateHeadStrings, estateStrings,
                    checkAllLinear, llRentOtherInfoStyle);

                checkAllLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expanding goes through tvMore and ivTop, the label and arrow of the
                        // facility check-all row.
                        ViewAddTool.expandAll(getActivity(), tvMore, ivTop,
                                RentOtherInfoFragment.this.estateLinearList, RentOtherInfoFragment.this.estateViewList);
                    }
                });
        } else if ("3".equals(this.mType) || "4".equals(this.mType)) {
            // Types "3" and "4" hide both the facility container and its check-all row; for any
            // other type neither branch runs.
            checkAllLinear.setVisibility(View.GONE);
            llRentOtherInfoStyle.setVisibility(View.GONE);
        }

        // checkAllService toggles the service introduction; its clicks run expandServiceAll, which
        // works on tvRentOtherInfoService directly rather than through ViewAddTool.
        ViewAddTool.showIntro(getActivity(), tvRentOtherInfoService, serviceIntro, llRentOtherInfoService, checkAllService);
        checkAllService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandServiceAll();
            }
        });

        // The service blocks are handed to judgeAndShow whatever the type, with checkAllSafe as
        // their expand row.
        ViewAddTool.judgeAndShow(getActivity(), serviceLinearList, serviceViewList,
                serviceHeadStrings, serviceStrings,
                checkAllSafe, llRentOtherInfoSecurity);
        checkAllSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewAddTool.expandAll(getActivity(), tvMoreSafe, ivTopSafe,
                        RentOtherInfoFragment.this.serviceLinearList, RentOtherInfoFragment.this.serviceViewList);
            }
        });
    }

    /**
     * A null value is stored as an empty string so the list still gains exactly one entry per key;
     * other values pass through ViewAddTool.deleteN first. Example: with "suggestion" absent, the
     * fourth entry of serviceStrings is an empty string.
     */
    private void addServiceString(String info) {
        if (info == null) {
            serviceStrings.add("");
        } else {
            String string = ViewAddTool.deleteN(info);
            serviceStrings.add(string);
        }
    }

    /**
     * Same rule as addServiceString, applied to the facility texts.
     */
    private void addEstateString(String info) {
        if (info == null) {
            estateStrings.add("");
        } else {
            String string = ViewAddTool.deleteN(info);
            estateStrings.add(string);
        }
    }

    /**
     * Facility headings read traffic, school, mall, medical, bank, other, matching the order of
     * estateLinearList; service headings read who we are, my commitment, service process, service
     * advice.
     */
    private void addHeadString() {
        //标题末尾补空格

        //物业信息的标题
        estateHeadStrings.add("交通   ");
        estateHeadStrings.add("学校   ");
        estateHeadStrings.add("商场   ");
        estateHeadStrings.add("医疗   ");
        estateHeadStrings.add("银行   ");
        estateHeadStrings.add("其他   ");

        //服务信息的标题
        serviceHeadStrings.add("我们是谁    ");
        serviceHeadStrings.add("我的承诺    ");
        serviceHeadStrings.add("服务流程    ");
        serviceHeadStrings.add("服务建议    ");


    }



    /**
     * Puts each container and its own text view at the same index of their two lists; the facility
     * order must stay in step with addHeadString and the addEstateString calls in generateView.
     */
    private void addView() {
        //配套设施 几个list
        estateLinearList.add(llRentOtherInfoTraffic);
        estateLinearList.add(llRentOtherInfoSchool);
        estateLinearList.add(llRentOtherInfoShops);
        estateLinearList.add(llRentOtherInfoMedical);
        estateLinearList.add(llRentOtherInfoBank);
        estateLinearList.add(llRentOtherInfoOther);

        estateViewList.add(tvRentOtherInfoTraffic);
        estateViewList.add(tvRentOtherInfoSchool);
        estateViewList.add(tvRentOtherInfoShops);
        estateViewList.add(tvRentOtherInfoMedical);
        estateViewList.add(tvRentOtherInfoBank);
        estateViewList.add(tvRentOtherInfoOther);

        //以下是服务层

        serviceLinearList.add(llRentOtherInfoWeAre);
        serviceLinearList.add(llRentOtherInfoCommitment);
        serviceLinearList.add(llRentOtherInfoAdvice);
        serviceLinearList.add(llRentOtherInfoProcess);

        serviceViewList.add(tvRentOtherInfoWeAre);
        serviceViewList.add(tvRentOtherInfoCommitment);
        serviceViewList.add(tvRentOtherInfoAdvice);
        serviceViewList.add(tvRentOtherInfoProcess);

    }

    /**
     * The label text is the only expand state. If it reads see_all, the text shows unlimited lines
     * and the label becomes pack_up; any other label, pack_up included, collapses the text back to
     * four lines.
     */
    private void expandServiceAll() {
        if (getString(R.string.see_all).equals(tvMoreService.getText().toString())) {
            tvMoreService.setText(getString(R.string.pack_up));
            ivTopService.setImageResource(R.drawable.fragment_stayin_up_arrow_icon);
            tvRentOtherInfoService.setMaxLines(Integer.MAX_VALUE);
        } else {
            tvMoreService.setText(getString(R.string.see_all));
            ivTopService.setImageResource(R.drawable.fragment_stayin_down_arrow_icon);
            tvRentOtherInfoService.setMaxLines(4);
        }
    }


    @Override
    protected void prepareViewMap(SparseArray<TextView> mViewMap) {

    }

    @Override
    protected void generateView() {
        // Each value is cast to String, so a non-String value under any of these keys throws
        // ClassCastException; an absent key yields null, which addServiceString turns into an
        // empty entry.
        String weAreString = (String) mJsonMap.get("weAre");
        String serviceCommitmentString = (String) mJsonMap.get("servicePromise");
        String serviceProcessString = (String) mJsonMap.get("serviceProcess");
        String serviceAdviceString = (String) mJsonMap.get("suggestion");
        this.serviceIntro = (String) mJsonMap.get("serviceIntro");

        addServiceString(weAreString);
        addServiceString(serviceCommitmentString);
        addServiceString(serviceProcessString);
        addServiceString(serviceAdviceString);

        String trafficString = (String) mJsonMap.get("traffic");
        String marketString = (String) mJsonMap.get("market");
        String educationString = (String) mJsonMap.get("education");
        String otherString = (String) mJsonMap.get("othersettings");
        String hospitalString = (String) mJsonMap.get("hospital");
        String bankString = (String) mJsonMap.get("bank");

        // Texts are added in the order traffic, education, market, hospital, bank, other, not the
        // order they were read, so they line up with the containers in addView.
        addEstateString(trafficString);
        addEstateString(educationString);
        addEstateString(marketString);
        addEstateString(hospitalString);
        addEstateString(bankString);
        addEstateString(otherString);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view field is null, so startView, setLayoutMargin and
        // expandServiceAll must not run again; the view lists still hold the old view references.
        unbinder.unbind();
    }

    private void setTextValue(TextView textView, String value, LinearLayout linearLayout) {
        if (!TextUtils.isEmpty(value)) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText(value);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Shows job postings in a RecyclerView from a fastjson JSONArray that grows through push and
 * empties through clean. The adapter reports zero headers and footers, so item rows, each held by
 * a DadaVH, are what it creates and binds. onBindItemViewHolder fills title, location, company,
 * logo and salary from the posting's keys, rebuilds the row of welfare labels, and on tap opens
 * the posting's detail page in HtmlShowActivity for a logged-in user. Pixel sizes read once in the
 * constructor shape the generated labels.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nim.demo.R;

import java.util.List;
import java.util.Map;

public class RecruitmentAdapter extends HeaderViewRecyclerAdapter {
    private Context context;
    /**
     * Starts as an empty array, so getItemViewCount, push and clean work before any data arrives.
     */
    private JSONArray list = new JSONArray();
    private List<String> indectionIds ;
    private List<String> indectionNames;
    private List<String> educationIds;
    private List<String> educationNames;
    private List<String> workIds;
    private List<String> workNames;
    /**
     * Pixel sizes read once from dimension resources and used for the welfare labels' padding and
     * spacing.
     */
    private int dip4;
    private int dip1;
    private int dip2;
    public void setIndectionIds(List<String> indectionIds) {
        this.indectionIds = indectionIds;
    }
    public void setIndectionNames(List<String> indectionNames) {
        this.indectionNames = indectionNames;
    }
    public void setEducationIds(List<String> educationIds) {
        this.educationIds = educationIds;
    }

    public void setEducationNames(List<String> educationNames) {
        this.educationNames = educationNames;
    }
    public void setWorkIds(List<String> workIds) {
        this.workIds = workIds;
    }

    public void setWorkNames(List<String> workNames) {
        this.workNames = workNames;
    }
    public RecruitmentAdapter(Context context) {
        this.context = context;
        // getDimension returns pixels as a float and the cast truncates the fraction.
        dip1 = (int) context.getResources().getDimension(R.dimen.dip_1);
        dip2 = (int) context.getResources().getDimension(R.dimen.dip_2);
        dip4 = (int) context.getResources().getDimension(R.dimen.dip_4);
    }

    @Override
    public int getItemViewCount() {
        return list.size();
    }

    @Override
    public int getHeaderViewCount() {
        // With zero headers and zero footers reported, the header and footer factories and binders
        // below have nothing to build or bind.
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int type) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int type) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        // Inflated against the parent without attaching, so the layout's own size params apply and
        // the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(com.miretia.dalvinia_public.R.layout.adapter_recruitment, parent, false);
        return new DadaVH(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DadaVH mHolder = (DadaVH) holder;
        // A fastjson JSONObject is a Map, so values are read by key; every value read below is
        // cast to String, so these keys must hold text in the JSON.
        Map<String, Object> item = list.getJSONObject(position);
        mHolder.tvReTitle.setText((String) item.get("jobTitle"));
        String induction = (String) item.get("induction");
        String education = (String) item.get("education");
        String jobWorkingLifeType = (String) item.get("jobWorkingLifeType");
        String indectionName = "";
        if (indectionIds != null && indectionNames != null) {
            int indexOf = indectionIds.indexOf(induction);
            if (indexOf >= 0) {
                indectionName = indectionNames.get(indexOf);
                indectionName = " | " + indectionName;
            }
        }
        String educationName = "";
        if (educationIds != null && educationNames != null) {
            int indexOf = educationIds.indexOf(education);
            if (indexOf >= 0) {
                educationName = educationNames.get(indexOf);
                educationName = " | " + educationName;
            }
        }
        String workName = "";
        if (workIds != null && workNames != null) {
            if(!"5".equals(jobWorkingLifeType)) {
                int indexOf = workIds.indexOf(jobWorkingLifeType);
                if (indexOf >= 0) {
                    workName = workNames.get(indexOf);
                    workName = " | " + workName;
                }
            }
        }
        // Location line: a fixed city name followed by the region and plate names, separated by
        // spaces.
        mHolder.tvReContent.setText("沈阳  "+(String) item.get("regionName") + " " +(String) item.get("plateName"));
        mHolder.shopText.setText((String) item.get("companyName"));
            String companyLogo = (String) item.get("companyLogo");
        // A minimum salary of "0" shows 面议 in place of a range; otherwise a min of "3000" and a
        // max of "5000" give "3000-5000/月".
        if ("0".equals((String) item.get("jobSalaryRangeMin"))) {
            mHolder.tvRePrice.setText("面议");
        } else {

            mHolder.tvRePrice.setText((String) item.get("jobSalaryRangeMin") + "-" + (String) item.get("jobSalaryRangeMax") + "/月");
        }
        DownloadPictureHelper.getInstance().downZoomablePic(context, companyLogo, mHolder.shopImage);
         String _transJobWelfare = (String) item.get("_transJobWelfare");

        // The detail page address is built from jobAdId and captured by the click listener below.
        String url = "https://m.housing.example/positionDetail/" + (String) item.get("jobAdId") + ".htm";

        String[] weflares = null;
        // _transJobWelfare is a comma-separated list; null or empty yields no labels.
        if (!TextUtils.isEmpty(_transJobWelfare)) {
            weflares = _transJobWelfare.split(",");
        }
        // Holders are recycled, so the previous posting's labels are removed first; without this
        // they would pile up on every bind.
        mHolder.llReLable.removeAllViews();
        if (weflares != null) {
            TextView textView = null;
            for (int i = 0; i < weflares.length; i++) {
                // Empty pieces are skipped, so "a,,b" splits into "a", "", "b" and yields two
                // labels.
                if (!TextUtils.isEmpty(weflares[i])) {
                    textView = new TextView(context);
                    textView.setText(weflares[i]);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(0xffff5200);
                    textView.setBackgroundColor(0xfffff1e6);
                    textView.setGravity(Gravity.CENTER);
                    // dip4 padding left and right, dip1 on top and dip2 at the bottom; the dip4
                    // right margin spaces neighbouring labels.
                    textView.setPadding(dip4, dip1, dip4, dip2);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = dip4;
                    mHolder.llReLable.addView(textView, lp);

                }
            }
        }

        // A new listener is set on every bind so it captures this posting's url rather than one
        // from an earlier bind of the same row.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users get the detail page titled 职位详情 with the jty extra set to "1";
                // others get the quick-login flow, whose cast needs the adapter to have been built
                // with an Activity.
                if (UserHelper.isLogin(context)) {
                    context.startActivity(new Intent(context, HtmlShowActivity.class).putExtra("url", url).putExtra("jty","1").putExtra("title","职位详情"));
                } else {
                    PromptHelper.fastLogin((Activity) context);
                }

            }
        });

    }


    /**
     * Holds one row's views, looked up once when the holder is created.
     */
    class DadaVH extends RecyclerView.ViewHolder {

        private final TextView tvReTitle;
        private final TextView tvRePrice;
        private final TextView tvReContent;
        private final TextView shopText;
        private final CircleImageView shopImage;
        private final LinearLayout llReLable;

        public DadaVH(View itemView) {
            super(itemView);
            tvReTitle = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_recruitment_title);
            tvRePrice = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_recruitment_price);
            tvReContent = itemView.findViewById(com.miretia.dalvinia_public.R.id.tv_recruitment_content);
            shopImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.recruitment_shop_image);
            shopText = itemView.findViewById(com.miretia.dalvinia_public.R.id.recruitment_shop_text);
            llReLable = itemView.findViewById(com.miretia.dalvinia_public.R.id.ll_recruitment_label);
        }
    }



    /**
     * Appends to the current data instead of replacing it, then refreshes the whole list; call
     * clean first to start over.
     */
    public void push(JSONArray items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the data and notifies the view that the items have changed.
     */
    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

}

/*
 * Shows a list of hot residential communities. Each row shows a title, an average unit price and a
 * period change rate with an up or down arrow. Tapping a row opens the community's detail screen.
 * The adapter only inflates rows and passes each item map and its position to
 * HomeBtnViewHolder.bind, which does all the formatting and wiring.
 */
package com.miretia.xiaoer_public.price;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * items is used as given and is not copied, so changes to the list must be followed by the
 * adapter's notify calls.
 */
public class HotPlotCheckAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<Map<String,Object>> items;
    public HotPlotCheckAdapter(Context context, List<Map<String,Object>> items){
        this.context=context;
        this.items=items;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new HomeBtnViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_plot,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns HomeBtnViewHolder.
        HomeBtnViewHolder itemRecyclerHolder=(HomeBtnViewHolder) holder;
        itemRecyclerHolder.bind(items.get(position),position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class HomeBtnViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_hot_plot_title)
        TextView tv_hot_plot_title;
        @BindView(R.id.tv_hot_plot_price)
        TextView tv_hot_plot_price;
        @BindView(R.id.increase_drop_image)
        ImageView increaseDropImage;
        @BindView(R.id.tv_hot_plot_sequential)
        TextView tv_hot_plot_sequential;
        @BindView(R.id.last_view)
        View lastView;

        public HomeBtnViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // HotPlotCheckAdapter$HomeBtnViewHolder_ViewBinding; the fields are null before this
            // call.
            ButterKnife.bind(this,itemView);


        }
        public void bind(Map<String,Object> item,int position){

            // lastView is shown only under the final row; the else branch is needed because
            // recycled holders keep the visibility of an earlier position.
            if (position==items.size()-1){
                lastView.setVisibility(View.VISIBLE);
            }else {
                lastView.setVisibility(View.GONE);
            }

            // The map must hold subId and title as Strings and unitPrice and increaseRate as
            // Doubles; a missing number throws NullPointerException when unboxed, and another type
            // throws ClassCastException.
            final String subId=(String) item.get("subId");
            final String unitPrice= PromptHelper.formatNumber(String.valueOf((double)item.get("unitPrice")));//均价
            final String title=(String)item.get("title");//名称
            final double rate=(double)item.get("increaseRate");
            DecimalFormat df = new DecimalFormat("0.00");
            // This resets the arrow on every bind, because the zero-rate branch hides it and the
            // holder may be reused for a nonzero row.
            increaseDropImage.setVisibility(View.VISIBLE);
            // Example: a rate of 1.5 shows "1.50%" in red with the red arrow. A rate of -2.3 is
            // negated and shows "2.30%" in green. A rate of exactly 0 shows "----" and no arrow.
            if (rate>0){
                String rateText= df.format(rate);
                tv_hot_plot_sequential.setText(rateText+"%");
                increaseDropImage.setImageResource(R.drawable.page_fj_index_img_arrow_red_little);
                tv_hot_plot_sequential.setTextColor(context.getResources().getColor(R.color.average_ranking_red));
            }else if (rate<0){
                double dropRate= 0-rate;
                String rateText=df.format(dropRate);
                tv_hot_plot_sequential.setText(rateText+"%");
                increaseDropImage.setImageResource(R.drawable.page_fj_index_img_arrow_green_little);
                tv_hot_plot_sequential.setTextColor(context.getResources().getColor(R.color.average_ranking_green));
            }else{
                tv_hot_plot_sequential.setText("----");
                tv_hot_plot_sequential.setTextColor(context.getResources().getColor(R.color.check_price_week));
                increaseDropImage.setVisibility(View.GONE);
            }

            tv_hot_plot_price.setText(unitPrice);
            tv_hot_plot_title.setText(title);


            // Each bind replaces the previous listener, so a click always uses the subId and title
            // captured for the current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in=new Intent(context,CommonDetailActivity.class);
                    in.putExtra("houseId",subId);
                    in.putExtra("subName",title);
                    in.putExtra("pageType",2);
                    context.startActivity(in);
                }
            });
        }
    }
}

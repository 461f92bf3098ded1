/*
 * Builds two popups in code, without XML layouts: a price-adjust dialog and a bottom menu.
 * adjustPriceDialog assembles a RelativeLayout of labels, a decimal EditText and step buttons, and
 * keeps the working price in price[0]. The text watcher, the step buttons and the confirm button
 * all read and write that value, and confirm hands it to the listener. moreMenu fills a vertical
 * list through addTextView, one row per entry plus a final cancel row, shows it in a PopupWindow
 * under an anchor view and reports the tapped index. backgroundAlpha dims the host Activity window
 * while the menu is up, and the dismiss listener restores it.
 */
package com.miretia.xiaoer_public.real;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.price.MyTextWatcher;
import com.netease.yunxin.nertc.ui.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers. Each call builds new views, so no state carries over from one call to
 * the next.
 */
public class RentHouseListTool {
    //调整价格弹出框
    public static void adjustPriceDialog(Context mContext,String title,String sub_title,AllReplyClicklistener clicklistener, double... price){
        // Step buttons rewrite the field with one or two decimals, as the field accepts, e.g. 3.14
        // stays "3.14". That text passes back through the watcher, so price[0] is re-parsed from it.
        DecimalFormat df = new DecimalFormat("0.0#");
        // getDimension returns pixels, truncated here to int. Every size, margin and padding below
        // comes from these values.
        int dip_5 = (int) mContext.getResources().getDimension(R.dimen.dip_5);
        int dip_8 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
        int dip_10 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        int dip_12 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        int dip_15 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int dip_20 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        int dip_22 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_22);
        int dip_25 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_25);
        int dip_35 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_35);
        int dip_40 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
        int dip_70 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_70);
        int dip_100 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_100);
        int dip_160 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_160);
        int dip_280 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280);
        // root is the dialog's whole content view. The close icon sits directly on root, while the
        // text, field and buttons live in rl_content.
        RelativeLayout root = new RelativeLayout(mContext);
        root.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner15_solidffffff);
        root.setLayoutParams(new ViewGroup.LayoutParams(dip_160, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout rl_content = new RelativeLayout(mContext);
        rl_content.setPadding(dip_35,0,dip_35,dip_25);
        root.addView(rl_content,new ViewGroup.LayoutParams(dip_280, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv_title = new TextView(mContext);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        tv_title.setTextColor(0xFF222222);
        tv_title.getPaint().setFakeBoldText(true);
        // Ids are generated because later RelativeLayout rules anchor on this view. Views that
        // nothing anchors on, such as the price value and the minus buttons, get no id.
        tv_title.setId(ToolHelper.generateViewId());
        tv_title.setMaxLines(1);//设置文字在一行显示
        tv_title.setText(title);
        tv_title.setEllipsize(TextUtils.TruncateAt.END); //超出部分显示省略号
        RelativeLayout.LayoutParams tv_title_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_title_params.topMargin = dip_20;
        rl_content.addView(tv_title,tv_title_params);
        
        ImageView iv_close = new ImageView(mContext);
        iv_close.setImageResource(com.miretia.dalvinia_public.R.drawable.page_login_btn_empty);
        iv_close.setPadding(dip_15,dip_15,dip_15,dip_15);
        RelativeLayout.LayoutParams iv_close_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv_close_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // Added to root rather than rl_content, so ALIGN_PARENT_RIGHT puts the icon at the card's
        // top-right corner, over the padded content.
        root.addView(iv_close,iv_close_params);
        
        TextView tv_sub_title = new TextView(mContext);
        tv_sub_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv_sub_title.setTextColor(0xFF545454);
        tv_sub_title.setId(ToolHelper.generateViewId());
        tv_sub_title.setText(sub_title);
        RelativeLayout.LayoutParams tv_sub_title_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_sub_title_params.topMargin = dip_8;
        tv_sub_title_params.addRule(RelativeLayout.BELOW, tv_title.getId());
        rl_content.addView(tv_sub_title,tv_sub_title_params);
        
        TextView tv_cur_price = new TextView(mContext);
        tv_cur_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        tv_cur_price.setTextColor(0xFF222222);
        tv_cur_price.setText(com.miretia.dalvinia_public.R.string.current_price);
        tv_cur_price.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams tv_cur_price_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_cur_price_params.topMargin = dip_12;
        tv_cur_price_params.addRule(RelativeLayout.BELOW, tv_sub_title.getId());
        rl_content.addView(tv_cur_price,tv_cur_price_params);
        
        TextView tv_cur_price_content = new TextView(mContext);
        tv_cur_price_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        tv_cur_price_content.setTextColor(0xFF545454);
        // Shows the starting price. price must hold at least one element, or this first read
        // throws ArrayIndexOutOfBoundsException.
        tv_cur_price_content.setText(PromptHelper.removeZero(String.valueOf(price[0]))+"元");
        RelativeLayout.LayoutParams tv_cur_price_content_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_cur_price_content_params.leftMargin = dip_20;
        tv_cur_price_content_params.addRule(RelativeLayout.ALIGN_BOTTOM,tv_cur_price.getId());
        tv_cur_price_content_params.addRule(RelativeLayout.RIGHT_OF,tv_cur_price.getId());
        rl_content.addView(tv_cur_price_content,tv_cur_price_content_params);
        
        TextView tv_adjust_price = new TextView(mContext);
        tv_adjust_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        tv_adjust_price.setTextColor(0xFF222222);
        tv_adjust_price.setId(ToolHelper.generateViewId());
        tv_adjust_price.setText("调价至");
        RelativeLayout.LayoutParams tv_adjust_price_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_adjust_price_params.topMargin = dip_8;
        tv_adjust_price_params.addRule(RelativeLayout.BELOW, tv_cur_price.getId());
        rl_content.addView(tv_adjust_price,tv_adjust_price_params);
        
        EditText et_adjust_price = new EditText(mContext);
        et_adjust_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        et_adjust_price.setTextColor(Color.BLACK);
        et_adjust_price.getPaint().setFakeBoldText(true);
        et_adjust_price.setPadding(dip_8,0,dip_8,0);
        et_adjust_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//文本输入类型
        // This 15-character cap lasts only until the first text change, when the watcher replaces
        // the whole filter array.
        et_adjust_price.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        et_adjust_price.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solideeeeee);
        et_adjust_price.setId(ToolHelper.generateViewId());
        // The text is set before the watcher is attached further down, so this setText does not
        // re-parse. price[0] keeps the caller's exact value until the user edits or presses a step
        // button.
        String formattedPrice = PromptHelper.removeZero(String.valueOf(price[0]));
        et_adjust_price.setText(formattedPrice);
        // Puts the caret after the last digit, so typing appends to the shown price.
        et_adjust_price.setSelection(formattedPrice.length());
        et_adjust_price.setGravity(Gravity.RIGHT);
        RelativeLayout.LayoutParams et_adjust_price_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip_25);
        et_adjust_price_params.leftMargin = dip_5;
        // Baseline alignment keeps the field's digits on the same line as the "调价至" label, even
        // though the field has its own fixed height.
        et_adjust_price_params.addRule(RelativeLayout.ALIGN_BASELINE,tv_adjust_price.getId());
        et_adjust_price_params.addRule(RelativeLayout.RIGHT_OF,tv_adjust_price.getId());
        rl_content.addView(et_adjust_price,et_adjust_price_params);
        
        TextView tv_price_unit = new TextView(mContext);
        tv_price_unit.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        tv_price_unit.setTextColor(0xFF545454);
        tv_price_unit.setText("元");
        RelativeLayout.LayoutParams tv_price_unit_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_price_unit_params.addRule(RelativeLayout.RIGHT_OF, et_adjust_price.getId());
        tv_price_unit_params.addRule(RelativeLayout.ALIGN_BOTTOM, tv_adjust_price.getId());
        tv_price_unit_params.leftMargin = dip_5;
        rl_content.addView(tv_price_unit,tv_price_unit_params);
        
        TextView tv_plus_1W = new TextView(mContext);
        // All four step buttons start GONE, and each uses the same 100-by-40 size and style.
        tv_plus_1W.setVisibility(View.GONE);
        tv_plus_1W.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv_plus_1W.setTextColor(0xFFFF6F28);
        tv_plus_1W.setText("加1万");
        tv_plus_1W.setGravity(Gravity.CENTER);
        tv_plus_1W.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solideeeeee);
        tv_plus_1W.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams tv_plus_1W_params = new RelativeLayout.LayoutParams(dip_100, dip_40);
        tv_plus_1W_params.topMargin = dip_22;
        tv_plus_1W_params.addRule(RelativeLayout.BELOW, tv_adjust_price.getId());
        rl_content.addView(tv_plus_1W,tv_plus_1W_params);
        
        TextView tv_minus_1W = new TextView(mContext);
        tv_minus_1W.setVisibility(View.GONE);
        tv_minus_1W.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv_minus_1W.setTextColor(0xFFFF6F28);
        tv_minus_1W.setText("减1万");
        tv_minus_1W.setGravity(Gravity.CENTER);
        tv_minus_1W.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solideeeeee);
        RelativeLayout.LayoutParams tv_minus_1W_params = new RelativeLayout.LayoutParams(dip_100, dip_40);
        tv_minus_1W_params.leftMargin = dip_10;
        // Anchored to the right of the plus button and bottom-aligned with it, so each plus/minus
        // pair forms one row.
        tv_minus_1W_params.addRule(RelativeLayout.RIGHT_OF, tv_plus_1W.getId());
        tv_minus_1W_params.addRule(RelativeLayout.ALIGN_BOTTOM, tv_plus_1W.getId());
        rl_content.addView(tv_minus_1W,tv_minus_1W_params);

        TextView tv_plus_1000 = new TextView(mContext);
        tv_plus_1000.setVisibility(View.GONE);
        tv_plus_1000.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv_plus_1000.setTextColor(0xFFFF6F28);
        tv_plus_1000.setText("加1千");
        tv_plus_1000.setGravity(Gravity.CENTER);
        tv_plus_1000.setId(ToolHelper.generateViewId());
        tv_plus_1000.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solideeeeee);
        RelativeLayout.LayoutParams tv_plus_1000_params = new RelativeLayout.LayoutParams(dip_100, dip_40);
        tv_plus_1000_params.topMargin = dip_10;
        tv_plus_1000_params.addRule(RelativeLayout.BELOW, tv_plus_1W.getId());
        rl_content.addView(tv_plus_1000,tv_plus_1000_params);

        TextView tv_minus_1000 = new TextView(mContext);
        tv_minus_1000.setVisibility(View.GONE);
        tv_minus_1000.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv_minus_1000.setTextColor(0xFFFF6F28);
        tv_minus_1000.setText("减1千");
        tv_minus_1000.setGravity(Gravity.CENTER);
        tv_minus_1000.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solideeeeee);
        RelativeLayout.LayoutParams tv_minus_1000_params = new RelativeLayout.LayoutParams(dip_100, dip_40);
        tv_minus_1000_params.leftMargin = dip_10;
        tv_minus_1000_params.addRule(RelativeLayout.RIGHT_OF, tv_plus_1000.getId());
        tv_minus_1000_params.addRule(RelativeLayout.ALIGN_BOTTOM, tv_plus_1000.getId());
        rl_content.addView(tv_minus_1000,tv_minus_1000_params);
        
        TextView tv_sure = new TextView(mContext);
        tv_sure.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        tv_sure.setTextColor(Color.WHITE);
        tv_sure.setGravity(Gravity.CENTER);
        tv_sure.setText("确定");
        tv_sure.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner4_solidff6f28);
        RelativeLayout.LayoutParams tv_sure_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip_40);
        tv_sure_params.topMargin = dip_20;
        // The confirm button hangs below the second step row, so the step rows sit between the
        // price field and confirm.
        tv_sure_params.addRule(RelativeLayout.BELOW, tv_plus_1000.getId());
        rl_content.addView(tv_sure,tv_sure_params);
        // Runs on every change to the field, whether typed or set by a step button, and keeps
        // price[0] in step with the text.
        et_adjust_price.addTextChangedListener(new MyTextWatcher(et_adjust_price) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                // index is -1 when the text has no decimal point. Both the length cap and the
                // decimal check depend on it.
                int index = charSequence.toString().indexOf(".");
                if(-1==index){
                    // The cap is swapped after this change, so it limits the next edit. It allows
                    // 7 characters without a dot and 9 once a dot is present, e.g. "1234.56".
                    et_adjust_price.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                }else {
                    et_adjust_price.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                }
                // For "12.345", index is 2 and decimal_length is 6-2-1=3. With no dot, index is -1
                // and the result equals the full length, which is why the check below also
                // requires index != -1.
                int decimal_length = charSequence.length()-index-1;
                if(-1!=index &&decimal_length>2){
                    // Removes the range just inserted (start, count) and puts the caret back
                    // at start. Calling setText here runs the watcher again on the shorter text, and
                    // that second pass stores the parsed price. For example, typing 5 into "12.34"
                    // gives "12.345"; that is three decimals, so it reverts to "12.34".
                    String newContent = charSequence.subSequence(0, start).toString() + charSequence.subSequence(start + count, charSequence.length());
                    mTextView.setText(newContent);
                    // The watcher's view is cast to EditText only so the caret can be moved back
                    // to where the rejected characters were.
                    EditText et = (EditText) mTextView;
                    et.setSelection(start);
                }else {
                    if(!TextUtils.isEmpty(charSequence)){
                        try {
                            // Stores each accepted edit. After any such edit, price[0] holds the
                            // number parsed from the field.
                            price[0]= Double.parseDouble(charSequence.toString());
                        } catch (NumberFormatException e) {
                            // A lone "." counts as 0.
                            price[0] = 0;
                        }
                    }else {
                        // A cleared field counts as 0, so confirming with an empty field reports 0
                        // to the listener.
                        price[0] = 0;
                    }
                }
            }
        });
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, com.netease.nim.demo.R.style.MyDialogStyles);
        builder.setView(root);

        // The dialog is created before the click listeners are set, so the confirm and close
        // handlers can capture it and dismiss it.
        AlertDialog ll_dialog = builder.create();
        tv_plus_1W.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds 1 to the working price. setText then runs the watcher, which re-parses
                // price[0] from the formatted text, e.g. 2.5 becomes 3.5 and shows "3.5".
                price[0] +=1;
                et_adjust_price.setText(df.format(price[0]));
            }
        });
        tv_minus_1W.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                price[0] -=1;
                // Clamps at zero. For example, 0.5 minus 1 gives -0.5, which is reset to 0.0 and
                // shown as "0.0".
                if(0.0>price[0]){
                    price[0] = 0.0;
                }
                et_adjust_price.setText(df.format(price[0]));
            }
        });
        tv_plus_1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds 0.1. Doubles drift, e.g. 0.1 + 0.2 is 0.30000000000000004, but the
                // two-decimal format and re-parse keep the value at 0.3.
                price[0] +=0.1;
                et_adjust_price.setText(df.format(price[0]));
            }
        });
        tv_minus_1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                price[0] -=0.1;
                // Same floor as the 1 step: 0.05 minus 0.1 gives -0.05, which becomes 0.0.
                if(0.0>price[0]){
                    price[0] = 0.0;
                }
                et_adjust_price.setText(df.format(price[0]));
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                if(clicklistener!=null){
                    // Reports the value last parsed or stepped, which is the current field value
                    // or 0 if the field is empty. A null listener only skips the report, and the
                    // dialog still closes.
                    clicklistener.reply(price[0]);
                }
                // The showing check keeps dismiss from running on a dialog that is already closed.
                if(ll_dialog.isShowing()){
                    ll_dialog.dismiss();
                }
            }
        });
        
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the close icon's window token, which belongs to
                // the dialog window holding the field. This path dismisses without calling the
                // listener.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                ll_dialog.dismiss();
            }
        });
        // The width is applied after show(), once the dialog's window exists, and matches the 280
        // width given to rl_content.
        ll_dialog.show();
        WindowManager.LayoutParams params = ll_dialog.getWindow().
                getAttributes();
        params.width = dip_280;
        ll_dialog.getWindow().setAttributes(params);

    }
    /**
     * 更多菜单
     * @param mContext  上下文
     * @param list  菜单条目名称集合
     * @param view  弹窗锚点视图
     * @param clicklistener 菜单点击监听
     */
    public static void moreMenu(Context mContext,List<String> list,View view,
                                AllReplyClicklistener clicklistener){
        // Row height and an unused-looking inset are read in pixels and truncated to int.
        int dip_4 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        int dip_49 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_49);
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundColor(Color.WHITE);
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // tvlist receives rows in the order they are added, so index i is the row for list.get(i)
        // and the last index is the cancel row.
        List<TextView> tvlist = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            addTextView(mContext,ll,list.get(i),tvlist,dip_49);
        }
        // The cancel row is always appended, so the menu has list.size()+1 rows even when list is
        // empty.
        addTextView(mContext,ll,"取消",tvlist,dip_49);
        // mContext must be a FragmentActivity here, or this cast throws ClassCastException.
        int width = Utils.getScreenWidth((FragmentActivity) mContext);
        // One dip_49 row for each entry plus one for cancel, plus one pixel per entry divider. For
        // 2 entries with dip_49 at 49px: 2*49+49+2 = 149.
        int popHeight = list.size()*dip_49+dip_49+list.size();
        PopupWindow menuPop = new PopupWindow(ll, width,popHeight );
        // A focusable popup with outside touch enabled closes on a tap outside it or on back. Each
        // of these closes runs the dismiss listener below.
        menuPop.setFocusable(true);// 设置焦点
        menuPop.setOutsideTouchable(true);
        // A non-null background drawable is what lets PopupWindow handle outside touches and back
        // presses on older platform versions.
        menuPop.setBackgroundDrawable(new BitmapDrawable());// 设置背景
        menuPop.setAnimationStyle(com.miretia.dalvinia_public.R.style.popwin_anim_bottom_up);// 设置动画效果，从底部往上创建
        // Restores full opacity on every kind of dismiss, whether by cancel, item tap, outside
        // touch or back, undoing the 0.5 dim set before showing.
        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(mContext,1f);
            }
        });
        // The last row is the cancel row appended after the entries. It only closes the popup.
        tvlist.get(tvlist.size()-1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(menuPop!=null){
                    if(menuPop.isShowing()){
                        menuPop.dismiss();
                    }
                }
            }
        });
        for(int i=0;i<list.size();i++){
            // Copies the loop index into a local the click handler can capture. i itself changes
            // as the loop runs.
            int finalI = i;
            tvlist.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clicklistener!=null){
                        // Passes the entry's position in list, not its text. The popup closes only
                        // inside this branch, so with no listener a tap leaves it open.
                        clicklistener.reply(finalI);
                        if(menuPop!=null){
                            if(menuPop.isShowing()){
                                menuPop.dismiss();
                            }
                        }
                    }
                }
            });
        }
        // Dims the host window before showing, so the popup stands out. The dismiss listener sets
        // the alpha back to 1.
        backgroundAlpha(mContext,0.5f);
        // Drops the full-screen-width popup below the anchor view, using the slide-up animation
        // style set above.
        menuPop.showAsDropDown(view);
    }
    /**
     * Appends a centered text row of the given height to ll and records it in tvlist, then adds a
     * divider after it. This runs for the cancel row as well.
     */
    private static void addTextView(Context context,LinearLayout ll,String name,List<TextView> tvlist
    ,int height){
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        textView.setTextColor(0xFF222222);
        textView.setGravity(Gravity.CENTER);
        textView.setText(name);
        ll.addView(textView,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
        tvlist.add(textView);
        
        View line = new View(context);
        line.setBackgroundColor(0xFFE0E0E0);
        // A one-pixel grey divider follows every row, the last one included.
        ll.addView(line,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1));
    }
    /**
     * Sets the alpha of the whole Activity window, from 0.0 (transparent) to 1.0 (opaque).
     */
    public static void backgroundAlpha(Context mContext,float bgAlpha) {
        // Contexts that are not an Activity have no window to dim here, so the call does nothing
        // for them.
        if (mContext instanceof Activity){
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) mContext).getWindow().setAttributes(lp);
        }

    }
}

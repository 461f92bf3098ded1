/*
 * Builds two popups entirely in code and a helper that dims the host window behind them. moreMenu
 * fills a full-width popup with one row per given label plus a trailing cancel row. It dims the
 * activity window through backgroundAlpha and reports the tapped row's index to the listener, and
 * its dismiss listener restores full opacity. adjustPriceDialog lays out a price editor in a
 * dialog: the text field's watcher, four step buttons and a confirm button all read and write the
 * single slot price[0], so the shown text and the stored value stay in step. The confirmed amount,
 * in units of 万, goes to the same listener type.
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
 * Holds only static methods; every view is created per call and nothing is kept between calls.
 */
public class RealHouseListTool {

    // 菜单列表弹框
    public static void moreMenu(final Context mContext, List<String> list, View view, final AllReplyClicklistener mclicklistener) {
        mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
        // Row height in whole pixels, used both for each row's layout and for the popup height
        // computed below.
        int dip40 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_49);

        // 菜单列表
        LinearLayout menuLayout = new LinearLayout(mContext);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        menuLayout.setBackgroundColor(Color.WHITE);
        menuLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Rows are kept in the order they are added, so index i matches list entry i and the last
        // entry is the cancel row.
        List<TextView> textViewList = new ArrayList<>();
        // 上半部分菜单
        for (int i = 0; i < list.size(); i++) {
            TextView textView = createItemView(mContext, menuLayout, list.get(i), dip40);
            textViewList.add(textView);
        }
        // 最下面的取消
        {
            // The cancel row always follows the labels, so an empty list still yields a popup
            // holding just this row.
            TextView textView = createItemView(mContext, menuLayout, "取消", dip40);
            textViewList.add(textView);
        }

        // The context must be a FragmentActivity here or the cast throws ClassCastException; the
        // popup spans the full screen width.
        int screenWidth = Utils.getScreenWidth((FragmentActivity) mContext);
        // Counts every label row, the cancel row and one pixel for each divider under a label row;
        // for example, with dip40 at 100 px and three labels the height is 300 + 100 + 3 = 403 px.
        int popHeight = list.size() * dip40 + dip40 + list.size();

        // 创建菜单列表弹框
        final android.widget.PopupWindow menuPopup = new android.widget.PopupWindow(menuLayout, screenWidth, popHeight);
        // Being focusable lets the popup take the back key; together with outside touch and the
        // background set below, a tap outside or the back key dismisses it, which fires the
        // dismiss listener.
        menuPopup.setFocusable(true);
        menuPopup.setOutsideTouchable(true);
        // 设置背景，点击外部或返回键时可以消失
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        // 设置动画，从下到上，
        menuPopup.setAnimationStyle(com.miretia.dalvinia_public.R.style.popwin_anim_bottom_up);

        // Every way of closing the popup ends here, so the window dimmed just before showing is
        // brought back to full opacity.
        menuPopup.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置背景颜色变亮
                backgroundAlpha(mContext, 1f);
            }
        });
        // 点击取消
        textViewList.get(textViewList.size() - 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuPopup != null && menuPopup.isShowing()) {
                    menuPopup.dismiss();
                }
            }
        });
        // 列表的点击事件
        for (int i = 0; i < list.size(); i++) {
            TextView textView = textViewList.get(i);
            // The loop index is copied into a final local so the anonymous listener can capture
            // it; each row reports its own position in list.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener a tap on a label does nothing and the popup stays open;
                    // with one, the index is sent first and the popup is closed afterwards.
                    if (null != mclicklistener) {
                        mclicklistener.reply(finalI);
                        if (menuPopup != null && menuPopup.isShowing()) {
                            menuPopup.dismiss();
                        }
                    }
                }
            });
        }
        // 设置背景颜色变暗
        backgroundAlpha(mContext, 0.5f);
        // show在view下面
        menuPopup.showAsDropDown(view);

    }

    /**
     * Appends one centred 15sp row of the given height to the layout, then a 1 px grey divider,
     * and returns the row so the caller can attach its click listener. Each call adds two
     * children, so a menu of n labels holds 2(n + 1) views.
     */
    private static TextView createItemView(Context mContext, LinearLayout layout, String text, int dip40) {

        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(0xff222222);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip40);
        layout.addView(textView, layoutParams);
        // 添加分割线
        View view_line = new View(mContext);
        view_line.setBackgroundColor(0xffe0e0e0);
        layout.addView(view_line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return textView;
    }

    // 调价弹框
    public static void adjustPriceDialog(Context mContext, String title, String groupName, AllReplyClicklistener mclicklistener, double... price) {
        // One or two decimal digits, because a step of 1千 is 0.1万 and the field accepts two
        // decimals. Repeated 0.1 steps add up to values
        // like 0.30000000000000004, and these are shown as "0.3". Feeding the text back through
        // the watcher stores the rounded value.
        DecimalFormat df = new DecimalFormat("0.0#");
        // price is a varargs array used as a mutable holder: only price[0] is read and written, by
        // the watcher, the step buttons and the confirm button. If the caller passes its own
        // array, that array is changed in place; calling with no price throws
        // ArrayIndexOutOfBoundsException at the first read. Each size below is a dimension
        // resource truncated to whole pixels by the int cast.
        int dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_5);
        int dip6 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
        int dip8 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        int dip12 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
        int dip14 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        int dip19 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        int dip22 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_22);
        int dip26 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_25);
        int dip32 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_35);
        int dip42 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
        mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_70);
        int dip98 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_100);
        int dip300 = (int) mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280);
        // 最外层的布局
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner15_solidffffff);
        // The card is dip300 wide; the same width is applied to the dialog window once it is
        // shown.
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(dip300, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 用relativeLayout2是为了给内容设置左右和下边距
        RelativeLayout relativeLayout2 = new RelativeLayout(mContext);
        // The inner layout carries the side and bottom padding, so the content rows stay inset
        // while the close icon, placed in the outer layout, can sit in the top-right corner
        // outside that padding.
        relativeLayout2.setPadding(dip32, 0, dip32, dip26);
        relativeLayout.addView(relativeLayout2, new ViewGroup.LayoutParams(dip300, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 标题
        TextView tv_title = new TextView(mContext);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_title.setTextColor(0xff222222);
        tv_title.getPaint().setFakeBoldText(true);
        // Generated ids let the RelativeLayout rules below refer to this view; views that no rule
        // refers to, such as the subtract buttons, the unit label and the confirm button, get no
        // id.
        tv_title.setId(ToolHelper.generateViewId());
        tv_title.setMaxLines(1);
        tv_title.setText(title);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams rlp_title = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp_title.topMargin = dip19;
        relativeLayout2.addView(tv_title, rlp_title);
        // 关闭按钮
        final ImageView img_cancel = new ImageView(mContext);
        img_cancel.setImageResource(com.miretia.dalvinia_public.R.drawable.page_login_btn_empty);
        img_cancel.setPadding(dip14, dip14, dip14, dip14);
        RelativeLayout.LayoutParams rlp_cancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp_cancel.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // Added to the outer layout rather than relativeLayout2, so the inner padding does not
        // push it inward.
        relativeLayout.addView(img_cancel, rlp_cancel);
        // 副标题
        TextView tv_subTitle = new TextView(mContext);
        tv_subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_subTitle.setTextColor(0xff545454);
        tv_subTitle.setId(ToolHelper.generateViewId());
        tv_subTitle.setText(groupName);
        RelativeLayout.LayoutParams rlp_subTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp_subTitle.topMargin = dip6;
        // BELOW rules chain the rows from top to bottom: title, group name, current price, adjust
        // row, the 万 buttons, the 千 buttons, then the confirm button.
        rlp_subTitle.addRule(RelativeLayout.BELOW, tv_title.getId());
        relativeLayout2.addView(tv_subTitle, rlp_subTitle);
        // 现价格
        TextView tv_nowPrice = new TextView(mContext);
        tv_nowPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_nowPrice.setTextColor(0xff222222);
        tv_nowPrice.setText(com.miretia.dalvinia_public.R.string.current_price);
        tv_nowPrice.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams rlp_nowPrice = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp_nowPrice.topMargin = dip12;
        rlp_nowPrice.addRule(RelativeLayout.BELOW, tv_subTitle.getId());
        relativeLayout2.addView(tv_nowPrice, rlp_nowPrice);
        // 现价格 值
        TextView tv_allPrice = new TextView(mContext);
        tv_allPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_allPrice.setTextColor(0xff545454);
        // Shows the price as it was when the dialog opened; this label is not updated when the
        // field or the step buttons change price[0].
        tv_allPrice.setText(PromptHelper.removeZero(String.valueOf(price[0])) + "万元");
        RelativeLayout.LayoutParams rlp_allPrice = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp_allPrice.leftMargin = dip19;
        rlp_allPrice.addRule(RelativeLayout.ALIGN_BOTTOM, tv_nowPrice.getId());
        // The value sits right of its label and is bottom-aligned with it, so both share a
        // baseline row.
        rlp_allPrice.addRule(RelativeLayout.RIGHT_OF, tv_nowPrice.getId());
        relativeLayout2.addView(tv_allPrice, rlp_allPrice);
        // 调价文本
        TextView tv_adjustPrice = new TextView(mContext);
        tv_adjustPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_adjustPrice.setTextColor(0xff222222);
        tv_adjustPrice.setId(ToolHelper.generateViewId());
        tv_adjustPrice.setText("调价至");
        RelativeLayout.LayoutParams rlp_adjustPrice = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp_adjustPrice.topMargin = dip6;
        rlp_adjustPrice.addRule(RelativeLayout.BELOW, tv_nowPrice.getId());
        relativeLayout2.addView(tv_adjustPrice, rlp_adjustPrice);
        // 这个是调价编辑框
        final EditText edit_price = new EditText(mContext);
        edit_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        edit_price.setTextColor(Color.BLACK);
        edit_price.getPaint().setFakeBoldText(true);
        edit_price.setPadding(dip6, 0, dip6, 0);
        // Allows digits with an optional decimal point.
        edit_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // This 15-character cap holds only until the first text change after the watcher is
        // attached; the watcher then swaps in a cap of 7 or 9.
        edit_price.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        edit_price.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner2_solideeeeee);
        edit_price.setId(ToolHelper.generateViewId());
        // Starts the field at the current price with one or two decimals, so 120 becomes "120.0"
        // and 85.456 becomes "85.46", and the cursor is placed after the last character. The
        // watcher is attached later, so this first setText leaves price[0] unchanged.
        final String str = df.format(price[0]);
        edit_price.setText(str);
        edit_price.setSelection(str.length());
        edit_price.setGravity(Gravity.RIGHT);
        RelativeLayout.LayoutParams rlp_edit_price = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip26);
        rlp_edit_price.leftMargin = dip4;
        rlp_edit_price.addRule(RelativeLayout.ALIGN_TOP, tv_adjustPrice.getId());
        // The field sits right of the 调价至 label and is top-aligned with it; the 万元 unit follows to
        // the field's right.
        rlp_edit_price.addRule(RelativeLayout.RIGHT_OF, tv_adjustPrice.getId());
        relativeLayout2.addView(edit_price, rlp_edit_price);
        // 万元
        TextView tv_yuan = new TextView(mContext);
        tv_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_yuan.setTextColor(0xff545454);
        tv_yuan.setText("万元");
        RelativeLayout.LayoutParams rlp_yuan = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp_yuan.addRule(RelativeLayout.RIGHT_OF, edit_price.getId());
        rlp_yuan.addRule(RelativeLayout.ALIGN_BOTTOM, tv_adjustPrice.getId());
        rlp_yuan.leftMargin = dip4;
        relativeLayout2.addView(tv_yuan, rlp_yuan);
        // 加1个万
        final TextView btn_addWan = new TextView(mContext);
        btn_addWan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        btn_addWan.setTextColor(0xffff6f28);
        btn_addWan.setText("加1万");
        btn_addWan.setGravity(Gravity.CENTER);
        btn_addWan.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solideeeeee);
        btn_addWan.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams rlp_addWan = new RelativeLayout.LayoutParams(dip98, dip42);
        rlp_addWan.topMargin = dip22;
        rlp_addWan.addRule(RelativeLayout.BELOW, tv_adjustPrice.getId());
        relativeLayout2.addView(btn_addWan, rlp_addWan);
        // 减1个万
        final TextView btn_subWan = new TextView(mContext);
        btn_subWan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        btn_subWan.setTextColor(0xffff6f28);
        btn_subWan.setText("减1万");
        btn_subWan.setGravity(Gravity.CENTER);
        btn_subWan.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solideeeeee);
        RelativeLayout.LayoutParams rlp_subWan = new RelativeLayout.LayoutParams(dip98, dip42);
        rlp_subWan.leftMargin = dip8;
        rlp_subWan.addRule(RelativeLayout.RIGHT_OF, btn_addWan.getId());
        rlp_subWan.addRule(RelativeLayout.ALIGN_BOTTOM, btn_addWan.getId());
        relativeLayout2.addView(btn_subWan, rlp_subWan);
        // 加1千
        final TextView btn_addQian = new TextView(mContext);
        btn_addQian.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        btn_addQian.setTextColor(0xffff6f28);
        btn_addQian.setText("加1千");
        btn_addQian.setGravity(Gravity.CENTER);
        btn_addQian.setId(ToolHelper.generateViewId());
        btn_addQian.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solideeeeee);
        RelativeLayout.LayoutParams rlp_addQian = new RelativeLayout.LayoutParams(dip98, dip42);
        rlp_addQian.topMargin = dip8;
        rlp_addQian.addRule(RelativeLayout.BELOW, btn_addWan.getId());
        relativeLayout2.addView(btn_addQian, rlp_addQian);
        // 减1千
        final TextView btn_subQian = new TextView(mContext);
        btn_subQian.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        btn_subQian.setTextColor(0xffff6f28);
        btn_subQian.setText("减1千");
        btn_subQian.setGravity(Gravity.CENTER);
        btn_subQian.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner5_solideeeeee);
        RelativeLayout.LayoutParams rlp_subQian = new RelativeLayout.LayoutParams(dip98, dip42);
        rlp_subQian.leftMargin = dip8;
        rlp_subQian.addRule(RelativeLayout.RIGHT_OF, btn_addQian.getId());
        rlp_subQian.addRule(RelativeLayout.ALIGN_BOTTOM, btn_addQian.getId());
        relativeLayout2.addView(btn_subQian, rlp_subQian);
        // 确定并关闭
        final TextView btn_ok = new TextView(mContext);
        btn_ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        btn_ok.setTextColor(Color.WHITE);
        btn_ok.setGravity(Gravity.CENTER);
        btn_ok.setText("确定");
        btn_ok.setBackgroundResource(com.netease.nim.demo.R.drawable.back_corner4_solidff6f28);
        RelativeLayout.LayoutParams rlp_ok = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip42);
        rlp_ok.topMargin = dip19;
        rlp_ok.addRule(RelativeLayout.BELOW, btn_addQian.getId());
        relativeLayout2.addView(btn_ok, rlp_ok);

        // 编辑框的监听事件
        edit_price.addTextChangedListener(new MyTextWatcher(edit_price) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // -1代表没有小数点
                int index1 = s.toString().indexOf(".");
                // 没有小数点时最多7位，有小数点时最多9位
                if (-1 == index1) {
                    edit_price.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                } else {
                    edit_price.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                }
                // Gives the number of digits after the point; for example, "12.345" gives 6 - 2 -
                // 1 = 3. Without a point the value means nothing, which is why the check below
                // also tests index1.
                int s1 = s.length() - index1 - 1;
                // 小数点后超过两位时撤销本次输入
                if ((-1 != index1 && s1 > 2)) {
                    // Rebuilds the text without the characters just inserted at start..start+count
                    // and puts the cursor back where the insertion began; for example, typing 5 at
                    // the end of "12.34" gives s = "12.345" with start 5 and count 1, and the text
                    // is cut back to "12.34".
                    CharSequence charSequence = s.subSequence(0, start).toString() + s.subSequence(start + count, s.length());
                    mTextView.setText(charSequence);
                    ((EditText) mTextView).setSelection(start);
                } else {
                    // 设置调价后的金额
                    if (!TextUtils.isEmpty(s)) {
                        // "3." parses as 3.0, while text such as a lone "." throws and leaves
                        // price[0] at 0, as an empty field does; the confirm button rejects that
                        // zero.
                        try {
                            price[0] = Double.parseDouble(s.toString());
                        } catch (NumberFormatException e) {
                            price[0] = 0;
                        }
                    } else {
                        price[0] = 0;
                    }
                }
            }
        });

        // The dialog is created before the click listeners are set so they can capture it and
        // dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, com.netease.nim.demo.R.style.MyDialogStyles);
        builder.setView(relativeLayout);
        AlertDialog alertDialog = builder.create();
        // 加1万
        btn_addWan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText triggers the watcher, which overwrites price[0] with the parsed
                // two-decimal text.
                price[0] += 1;
                String str = df.format(price[0]);
                edit_price.setText(str);
            }
        });
        // 减1万
        btn_subWan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtract steps clamp at 0; for example, 0.5 minus 1 gives 0 and the field shows
                // "0.0". Add steps have no upper bound here.
                price[0] -= 1;
                if (price[0] < 0) {
                    price[0] = 0;
                }
                String str = df.format(price[0]);
                edit_price.setText(str);
            }
        });
        // 加1千
        btn_addQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price[0] += 0.1;
                String str = df.format(price[0]);
                edit_price.setText(str);
            }
        });
        // 减1千
        btn_subQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same clamp as the 万 step: 0.05 minus 0.1 gives 0 instead of a negative price.
                price[0] -= 0.1;
                if (price[0] < 0) {
                    price[0] = 0;
                }
                String str = df.format(price[0]);
                edit_price.setText(str);
            }
        });
        // 确定并关闭
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher and the clamps store zero as an exact 0.0, so this exact comparison
                // catches an empty field, a lone point, "0.00" and a stepped-down zero; after the
                // message the dialog stays open for another try.
                if (0 == price[0]) {
                    PromptHelper.displayMessage(mContext, "售价不能为0");
                    return;
                }
                if (null != mclicklistener) {
                    // The listener is called only for a non-zero price and before the dialog
                    // closes; with no listener the confirm button still closes the dialog.
                    mclicklistener.reply(price[0]);
                }
                if(alertDialog.isShowing()){
                    alertDialog.dismiss();
                }
            }
        });
        // Closing by the icon hides the soft keyboard first, using the clicked view's window
        // token, and never calls the listener, so the caller gets no reply.
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏软键盘
                InputMethodManager methodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                methodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // The width is set on the window only after show(), so the dialog window ends up exactly
        // as wide as the dip300 card.
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = dip300;
        alertDialog.getWindow().setAttributes(layoutParams);
    }

    // 设置窗口背景透明度
    public static void backgroundAlpha(Context context, float bgAlpha) {
        // Only an Activity has a window to change here; any other context is ignored, so nothing
        // is dimmed and nothing fails.
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Window alpha makes the whole activity window translucent: moreMenu passes 0.5f to
            // dim it and 1f on dismiss to restore it.
            lp.alpha = bgAlpha; // 0.0-1.0
            activity.getWindow().setAttributes(lp);
        }
    }
}

/*
 * Shows lists of text rows, and single text blocks, so that together they use at most a given
 * number of lines, with an expand control that toggles between the cut and full views.
 * judgeAndShow fills each row, hides the empty ones and leaves the rest INVISIBLE so they still
 * get laid out. threadJudge waits off the UI thread for each Layout, adds up line counts and posts
 * setvisiable, which shows the rows that fit and hides the rest. Each row's Integer tag carries
 * its state to expandAll. showIntro and singleSetVisiable do the same for one TextView.
 */
package com.miretia.xiaoer_public.commonutil.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewAddTool {
    /**
     * Tag values: CHANGE marks a row past the cut, hidden until expanded; SHOW a row that fits
     * whole; HINT a row with no content, kept hidden; ORIGIN a row filled but not yet measured.
     * Any other positive tag is the line limit given to the row where the budget ran out.
     */
    public static final int TOOL_TYPE_CHANGE = -1;
    public static final int TOOL_TYPE_SHOW = -2;
    public static final int TOOL_TYPE_HINT = -3;
    public static final int TOOL_TYPE_ORIGIN = 100;
    /** Latest pass per row, so a superseded pass stops without touching the rows. */
    private static final Map<TextView, Object> rowTokens = new WeakHashMap<>();

    /**
     * Uses strNoDesc alone as row text, with no prefixes and the default 4-line budget.
     */
    public static void judgeAndShow(Context mContext, List<ViewGroup> group_layout,
                                    List<TextView> textView_layout,
                                    List<String> strNoDesc,
                                    ViewGroup viewAll_Linear_Holder,
                                    View like_group_layout_holder) {
        judgeAndShow(mContext, group_layout, textView_layout, null,
                strNoDesc, viewAll_Linear_Holder, like_group_layout_holder, 4);
    }

    /**
     * @param mContext                上下文
     * @param group_layout            判断显示隐藏linearlayout集合(若为空则表示直接操作TextView)
     * @param textView_layout         显示文字textview集合
     * @param str                     显示文字内容如
     *                                商品名字:手机，商品描述:yyy
     * @param strNoDesc               隐藏文字内容如
     *                                商品描述:yyy增加前面字符
     *                                手机
     * @param viewAll_Linear_Holder   隐藏按钮布局
     * @param like_group_layout_holder
     */
    public static void judgeAndShow(Context mContext, List<ViewGroup> group_layout,
                                    List<TextView> textView_layout, List<String> str,
                                    boolean isHide, List<CharSequence> strNoDesc,
                                    View viewAll_Linear_Holder, View
                                            like_group_layout_holder, AllReplyClicklistener
                                            mClick) {
        // Sets the line budget to the default of 4.
        judgeAndShow(mContext, group_layout,
                textView_layout, str,
                isHide, strNoDesc,
                viewAll_Linear_Holder, like_group_layout_holder, 4,
                mClick);
    }

    public static void judgeAndShow(Context mContext, List<ViewGroup> group_layout,
                                    List<TextView> textView_layout, List<String> str,
                                    List<String> strNoDesc, View viewAll_Linear_Holder, View
                                            like_group_layout_holder) {
        judgeAndShow(mContext, group_layout,
                textView_layout, str,
                strNoDesc, viewAll_Linear_Holder, like_group_layout_holder, 4);
    }

    /**
     * The Strings are copied because a List<String> cannot be passed where a List<CharSequence> is
     * expected; strNoDesc must not be null. Hide mode is off and no listener is given.
     */
    public static void judgeAndShow(Context mContext, List<ViewGroup> group_layout,
                                    List<TextView> textView_layout, List<String> str,
                                    List<String> strNoDesc, View viewAll_Linear_Holder, View
                                            like_group_layout_holder, int showsum) {
        List<CharSequence> number = new ArrayList<>();
        for (String s : strNoDesc) {
            number.add(s);
        }
        judgeAndShow(mContext, group_layout,
                textView_layout, str,
                false, number, viewAll_Linear_Holder, like_group_layout_holder,
                showsum, null);
    }

    /**
     * textView_layout sets the row count. group_layout when not null, str when used, and strNoDesc
     * are indexed in parallel and must be at least as long. The class lock is held through the tag
     * reset and threadJudge's token update, so an older background pass cannot run its locked step
     * in between.
     */
    public static synchronized void judgeAndShow(Context mContext, List<ViewGroup> group_layout,
                                                 List<TextView> textView_layout, List<String> str,
                                                 boolean isHide, List<CharSequence> strNoDesc,
                                                 View viewAll_Linear_Holder, View
                                                         like_group_layout_holder, int showsum,
                                                 AllReplyClicklistener mClick) {
        for (int i = 0; i < textView_layout.size(); i++) {
            // Every pass starts each row at ORIGIN, so tags left by an earlier pass or by
            // expandAll do not carry over.
            textView_layout.get(i).setTag(TOOL_TYPE_ORIGIN);
            // In hide mode, a row whose content equals its prefix counts as empty and is hidden,
            // for example str "Name:" with strNoDesc "Name:".
            if (isHide && str != null) {
                // 隐藏模式下，内容与前缀相同则不显示
                if (str.get(i).length() == strNoDesc.get(i).length()
                        && str.get(i).equals(strNoDesc.get(i).toString())) {
                    if (group_layout != null) {
                        group_layout.get(i).setVisibility(View.GONE);
                    } else {
                        textView_layout.get(i).setVisibility(View.GONE);
                    }
                    textView_layout.get(i).setTag(TOOL_TYPE_HINT);
                    continue;
                }
            } else if ("".equals(strNoDesc.get(i))) {
                // Reached outside hide mode or when there are no prefixes. The test is String
                // equality, so only an empty String hides the row here.
                if (group_layout != null)
                    group_layout.get(i).setVisibility(View.GONE);
                else
                    textView_layout.get(i).setVisibility(View.GONE);
                textView_layout.get(i).setTag(TOOL_TYPE_HINT);
                continue;
            }
            // Every row that reaches this point was just tagged ORIGIN, so this block runs for
            // each row not hidden above.
            if (((Integer) textView_layout.get(i).getTag()).intValue() != TOOL_TYPE_HINT) {
                if (group_layout != null) {
                    // INVISIBLE rather than GONE keeps the row in layout, so its TextView gets the
                    // Layout and line count that threadJudge waits for. The holder is lifted out
                    // of GONE for the same reason.
                    if (group_layout.get(i).getVisibility() != View.INVISIBLE)
                        group_layout.get(i).setVisibility(View.INVISIBLE);
                } else {
                    if (textView_layout.get(i).getVisibility() != View.INVISIBLE)
                        textView_layout.get(i).setVisibility(View.INVISIBLE);
                }
                if (like_group_layout_holder != null
                        && like_group_layout_holder.getVisibility() == View.GONE)
                    like_group_layout_holder.setVisibility(View.INVISIBLE);
                // The limit is lifted so that the measured line count covers the full text, not a
                // cut left by an earlier pass.
                textView_layout.get(i).setMaxLines(Integer.MAX_VALUE);
                // Outside hide mode the prefix is put in front, so "Name:" and "Phone" show
                // "Name:Phone". In hide mode, or with no prefixes, only the content is set.
                if (str != null && !isHide)
                    textView_layout.get(i).setText(str.get(i) + String.valueOf(strNoDesc.get
                            (i)));
                else
                    textView_layout.get(i).setText(strNoDesc.get(i));
            }
        }
        threadJudge(mContext, group_layout, textView_layout, viewAll_Linear_Holder,
                like_group_layout_holder, showsum, mClick);
    }

    /**
     * A pass is current only while every one of its rows still maps to its token; a newer pass
     * over any shared row replaces the token and makes this false. rowTokens is read here and
     * written in threadJudge, both under the class lock, since WeakHashMap is not synchronized
     * itself.
     */
    private static synchronized boolean isCurrent(List<TextView> textList, Object token) {
        for (TextView tv : textList) {
            if (rowTokens.get(tv) != token) {
                return false;
            }
        }
        return true;
    }

    private static void threadJudge(final Context mContext,
                                    final List<ViewGroup> linearList,
                                    final List<TextView> textList,
                                    final View viewAll_Linear_Holder,
                                    final View like_group_layout_holder,
                                    final int maxLine,
                                    final AllReplyClicklistener mClick) {
        // A fresh object identifies this pass, and rows are compared against it by identity.
        final Object token = new Object();
        for (TextView tv : textList) {
            rowTokens.put(tv, token);
        }
        // Line counts exist only after each TextView is laid out, so the wait runs on a separate
        // thread and the result is posted to the UI thread. That post requires mContext to be an
        // Activity.
        new Thread(new Runnable() {
            public void run() {
                // oldest_sum counts the lines used by earlier rows. i ends at the row where the
                // budget ran out, or at textList.size() when every row fit.
                int oldest_sum = 0;
                int i = 0;
                for (i = 0; i < textList.size(); i++) {
                    if (!isCurrent(textList, token)) {
                        return;
                    }
                    // Only rows still at ORIGIN are measured. HINT rows are GONE, use no lines and
                    // are passed over.
                    if (((Integer) textList.get(i).getTag()).intValue() != TOOL_TYPE_HINT
                            && ((Integer) textList.get(i).getTag()).intValue() == TOOL_TYPE_ORIGIN) {
                        // The same row is retried every 50 ms until it is laid out. The token
                        // check at the top of each round ends the wait once a newer pass starts.
                        if (textList.get(i).getLayout() == null) {
                            // 布局未完成，等待后重试当前项
                            i--;
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The token is checked again under the class lock, so once a newer
                            // judgeAndShow has re-tagged the rows, this pass cannot overwrite
                            // their tags.
                            synchronized (ViewAddTool.class) {
                                if (!isCurrent(textList, token)) {
                                    return;
                                }
                                // Example with maxLine 4 and rows of 1, 2 and 3 lines: rows 0 and
                                // 1 become SHOW with a sum of 3. Row 2 gives 3 + 3 >= 4, so its
                                // tag becomes 4 - 3 = 1 and the loop stops at i = 2. The sum stays
                                // below maxLine until this test passes, so for maxLine of at least
                                // 1 the stored limit lies between 1 and maxLine.
                                if (textList.get(i).getLineCount() + oldest_sum >= maxLine) {
                                    textList.get(i).setTag(maxLine - oldest_sum);
                                    break;
                                } else {
                                    textList.get(i).setTag(TOOL_TYPE_SHOW);
                                    oldest_sum += textList.get(i).getLineCount();
                                }
                            }
                        }
                    }
                }
                // The result is applied only if the pass is still current when the UI thread runs
                // it.
                final int finalI = i;
                ((Activity) mContext).runOnUiThread(new Runnable() {

                    public void run() {
                        if (isCurrent(textList, token))
                            setvisiable(linearList, textList, finalI, viewAll_Linear_Holder,
                                    like_group_layout_holder, mClick);
                    }
                });
            }
        }).start();
    }

    //s是循环遍历到第几个
    private synchronized static void setvisiable(List<ViewGroup> linearList,
                                                 List<TextView> textList, int s,
                                                 View viewAll_Linear_Holder,
                                                 View like_group_layout_holder,
                                                 AllReplyClicklistener mClick) {
        // The expand control starts hidden and is shown again below only when something is cut
        // off.
        if (viewAll_Linear_Holder != null) {
            viewAll_Linear_Holder.setVisibility(View.GONE);
        }
        // Every row fit. Each non-HINT row is shown and each HINT row hidden. The holder is hidden
        // first and shown again only if at least one row is not HINT, so a list with no content
        // leaves it hidden.
        if (s >= textList.size()) {
            if (like_group_layout_holder != null) {
                like_group_layout_holder.setVisibility(View.GONE);
            }
            for (int i = 0; i < textList.size(); i++) {
                if (((Integer) textList.get(i).getTag()).intValue() != TOOL_TYPE_HINT) {
                    if (like_group_layout_holder != null) {
                        like_group_layout_holder.setVisibility(View.VISIBLE);
                    }
                    if (linearList != null) {
                        linearList.get(i).setVisibility(View.VISIBLE);
                    } else {
                        textList.get(i).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (linearList != null) {
                        //压根就不显示
                        linearList.get(i).setVisibility(View.GONE);
                    }else {
                        textList.get(i).setVisibility(View.GONE);
                    }
                }
            }
            // The listener receives "complete" on both paths, after all visibility changes are
            // made.
            if (mClick != null) {
                mClick.reply("complete");
            }
            return;
        }
        if (like_group_layout_holder != null) {
            like_group_layout_holder.setVisibility(View.VISIBLE);
        }
        // Row s keeps its whole text but is limited to its tagged line count. If its text is
        // longer, for example 3 lines with a limit of 1, the expand control appears.
        if (textList.get(s).getLineCount() > ((Integer) textList.get(s).getTag()).intValue() &&
                viewAll_Linear_Holder != null)
            viewAll_Linear_Holder.setVisibility(View.VISIBLE);
        textList.get(s).setMaxLines(((Integer) textList.get(s).getTag()).intValue());
        // Rows up to s are shown. Later rows are hidden, and any that are not HINT are tagged
        // CHANGE so expandAll can bring them back. Such a row also shows the expand control even
        // when row s fit exactly, for example rows of 1 and 3 lines with a budget of 4.
        for (int i = 0; i < textList.size(); i++) {
            if (i <= s) {
                if (((Integer) textList.get(i).getTag()).intValue() != TOOL_TYPE_HINT) {
                    if (linearList != null) {
                        linearList.get(i).setVisibility(View.VISIBLE);
                    }else {
                        textList.get(i).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (((Integer) textList.get(i).getTag()).intValue() != TOOL_TYPE_HINT) {
                    textList.get(i).setTag(TOOL_TYPE_CHANGE);
                    if (viewAll_Linear_Holder != null && viewAll_Linear_Holder.getVisibility()
                            == View.GONE)
                        viewAll_Linear_Holder.setVisibility(View.VISIBLE);
                }
                if (linearList != null) {
                    linearList.get(i).setVisibility(View.GONE);
                } else {
                    textList.get(i).setVisibility(View.GONE);
                }
            }
        }
        if (mClick != null) {
            mClick.reply("complete");
        }
    }

    /**
     * Uses no prefix, no listener and a 4-line limit.
     */
    public static void showIntro(Context mContext, TextView content,
                                 String str, ViewGroup isHideLinear,
                                 ViewGroup showALL) {
        showIntro(mContext, content, null, str, isHideLinear, showALL, null);
    }

    public static void showIntro(Context mContext, TextView content, String first,
                                 String str, View isHideLinear,
                                 View showALL, AllReplyClicklistener click) {
        showIntro(mContext, content, first, str, isHideLinear, showALL, 4, click);
    }

    /**
     * Same scheme as judgeAndShow for a single TextView: the text is set with no line limit, the
     * holder is made INVISIBLE so the view gets laid out, and singleSetVisiable applies the limit
     * once lines can be counted. The class lock covers only this setup, not the later result.
     */
    public static synchronized void showIntro(Context mContext, TextView content, String first,
                                              CharSequence str,
                                              View isHideLinear,
                                              View showALL, int lineCount, AllReplyClicklistener
                                                      click) {
        content.setMaxLines(Integer.MAX_VALUE);
        // Only null or an empty String counts as empty here. That path hides the holder and
        // showALL and returns without tagging content, so showALL must not be null on it, though
        // it may be null later.
        if (str == null || "".equals(str)) {
            if (isHideLinear != null)
                isHideLinear.setVisibility(View.GONE);
            showALL.setVisibility(View.GONE);
            return;
        }
        content.setTag(TOOL_TYPE_ORIGIN);
        if (first != null) {
            content.setText(first + str);
        } else {
            content.setText(str);
        }
        if (isHideLinear != null && isHideLinear.getVisibility() == View.GONE)
            isHideLinear.setVisibility(View.INVISIBLE);
        content.setMaxLines(Integer.MAX_VALUE);
        singleSetVisiable(content, mContext, isHideLinear, showALL, lineCount, click);
    }

    /**
     * Unlike threadJudge, no token is kept, so each call posts its own result and the last one to
     * run sets the final state. The wait has no limit: it polls every 50 ms while content has no
     * Layout.
     */
    private static void singleSetVisiable(final TextView content, final Context mContext,
                                          final View isHideLinear, final View showALL,
                                          final int lineHos, final AllReplyClicklistener click) {
        new Thread(new Runnable() {
            public void run() {
                while (content.getLayout() == null) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {

                    public void run() {
                        // Read on the UI thread after the Layout exists, so the count reflects the
                        // text just set.
                        int lineCount = content.getLineCount();
                        //这里需要多线程，否则有可能布局未加载完成，就无法操作视图
                        if (lineCount > 0) {
                            // Example with lineHos 4: a 6-line text gets tag 4, a 4-line limit and
                            // a visible expand control; a 3-line text gets SHOW, no limit and a
                            // hidden control.
                            if (lineCount > lineHos) {
                                if (showALL != null)
                                    showALL.setVisibility(View.VISIBLE);
                                content.setTag(lineHos);
                                content.setMaxLines(lineHos);
                            } else {
                                content.setTag(TOOL_TYPE_SHOW);
                                if (showALL != null) {
                                    showALL.setVisibility(View.GONE);
                                }
                                content.setMaxLines(Integer.MAX_VALUE);
                            }
                            if (isHideLinear != null)
                                isHideLinear.setVisibility(View.VISIBLE);
                            content.setVisibility(View.VISIBLE);
                        } else {
                            // A laid-out text with no lines is treated as empty: content, holder
                            // and control are hidden and the tag is HINT.
                            content.setTag(TOOL_TYPE_HINT);
                            if (showALL != null) {
                                showALL.setVisibility(View.GONE);
                            }
                            if (isHideLinear != null)
                                isHideLinear.setVisibility(View.GONE);
                            content.setVisibility(View.GONE);
                        }
                        if (click != null) {
                            click.reply("complete");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * @param mContext          上下文
     * @param movie_all         显示字样textview
     * @param showDetailImg     显示下一屏图标
     * @param ViewAll_Group_All 集合
     * @param textView_layout
     */
    public static void expandAll(Context mContext, TextView movie_all, ImageView showDetailImg,
                                 List<ViewGroup> ViewAll_Group_All, List<TextView> textView_layout) {
        // The current label decides the direction: the see_all text means the view is collapsed,
        // so this expands it, and any other text collapses it. Every tag must already be an
        // Integer set by judgeAndShow or showIntro, because the cast unboxes it.
        if (mContext.getString(R.string.see_all).equals(movie_all.getText())) {
            movie_all.setText(mContext.getString(R.string.pack_up));
            showDetailImg.setImageResource(R.drawable.fragment_stayin_up_arrow_icon);
            // Expanding shows CHANGE rows and lifts the limit on the cut row, whose tag is its
            // line count. SHOW and HINT rows are left as they are.
            for (int i = 0; i < textView_layout.size(); i++) {
                int s = (int) textView_layout.get(i).getTag();
                switch (s) {
                    case TOOL_TYPE_HINT:
                        break;
                    case TOOL_TYPE_SHOW:
                        break;
                    case TOOL_TYPE_CHANGE:
                        if (ViewAll_Group_All != null) {
                            ViewAll_Group_All.get(i).setVisibility(View.VISIBLE);
                        } else {
                            textView_layout.get(i).setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        textView_layout.get(i).setMaxLines(Integer.MAX_VALUE);
                }
            }
        } else {
            movie_all.setText(mContext.getString(R.string.see_all));
            showDetailImg.setImageResource(R.drawable.fragment_stayin_down_arrow_icon);
            // Collapsing hides CHANGE and HINT rows and restores the cut row's tagged limit, for
            // example 1 line for the row cut in the threadJudge example.
            for (int i = 0; i < textView_layout.size(); i++) {
                int s = (int) textView_layout.get(i).getTag();
                switch (s) {
                    case TOOL_TYPE_HINT:
                        if (ViewAll_Group_All != null) {
                            ViewAll_Group_All.get(i).setVisibility(View.GONE);
                        } else {
                            textView_layout.get(i).setVisibility(View.GONE);
                        }
                        break;
                    case TOOL_TYPE_SHOW:
                        break;
                    case TOOL_TYPE_CHANGE:
                        if (ViewAll_Group_All != null) {
                            ViewAll_Group_All.get(i).setVisibility(View.GONE);
                        } else {
                            textView_layout.get(i).setVisibility(View.GONE);
                        }
                        break;
                    default:
                        textView_layout.get(i).setMaxLines((int) textView_layout.get(i).getTag());
                }
            }
        }
    }

    /**
     * 去掉首尾的空白和换行符
     */
    public static String deleteN(String text) {
        // Both null and the empty string give an empty string, never null.
        if (text == null || "".equals(text))
            return "";
        // trim removes every leading and trailing char up to U+0020, which covers spaces, tabs,
        // newlines and carriage returns, so "  abc" followed by a newline becomes "abc".
        String input = text.trim();
        int start = 0;
        int end = input.length();
        // The scans stop when start meets end, so input made only of such characters returns an
        // empty string. Newlines between other characters are kept.
        while (start < end && input.charAt(start) <= '\n') {
            start++;
        }
        while (start < end && input.charAt(end - 1) <= '\n') {
            end--;
        }
        return input.substring(start, end).trim();
    }
}

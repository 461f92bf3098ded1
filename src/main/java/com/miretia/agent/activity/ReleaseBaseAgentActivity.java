/*
 * Base activity for the listing-release screens. It builds the form rows, four-column photo grids,
 * the rules checkbox with its submit button, and the property-certificate section in code, and
 * leaves hooks such as getTypeList, imageClick, showPageIndex and submitAllData to subclasses.
 * Photos live in two shared singleton keepers, and each keeper's current working list must be
 * switched before every read or write. On submit it checks the photo count, may upload a contract
 * PDF first, then runs five photo uploads whose callbacks fill one shared array; once every slot
 * is filled they merge into one parameter map. httpDataAgent drops a second submit request while
 * the first is in flight.
 */
package com.miretia.agent.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.management_module.choosephotos.agent.ImageItemAgent;
import com.miretia.agent.management_module.choosephotos.agent.ImageItemKeeperAgent;
import com.miretia.agent.management_module.choosephotos.dalvinia.ImageItemF;
import com.miretia.agent.management_module.choosephotos.dalvinia.ImageItemKeeperF;
import com.miretia.agent.management_module.choosephotos.dalvinia.ShowFillImg;
import com.miretia.xiaoer_public.commonutil.view.dialog.SimpleDialog;
import com.miretia.agent.management_module.wheelview.listener.OnDismissListener;
import com.miretia.agent.tool.SelectImagePopupToolAgent;
import com.miretia.agent.tool.SelectImagePopupToolFb;
import com.miretia.agent.utils.PDFUtil;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function.ShopSettingActivity;
import com.miretia.xiaoer_public.function_package.tool.SoftKeyboardStateHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.demo.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布房源页面的父类
 */

public class ReleaseBaseAgentActivity extends SupperFragmentActivity implements OnDismissListener
{
    /**
     * Request codes for result screens. The codes this class branches on in onActivityResult are
     * 68, 69, 70, 71 and 136.
     */
    public static final int ADDRESS_REQUEST = 100;
    public static final int HOUSE_DETAIL_REQUEST = 99;
    public static final int BUSINESS_HISTORY_REQUEST = 101;
    public static final int BLUE_ADDRESS_REQUEST = 102;

    public static final int TITLE_INPUT_REQUEST = 80;
    public static final int SELL_POINT_INPUT_REQUEST = 85;
    public static final int SERVICE_INTRDUCE_REQUEST = 89;

    /**
     * Prompt shown under a photo group. queryPicture keeps only pictures wider and taller than 450
     * px, so a picture of exactly 450 x 450 is refused.
     */
    public static final String IMAGE_DESC_SIMPLE = "为了更好展示您的房源，请选择大于450x450像素的图片";
    public static final String IMAGE_DESC_COMPLETE = "1.发布的房源最多上传30张，图片为jpg、png格式\n"
            + "2.请选择大于450 x 450像素的图片上传\n"
            + "3.请勿上传带有水印、马赛克或其他网站logo的图片\n"
            + "4.请勿上传出现人物、联系方式或与房源无关图片";
    public static final String IMAGE_SHOP_DESC_COMPLETE = "1.发布的房源最多上传30张，图片为jpg、png格式\n"
            + "2.请选择大于450 x 450像素的图片上传\n"
            + "3.请勿上传带有水印、马赛克或其他网站logo的图片\n"
            + "4.请勿上传出现人物、联系方式或与房源无关图片";


    /**
     * Photo group ids used across this class. setImageType maps indoor, house type and village
     * onto keeper lists 1, 6 and 8, and checkImage tags their uploaded URLs with positions 0, 255
     * and 256.
     */
    public static final int IMAGE_INDOOR_FIGURE = 6;
    public static final int IMAGE_HOUSE_TYPE = 5;
    public static final int IMAGE_VILLAGE_FIGURE = 7;
    /**
     * Camera and album result codes. 68 looks the captured file up by name, while 69 only redraws
     * the group recorded in addImageType.
     */
    public static final int IMAGE_CAPTURE_REQUEST = 68;
    public static final int IMAGE_ALBUM_REQUEST = 69;

    /**
     * Group that the last add-photo tap belonged to. onActivityResult redraws this group after a
     * camera or album result, because the shared working list may have been switched in the
     * meantime.
     */
    private int addImageType = IMAGE_HOUSE_TYPE;
    private int delImageType = IMAGE_HOUSE_TYPE;
    private int showImageType = IMAGE_HOUSE_TYPE;
    /**
     * Index of the cover photo in the current group's list. It is loaded from the isdefault flag
     * and shifted down when an earlier photo is deleted. Deleting the cover itself sets it to -1,
     * which showImage then resets to 0. It is sent as showtuindex on submit.
     */
    private int showtuindex = 0;
    public int getShowtuindex() {
        return showtuindex;
    }

    public void setShowtuindex(int showtuindex) {
        this.showtuindex = showtuindex;
    }

    /**
     * Pixel sizes read from dimension resources in initSupperData; the int cast drops any
     * fractional pixel.
     */
    private int dip2, dip3, dip5, dip6, dip7, dip9, dip10, dip11, dip12, dip14, dip16, dip18, dip20,dip30,dip45, dip54, dip55, dip86, dip200;
    private int dip47;

    /**
     * Display name given to the next camera picture. queryPicture and queryPicture2 look the
     * picture up in MediaStore by this exact name.
     */
    private String fileName;
    /**
     * Side length of each square photo cell, computed once in initSupperData so that four cells
     * and three gaps fit one row.
     */
    private int imageWidth;
    /**
     * A value of 1 wipes the shared photo keepers on create. A subclass must call setPicNeedInit
     * before super.onCreate reaches initSupperData for a 0 to take effect.
     */
    private int picNeedInit = 1;

    public void setPicNeedInit(int picNeedInit) {
        this.picNeedInit = picNeedInit;
    }

    /**
     * Every EditText built by createItemView, kept so that removeFocus can drop their focus before
     * an image picker opens.
     */
    private List<EditText> editTexts = new ArrayList<>();
    // 是否正在提交，避免并发情况下，发布按钮不失效导致多次提交
    private int isSubmit = 0;
    /**
     * Created on the thread that constructs the activity, the main thread, so the delayed grid
     * refreshes posted from queryPicture run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Created in createSubmitLayout and null until a subclass builds the root layout; onResume
     * checks for that null.
     */
    private CheckBox myCheck;
    private TextView submitText;

    /**
     * Passes the light status-bar theme to the base activity.
     */
    public ReleaseBaseAgentActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. initSupperData runs first and, when picNeedInit is 1, empties the
        // three photo groups of the agent keeper. Both keepers are then cleared entirely, so no
        // photos from an earlier release screen carry over into this one.
        super.onCreate(savedInstanceState);
        initSupperData();
        // 清空数据 预防数据留存
        if (1==picNeedInit){
            ImageItemKeeperF.getInstance().clearAll();
            ImageItemKeeperAgent.getInstance().clearAll();
        }
        // Toolbar back follows the same rule as the system back key. Image-update and shop-setting
        // screens close at once; every other form asks the user to confirm leaving unpublished
        // data.
        setBackListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (ReleaseBaseAgentActivity.this instanceof ReleaseUpdateImageActivity
                        || ReleaseBaseAgentActivity.this instanceof ShopSettingActivity)
                {
                    finish();
                }
                else
                {
                    PromptHelperB.showReturnDialog(ReleaseBaseAgentActivity.this, "信息未发布,确认离开吗?", new PromptHelperB.OnDialogClick()
                    {
                        @Override
                        public void dialogInnerSure()
                        {
                            // Runs only after the user confirms, giving a subclass a chance to act
                            // before finish().
                            backExtend();
                            finish();
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Same decision as the toolbar back button set up in onCreate; only the confirmed path
        // calls backExtend.
        if (ReleaseBaseAgentActivity.this instanceof ReleaseUpdateImageActivity
                || ReleaseBaseAgentActivity.this instanceof ShopSettingActivity)
        {
            super.onBackPressed();
        }
        else
        {
            PromptHelperB.showReturnDialog(ReleaseBaseAgentActivity.this, "信息未发布,确认离开吗?", new PromptHelperB.OnDialogClick()
            {
                @Override
                public void dialogInnerSure()
                {
                    backExtend();
                    finish();
                }
                @Override
                public void dialogInnerBack() {

                }
            });
        }

    }

    /**
     * Empty here. It is called just before finish() when the user confirms leaving a form that was
     * not published.
     */
    protected void backExtend()
    {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-ticks the agreement box on every resume. If the box was unticked, this fires the
        // listener from checkStatus, which records acceptance in preferences.
        if (myCheck != null) {
            myCheck.setChecked(true);
        }
    }

    /**
     * Reads all spacing sizes, derives the photo cell width and optionally resets the photo
     * groups. onCreate calls it before any layout is built, so the dipN fields are ready for the
     * builders.
     */
    protected void initSupperData()
    {
        dip2 = (int) getResources().getDimension(R.dimen.dip_2);
        dip3 = (int) getResources().getDimension(R.dimen.dip_3);
        dip5 = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int) getResources().getDimension(R.dimen.dip_6);
        dip7 = (int) getResources().getDimension(R.dimen.dip_7);
        dip9 = (int) getResources().getDimension(R.dimen.dip_9);
        dip10 = (int) getResources().getDimension(R.dimen.dip_10);
        dip11 = (int) getResources().getDimension(R.dimen.dip_11);
        dip12 = (int) getResources().getDimension(R.dimen.dip_12);
        dip14 = (int) getResources().getDimension(R.dimen.dip_14);
        dip16 = (int) getResources().getDimension(R.dimen.dip_16);
        dip18 = (int) getResources().getDimension(R.dimen.dip_18);
        dip20 = (int) getResources().getDimension(R.dimen.dip_20);
        dip30 = (int) getResources().getDimension(R.dimen.dip_30);
        dip45 = (int) getResources().getDimension(R.dimen.dip_45);
        dip47 = (int) getResources().getDimension(R.dimen.dip_47);
        dip54 = (int) getResources().getDimension(R.dimen.dip_54);
        dip55 = (int) getResources().getDimension(R.dimen.dip_55);
        dip86 = (int) getResources().getDimension(R.dimen.dip_86);
        dip200 = (int) getResources().getDimension(R.dimen.dip_200);
        // Width of one photo cell: screen width, minus the row's left and right padding (dip18
        // each), minus the three right margins between four cells (dip9 each), split four ways,
        // minus one pixel of slack. With a 1080 px screen, dip18 = 54 and dip9 = 27, this gives
        // (1080 - 108 - 81) / 4 - 1 = 222 - 1 = 221.
        imageWidth = (Utils.getScreenWidth(this) - dip18 * 2 - dip9 * 3) / 4 - 1;
        if (1==picNeedInit){
            initPicData();
        }

    }

    /**
     * Empties the house-type, indoor and village working lists in turn. setImageType must come
     * before each getWorkingList call, because the keeper returns whichever list was switched in
     * last.
     */
    protected void initPicData() {
        setImageType(IMAGE_HOUSE_TYPE);
        List<ImageItemAgent> list = ImageItemKeeperAgent.getInstance().getWorkingList();
        if (list != null) {
            list.clear();
        }

        setImageType(IMAGE_INDOOR_FIGURE);
        List<ImageItemAgent> list1 = ImageItemKeeperAgent.getInstance().getWorkingList();
        if (list1 != null) {
            list1.clear();
        }

        setImageType(IMAGE_VILLAGE_FIGURE);
        List<ImageItemAgent> list2 = ImageItemKeeperAgent.getInstance().getWorkingList();
        if (list2 != null) {
            list2.clear();
        }
    }

    /**
     * Builds the page skeleton and returns { root, scrollable item column, submit bar }. Callers
     * add form rows to element 1 and use element 0 as the content view.
     */
    protected View[] createRootLayout(View.OnClickListener clickListener)
    {
        final RelativeLayout rootLayout = new RelativeLayout(this);
        rootLayout.setBackgroundColor(0xFFF7F7F7);
        // The root can take focus so that focus can be parked on it when the soft keyboard closes.
        rootLayout.setFocusable(true);
        rootLayout.setFocusableInTouchMode(true);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The submit bar is built first so that its generated id exists when the scroll view is
        // placed ABOVE it. This keeps the button pinned at the bottom while the form scrolls.
        View submitLayout = createSubmitLayout(rootLayout, clickListener);
        NestedScrollView nestedScrollView = new NestedScrollView(this);
        nestedScrollView.setVerticalScrollBarEnabled(false);
        nestedScrollView.setBackgroundColor(0xFFF7F7F7);
        nestedScrollView.setFillViewport(true);
        RelativeLayout.LayoutParams activityRelativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activityRelativeParams.addRule(RelativeLayout.ABOVE, submitLayout.getId());
        rootLayout.addView(nestedScrollView, activityRelativeParams);

        LinearLayout rootItemLayout = new LinearLayout(this);
        rootItemLayout.setOrientation(LinearLayout.VERTICAL);
        nestedScrollView.addView(rootItemLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //监听软键盘的弹出状态
        new SoftKeyboardStateHelper(rootLayout).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                // When the keyboard hides, focus moves to the root so that no EditText keeps focus
                // after the keyboard is dismissed.
                rootLayout.setFocusable(true);
                rootLayout.setFocusableInTouchMode(true);
                rootLayout.requestFocus();
            }
        });

        return new View[]{rootLayout, rootItemLayout, submitLayout};
    }

    /**
     * Adds one dip54-high form row to layout and returns { row, value view, duplicate-listing
     * warning }. An empty value makes a tap-to-choose row: an arrow icon, a read-only TextView,
     * and the whole row forwarding clicks to listener. A non-empty value makes a typing row: the
     * value becomes a unit label on the right, the field is a borderless EditText registered in
     * editTexts, and listener is not attached. lineStatus 1 adds a dip10 gap below the row.
     */
    protected View[] createItemView(LinearLayout layout, String title, String hint, String value, int lineStatus, View.OnClickListener listener)
    {
        RelativeLayout itemLayout = new RelativeLayout(this);
        itemLayout.setBackgroundColor(0xFFFFFFFF);
        itemLayout.setPadding(dip18, 0, dip18, 0);

        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip54);
        if (1 == lineStatus) {
            itemParams.bottomMargin = dip10;
        }
        layout.addView(itemLayout, itemParams);

        TextView leftText = new TextView(this);
        leftText.setTextSize(14);
        leftText.setTextColor(0xFF000000);
        leftText.getPaint().setFakeBoldText(true);
        leftText.setText(title);
        leftText.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        itemLayout.addView(leftText, leftParams);

        // Warning line that starts hidden; callers receive it as element 2 of the result and can
        // reveal it.
        TextView textPrompt = new TextView(this);
        textPrompt.setText("该房源在网站已存在，请重新选择");
        textPrompt.setGravity(Gravity.RIGHT);
        textPrompt.setTextSize(12);
        textPrompt.setVisibility(View.GONE);
        textPrompt.setTextColor(0xFFFF5200);
        textPrompt.getPaint().setFakeBoldText(true);
        RelativeLayout.LayoutParams promptParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        promptParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        itemLayout.addView(textPrompt, promptParams);

        View dirtView = null;
        TextView rightPlace = null;
        if (TextUtils.isEmpty(value)) {
            dirtView = new ImageView(this);
            ((ImageView) dirtView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ((ImageView) dirtView).setImageResource(com.miretia.dalvinia_public.R.drawable.act_personal_right_icon);
            rightPlace = new TextView(this);
            itemLayout.setOnClickListener(listener);
        } else {
            dirtView = new TextView(this);
            ((TextView) dirtView).setTextSize(13);
            ((TextView) dirtView).setTextColor(0xFF000000);
            ((TextView) dirtView).setText(value);
            rightPlace = new EditText(this);
            ((EditText) rightPlace).setBackground(null);
            editTexts.add(((EditText) rightPlace));

        }
        dirtView.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams dirtParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dirtParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        dirtParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        itemLayout.addView(dirtView, dirtParams);

        rightPlace.setHint(hint);
        rightPlace.setTextSize(13);
        rightPlace.setHintTextColor(0xFFABABAB);
        rightPlace.setTextColor(0xFF000000);
        rightPlace.setMaxLines(1);
        rightPlace.setEllipsize(TextUtils.TruncateAt.END);
        rightPlace.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The value view stretches between the title on the left and the arrow or unit label on
        // the right, which is why both of those carry generated ids.
        rightParams.addRule(RelativeLayout.RIGHT_OF, leftText.getId());
        rightParams.addRule(RelativeLayout.LEFT_OF, dirtView.getId());
        rightParams.leftMargin = dip16;
        // A typing row sits closer to its unit label (dip3) than a choose row sits to its arrow
        // (dip7).
        if (rightPlace instanceof EditText) {
            rightParams.rightMargin = dip3;
        } else {
            rightParams.rightMargin = dip7;
        }
        itemLayout.addView(rightPlace, rightParams);

        View lineView = new View(this);
        lineView.setBackgroundColor(0xFFE0E0E0);
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        itemLayout.addView(lineView, lineParams);

        return new View[]{itemLayout, rightPlace, textPrompt};
    }

    /**
     * Adds a bold section title, a four-column grid and an inset divider to layout. It returns the
     * grid so the caller can attach its adapter.
     */
    protected MyGridViewForScrollView createTypeSelectView(LinearLayout layout, String title) {
        TextView titleView = new TextView(this);
        titleView.setTextSize(14);
        titleView.setTextColor(0xFF000000);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setPadding(dip18, dip20, 0, dip16);
        titleView.setText(title);
        titleView.setBackgroundColor(0xFFFFFFFF);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(titleView, titleParams);

        MyGridViewForScrollView gridView = new MyGridViewForScrollView(this);
        gridView.setColumnWidth(4);
        gridView.setNumColumns(4);
        gridView.setHorizontalSpacing(dip9);
        gridView.setBackgroundColor(0xFFFFFFFF);
        gridView.setPadding(dip18, 0, dip18, dip11);
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(gridView, gridParams);

        View tempLine = new View(this);
        tempLine.setBackgroundColor(0xFFE0E0E0);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.leftMargin = dip18;
        lineParams.rightMargin = dip18;
        layout.addView(tempLine, lineParams);

        return gridView;
    }

    /**
     * Builds the bottom bar. It holds the agreement row (a checkbox plus a sentence whose two
     * parts react differently to taps) and the submit button, which forwards taps to
     * clickListener.
     */
    protected View createSubmitLayout(RelativeLayout rootLayout, View.OnClickListener clickListener)
    {
        LinearLayout tempLayout = new LinearLayout(this);
        tempLayout.setOrientation(LinearLayout.VERTICAL);
        tempLayout.setPadding(0, dip10, 0, dip18);
        tempLayout.setId(ToolHelper.generateViewId());
        RelativeLayout.LayoutParams tempParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tempParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rootLayout.addView(tempLayout, tempParams);

        LinearLayout tempPromptLyaout = new LinearLayout(this);
        tempPromptLyaout.setOrientation(LinearLayout.HORIZONTAL);
        tempPromptLyaout.setGravity(Gravity.CENTER_VERTICAL);
        tempPromptLyaout.setPadding(dip14, 0, dip18, 0);
        tempLayout.addView(tempPromptLyaout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        myCheck = new CheckBox(this);
        myCheck.setButtonDrawable(com.miretia.dalvinia_public.R.drawable.selector_login);
        myCheck.setPadding(dip2, dip2, dip2, dip2);
        myCheck.setChecked(true);
        LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tempPromptLyaout.addView(myCheck, checkBoxParams);

        TextView contentText = new TextView(this);
        contentText.setTextSize(12);
        contentText.setTextColor(0xFF999999);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tempPromptLyaout.addView(contentText, contentParams);

        // The sentence has 11 characters and the last 6 form the rules title. Range 0 to 5 gets a
        // span that toggles the checkbox. Range 5 to 11 gets the orange colour and a span that
        // opens the rules page.
        SpannableString clickString = new SpannableString("请仔细阅读房源发布规则");
        clickString.setSpan(new ForegroundColorSpan(0xFFFF6F28), clickString.length()-6, clickString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ProtocolCheckClick(ProtocolCheckClick.DEFAULT), 0, clickString.length()-6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ProtocolCheckClick(ProtocolCheckClick.RELEASE_RULES), clickString.length()-6, clickString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The highlight colour
        // matches the page background, so a tap leaves no visible selection box.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setHighlightColor(0xFFF7F7F7);
        contentText.setText(clickString);

        // Must run after myCheck is created, since checkStatus sets its initial state from
        // preferences and installs its change listener.
        checkStatus();
        submitText = new TextView(this);
        submitText.setTextSize(16);
        submitText.setTextColor(0xFFFFFFFF);
        submitText.setGravity(Gravity.CENTER);
        submitText.setText("发布");
        submitText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);
        submitText.setOnClickListener(clickListener);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip45);
        buttonParams.topMargin = dip12;
        buttonParams.leftMargin = dip18;
        buttonParams.rightMargin = dip18;
        tempLayout.addView(submitText, buttonParams);
        return tempLayout;
    }

    /**
     * The box starts unticked until the user has agreed once. Agreement is stored as a non-empty
     * ReleaseRules value in the private permission preferences, written synchronously by commit()
     * whenever the box becomes ticked. Unticking does not clear the stored value.
     */
    private void checkStatus() {
        final SharedPreferences sp = getSharedPreferences("permission",MODE_PRIVATE);
        String status = sp.getString("ReleaseRules", "");
        if (TextUtils.isEmpty(status)){
            myCheck.setChecked(false);
        }else {
            myCheck.setChecked(true);
        }
        myCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    sp.edit().putString("ReleaseRules","200512").commit();
                }
            }
        });
    }

    /**
     * Overload without the required star. Village groups are skipped here, so a village grid has
     * to be built through the longer overload.
     */
    protected void createItemSelectImage(LinearLayout rootLayout, String imageTypeText, String imageExImageURL, int imageNum, int imageType, Map<Integer, List<ViewGroup>> imageUnitMaps, View.OnClickListener clickListener) {
        // 小区图不在此处创建
        if (imageType != IMAGE_VILLAGE_FIGURE) {
            createItemSelectImage(rootLayout, imageTypeText, imageExImageURL, imageNum, imageType, 0, imageUnitMaps, clickListener);
        }
    }

    /**
     * Adds a photo group: a title (with an orange star when isMustFill is 1), the hint text,
     * imageNum hidden cells laid four per row, then padding and a divider. The cells are stored in
     * imageUnitMaps under imageType, where getTypeList implementations can find them. imageNum
     * must be at least 1, because the first cell is read and made visible as the initial add slot.
     */
    protected void createItemSelectImage(LinearLayout rootLayout, String imageTypeText, String imageExImageURL, int imageNum, int imageType, int isMustFill, Map<Integer, List<ViewGroup>> imageUnitMaps, View.OnClickListener clickListener) {
        TextView imageTypeTextView = new TextView(this);
        imageTypeTextView.setTextSize(14);
        imageTypeTextView.setTextColor(0xFF000000);
        imageTypeTextView.getPaint().setFakeBoldText(true);
        imageTypeTextView.setPadding(dip18, dip18, 0, dip5);
        imageTypeTextView.setBackgroundColor(0xFFFFFFFF);
        LinearLayout.LayoutParams imageTypeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(imageTypeTextView, imageTypeParams);
        if (1 == isMustFill) {
            // Title plus star. The colour span covers exactly the appended star, from
            // imageTypeText.length() to one character past it.
            SpannableString clickString = new SpannableString(imageTypeText + "*");
            clickString.setSpan(new ForegroundColorSpan(0xFFFF6F28), imageTypeText.length(), imageTypeText.length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            imageTypeTextView.setText(clickString);
        } else {
            imageTypeTextView.setText(imageTypeText);
        }

        TextView exImageURL = new TextView(this);
        exImageURL.setTextSize(12);
        exImageURL.setTextColor(0xFF545454);
        exImageURL.setText(imageExImageURL);
        exImageURL.setPadding(dip18, 0, dip18, dip12);
        exImageURL.setLineSpacing(dip3, 1);
        exImageURL.setBackgroundColor(0xFFFFFFFF);
        LinearLayout.LayoutParams exImageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(exImageURL, exImageParams);

        List<ViewGroup> imageUnitList = new ArrayList<ViewGroup>();
        LinearLayout itemLayout = null;
        // Rows break every four cells. For imageNum 30, cells 0 to 3 share the first row and cells
        // 28 and 29 form an eighth, half-filled row. Each cell's caption reads 0/30, 1/30 and so
        // on.
        for (int i = 0; i < imageNum; i++) {
            if (null == itemLayout || 0 == i % 4) {
                itemLayout = createImageLayout(rootLayout);
            }
            ViewGroup imageUnit = null;
            // The fourth cell of a row gets no right margin, so the row width matches the
            // imageWidth formula.
            if (3 == i % 4) {
                imageUnit = createImageUnit(itemLayout, imageWidth, dip2, dip9, 0, i + "/" + imageNum, clickListener);
            } else {
                imageUnit = createImageUnit(itemLayout, imageWidth, dip2, dip9, dip9, i + "/" + imageNum, clickListener);
            }
            imageUnitList.add(imageUnit);
        }
        // All cells start GONE. Showing the first one offers a single add slot until showImage
        // lays out real photos.
        imageUnitList.get(0).setVisibility(View.VISIBLE);
        imageUnitMaps.put(imageType, imageUnitList);

        View tempLine = new View(this);
        tempLine.setBackgroundColor(0xFFFFFFFF);
        LinearLayout.LayoutParams tempParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip9);
        rootLayout.addView(tempLine, tempParams);

        View tempRow = new View(this);
        tempRow.setBackgroundColor(0xFFE0E0E0);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        rowParams.leftMargin = dip18;
        rowParams.rightMargin = dip18;
        rootLayout.addView(tempRow, rowParams);
    }

    /**
     * Builds one square photo cell and returns its container. The child order is fixed, and
     * dealClick and showImage rely on it: 0 the rounded photo, 1 the delete badge, 2 the add-photo
     * placeholder, 3 the cover label. The height argument only pads the delete badge on its top
     * and right. All three clickable children share clickListener and are told apart by their
     * generated ids.
     */
    protected ViewGroup createImageUnit(LinearLayout itemLayout, int width, int height, int marginBottom, int marginRight, String lowerText, View.OnClickListener clickListener) {
        RelativeLayout imageLayout = new RelativeLayout(this);
        imageLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_solidf5f5f5);
        imageLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams imageRelativeParams = new LinearLayout.LayoutParams(width, width);
        imageRelativeParams.bottomMargin = marginBottom;
        imageRelativeParams.rightMargin = marginRight;
        itemLayout.addView(imageLayout, imageRelativeParams);

        RoundAngleImageView roundImageView = new RoundAngleImageView(this);
        roundImageView.setRoundHeight(dip3);
        roundImageView.setRoundWidth(dip3);
        roundImageView.isAngle(true, true, true, true);
        roundImageView.setVisibility(View.GONE);
        roundImageView.setId(ToolHelper.generateViewId());
        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundImageView.setOnClickListener(clickListener);
        RelativeLayout.LayoutParams roundParams = new RelativeLayout.LayoutParams(width, width);
        imageLayout.addView(roundImageView, roundParams);

        ImageView deleteImage = new ImageView(this);
        deleteImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        deleteImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fb_btn_deleteimg);
        deleteImage.setId(ToolHelper.generateViewId());
        // Tags on the delete badge and the add placeholder point back to the cell container, so a
        // listener can find which cell was tapped.
        deleteImage.setTag(imageLayout);
        deleteImage.setPadding(dip5, height, height, dip5);
        deleteImage.setVisibility(View.GONE);
        deleteImage.setOnClickListener(clickListener);
        RelativeLayout.LayoutParams deleteImageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        imageLayout.addView(deleteImage, deleteImageParams);

        LinearLayout addImageUnitLayout = new LinearLayout(this);
        addImageUnitLayout.setOrientation(LinearLayout.VERTICAL);
        addImageUnitLayout.setGravity(Gravity.CENTER);
        addImageUnitLayout.setId(ToolHelper.generateViewId());
        addImageUnitLayout.setTag(imageLayout);
        addImageUnitLayout.setOnClickListener(clickListener);
        RelativeLayout.LayoutParams addImageUnitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addImageUnitParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        imageLayout.addView(addImageUnitLayout, addImageUnitParams);

        ImageView addImage = new ImageView(this);
        addImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fb_btn_addimg);
        LinearLayout.LayoutParams addIamgeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addImageUnitLayout.addView(addImage, addIamgeParams);

        TextView addImageUnitLower = new TextView(this);
        addImageUnitLower.setTextSize(10);
        addImageUnitLower.setTextColor(0xFF999999);
        // An empty caption is hidden instead of leaving a blank line under the plus icon.
        if (TextUtils.isEmpty(lowerText)) {
            addImageUnitLower.setVisibility(View.GONE);
        } else {
            addImageUnitLower.setText(lowerText);
        }
        LinearLayout.LayoutParams lowerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lowerParams.topMargin = dip9;
        addImageUnitLayout.addView(addImageUnitLower, lowerParams);

        TextView smallCoverText = new TextView(this);
        smallCoverText.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_cornerbottom3_solid66000000);
        smallCoverText.setTextSize(12);
        smallCoverText.setGravity(Gravity.CENTER);
        smallCoverText.setTextColor(0xFFFFFFFF);
        smallCoverText.setText("封面图");
        // Cover label, hidden until showImage marks the photo at showtuindex.
        smallCoverText.setVisibility(View.GONE);
        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(width, dip20);
        coverParams.addRule(RelativeLayout.ALIGN_BOTTOM, roundImageView.getId());
        imageLayout.addView(smallCoverText, coverParams);
        return imageLayout;
    }

    /**
     * Adds one white horizontal row for up to four photo cells, padded dip18 on both sides to
     * match the imageWidth formula.
     */
    protected LinearLayout createImageLayout(LinearLayout patentLayout)
    {
        LinearLayout tempLayout = new LinearLayout(this);
        tempLayout.setOrientation(LinearLayout.HORIZONTAL);
        tempLayout.setBackgroundColor(0xFFFFFFFF);
        tempLayout.setPadding(dip18, 0, dip18, 0);
        patentLayout.addView(tempLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tempLayout;
    }

    /**
     * Subclasses return the cell list for a group. With this default of null, showImage skips all
     * drawing.
     */
    protected List<ViewGroup> getTypeList(int imageType){return null;}

    /**
     * Routes a tap inside a photo group by comparing clickId with the ids of each cell's children
     * 0, 1 and 2, stopping at the first match. A photo tap goes to imageClick. A delete tap
     * removes the item at that cell's index from the group's list and redraws. An add tap records
     * the group, names the next camera file and opens the picker.
     */
    protected void dealClick(List<ViewGroup> typeList, int clickId, int imageType)
    {
        for (int i = 0; i < typeList.size(); i++)
        {
            View choseImage = ((ViewGroup) typeList.get(i)).getChildAt(0);
            View delImage = ((ViewGroup) typeList.get(i)).getChildAt(1);
            View addImageUnit = ((ViewGroup) typeList.get(i)).getChildAt(2);
            if (clickId == choseImage.getId()) {
                imageClick(imageType, i);
                break;
            } else if (clickId == delImage.getId()) {

                // Switches the keeper to this group before reading, since the working list is
                // shared state.
                setImageType(imageType);
                List<ImageItemAgent> imageItems = ImageItemKeeperAgent.getInstance().getWorkingList();
                // Cell index i maps directly to list index i because showImage fills cells in list
                // order; a delete tap on a cell beyond the list changes nothing.
                if (i < imageItems.size()) {
                    imageItems.remove(i);
                    // On pages where showPageIndex returns 1, the cover index is kept in step.
                    // Deleting the cover sets it to -1, and showImage then falls back to 0.
                    // Deleting an earlier photo shifts it down: with the cover at 3, deleting
                    // index 1 moves the cover to 2.
                    if (1 == showPageIndex(imageType)) {
                        if (i == showtuindex) {
                            showtuindex = -1;
                        } else if (i < showtuindex) {
                            showtuindex -= 1;
                        }
                        showImage(imageType, 1);
                    } else {
                        showImage(imageType);
                    }

                }
                break;
            } else if (clickId == addImageUnit.getId()) {
                addImageType = imageType;
                setImageType(imageType);
                // The timestamped name lets queryPicture find this capture again in MediaStore.
                // Focus is cleared first so that no EditText holds focus while the popup is up.
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                removeFocus();
                SelectImagePopupToolAgent.selectImagePopup(this, getBottomLine(), fileName);
                break;
            }
        }
    }

    /**
     * Hook for a tap on an existing photo; empty here.
     */
    protected void imageClick(int imageType, int index){}

    private void removeFocus() {
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).clearFocus();
        }
    }

    /**
     * Points the agent keeper at the list for a photo group: indoor uses list 1, house type list 6
     * and village list 8. Any other value leaves the current list unchanged, so later reads hit
     * whichever group was selected last.
     */
    protected void setImageType(int imageType)
    {
        Log.e("TAG", "imageType" + imageType);
        switch (imageType)
        {
            case IMAGE_INDOOR_FIGURE:
                ImageItemKeeperAgent.getInstance().switchWorkList(1);
                break;
            case IMAGE_HOUSE_TYPE:
                ImageItemKeeperAgent.getInstance().switchWorkList(6);
                break;
            case IMAGE_VILLAGE_FIGURE:
                ImageItemKeeperAgent.getInstance().switchWorkList(8);
                break;
            default:break;
        }
    }

    /**
     * Hook for subclasses. A return of 1 makes deletes and camera or album refreshes also maintain
     * and draw the cover label.
     */
    protected int showPageIndex(int imageType)
    {
        return 0;
    }

    /**
     * Concatenates the display names of up to three independent selections. Keys select1, select2
     * and select3 hold the chosen indices; keys 1, 2 and 3 hold flat lists of option maps. Each
     * level is read only if its index is set. A missing name key appends the text null, because
     * StringBuffer.append(Object) prints null that way.
     */
    protected String getName(Map<String, Object> commonMaps, String key1, String key2, String key3)
    {
        Integer pIndex = (Integer) commonMaps.get("select1");
        Integer cIndex = (Integer) commonMaps.get("select2");
        Integer aIndex = (Integer) commonMaps.get("select3");
        StringBuffer buffer = new StringBuffer();
        if(pIndex != null){
            Map<String,Object> map1 = ((List<Map<String, Object>>) commonMaps.get("1")).get(pIndex);
            buffer.append(map1.get(key1));
        }
        if (cIndex != null){
            Map<String,Object> map2 = ((List<Map<String, Object>>) commonMaps.get("2")).get(cIndex);
            buffer.append(map2.get(key2));
        }
        if(aIndex != null){
            Map<String,Object> map3 = ((List<Map<String, Object>>) commonMaps.get("3")).get(aIndex);
            buffer.append(map3.get(key3));
        }
        return buffer.toString();
    }
    /**
     * Same index lookup as getName, but returns the id strings in a three-slot array. A slot stays
     * null when its index is absent.
     */
    protected String[] getSelectId(Map<String,Object> commonMaps){
        Integer pIndex = (Integer) commonMaps.get("select1");
        Integer cIndex = (Integer) commonMaps.get("select2");
        Integer aIndex = (Integer) commonMaps.get("select3");
        String ss[] = new String[3];
        if(pIndex != null){
            Map<String,Object> map1 = ((List<Map<String, Object>>) commonMaps.get("1")).get(pIndex);
            ss[0] = (String) map1.get("id");
        }
        if (cIndex != null){
            Map<String,Object> map2 = ((List<Map<String, Object>>) commonMaps.get("2")).get(cIndex);
            ss[1] = (String) map2.get("id");
        }
        if(aIndex != null){
            Map<String,Object> map3 = ((List<Map<String, Object>>) commonMaps.get("3")).get(aIndex);
            ss[2] = (String) map3.get("id");
        }
        return ss;
    }

    /**
     * Variant for dependent pickers, where level 2 is a list per level-1 choice and level 3 is a
     * list per level-2 choice. A lower level is read only when every level above it is selected.
     * For example, select1 = 2 and select2 = 0 read the key2 name from entry [2][0] of key 2.
     */
    protected String getLinkageName(Map<String, Object> commonMaps, String key1, String key2, String key3) {
        Integer pIndex = (Integer) commonMaps.get("select1");
        Integer cIndex = (Integer) commonMaps.get("select2");
        Integer aIndex = (Integer) commonMaps.get("select3");
        StringBuffer buffer = new StringBuffer();
        if (pIndex != null) {
            Map<String, Object> map1 = ((List<Map<String, Object>>) commonMaps.get("1")).get(pIndex);
            buffer.append(map1.get(key1));
            if (cIndex != null) {
                List<List<Map<String, Object>>> linkageList2 = (List<List<Map<String, Object>>>) commonMaps.get("2");
                Map<String, Object> map2 = linkageList2.get(pIndex)
                        .get(cIndex);
                buffer.append(map2.get(key2));
                if (aIndex != null) {
                    List<List<List<Map<String, Object>>>> linkageList3 = (List<List<List<Map<String, Object>>>>) commonMaps.get("3");
                    Map<String, Object> map3 = linkageList3
                            .get(pIndex)
                            .get(cIndex)
                            .get(aIndex);
                    buffer.append(map3.get(key3));
                }
            }

        }
        return buffer.toString();
    }
    /**
     * Id counterpart of getLinkageName with the same nesting; unselected levels leave null in the
     * array.
     */
    protected String[] getLinkageSelectId(Map<String,Object> commonMaps){
        Integer pIndex = (Integer) commonMaps.get("select1");
        Integer cIndex = (Integer) commonMaps.get("select2");
        Integer aIndex = (Integer) commonMaps.get("select3");
        String ss[] = new String[3];

        if(pIndex != null){
            Map<String,Object> map1 = ((List<Map<String, Object>>) commonMaps.get("1")).get(pIndex);
            ss[0] = (String) map1.get("id");
            if (cIndex != null){
                List<List<Map<String, Object>>> linkageList2 = (List<List<Map<String, Object>>>) commonMaps.get("2");
                Map<String,Object> map2 = linkageList2.get(pIndex)
                        .get(cIndex);

                ss[1] = (String) map2.get("id");
                if(aIndex != null){
                    List<List<List<Map<String, Object>>>> linkageList3 = (List<List<List<Map<String, Object>>>>) commonMaps.get("3");
                    Map<String,Object> map3 = linkageList3
                            .get(pIndex)
                            .get(cIndex)
                            .get(aIndex);
                    ss[2] = (String) map3.get("id");
                }
            }
        }
        return ss;
    }

    /**
     * Listener hook that is empty here. checkDataNum calls it with null, so subclasses override it
     * to react.
     */
    @Override
    public void onDismiss(Object o) {

    }

    /**
     * Calls onDismiss(null) once the loaded list holds at least realSize entries. With realSize 5,
     * a list of 5 or more items triggers it and a list of 4 does not.
     */
    protected void checkDataNum(List<Map<String, Object>> list, int realSize)
    {
        if (realSize<=list.size()){
            onDismiss(null);
        }
    }

    /**
     * Loads a listing's existing photos from server rows, and is skipped entirely unless the first
     * row has a non-empty value under key. Rows with pictype 255 go to house type, 256 to village,
     * and anything else to indoor, matching the positions checkImage writes back. A row with
     * isdefault 1 becomes the cover. showtuindex takes that row's position in the full row list,
     * and the last such row wins.
     */
    protected void prepareNetImageItem(List<Map<String,String>> list,String key){
        if (list!=null&&!list.isEmpty()&&list.get(0)!=null&&!TextUtils.isEmpty(list.get(0).get(key))){

            List<ImageItemAgent> list1 = new ArrayList<>();
            List<ImageItemAgent> list2 = new ArrayList<>();
            List<ImageItemAgent> list3 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++)
            {
                ImageItemAgent imageItemAgent = new ImageItemAgent();
                imageItemAgent.imagePath = list.get(i).get(key);
                if ("1".equals(list.get(i).get("isdefault"))){
                    imageItemAgent.isIndex = true;
                    showtuindex = i;
                }
                String picType = list.get(i).get("pictype");
                if ("255".equals(picType)){
                    list1.add(imageItemAgent);
                }else if ("256".equals(picType)){
                    list3.add(imageItemAgent);
                }else {
                    list2.add(imageItemAgent);
                }
            }
            // Each group is selected before addAll, because addAll writes into whichever list is
            // current.
            setImageType(IMAGE_HOUSE_TYPE);
            addAll(list1);

            setImageType(IMAGE_INDOOR_FIGURE);
            addAll(list2);

            setImageType(IMAGE_VILLAGE_FIGURE);
            addAll(list3);
        }
    }

    /**
     * Replaces the current working list's contents with list. If the keeper has no current list,
     * the items are dropped.
     */
    private void addAll(List<ImageItemAgent> list) {
        List<ImageItemAgent> list1 = ImageItemKeeperAgent.getInstance().getWorkingList();
        if (list1!=null){
            if (list1.size()>0){
                list1.clear();
            }
            list1.addAll(list);
        }
    }

    /**
     * Redraws without touching the cover label.
     */
    protected void showImage(int imageType){showImage(imageType,0);}
    /**
     * Syncs a group's cells with its photo list. Cells 0 to n-1 show a photo and a delete badge,
     * cell n shows the add placeholder, and every later cell is hidden; photos beyond the cell
     * count are not drawn. With isClear 1 the cover label is also shown on showtuindex, with a
     * negative value corrected to 0. Example: 3 photos in 30 cells fill cells 0 to 2, put the add
     * slot in cell 3, and hide cells 4 to 29.
     */
    protected void showImage(int imageType,int isClear)
    {
        setImageType(imageType);
        List<ViewGroup> itemList = getTypeList(imageType);

        List<ImageItemAgent> imageItems = ImageItemKeeperAgent.getInstance().getWorkingList();
        if (null != itemList && null != imageItems) {
            for (int i = 0; i < imageItems.size(); i++) {
                ImageItemAgent imageItem = imageItems.get(i);
                if (i < itemList.size()) {
                    ViewGroup imageUnit = itemList.get(i);
                    imageUnit.setVisibility(View.VISIBLE);
                    ImageView chooseImage = (ImageView) imageUnit.getChildAt(0);
                    chooseImage.setVisibility(View.VISIBLE);
                    imageUnit.getChildAt(1).setVisibility(View.VISIBLE);
                    imageUnit.getChildAt(2).setVisibility(View.GONE);
                    if (imageUnit.getChildAt(3) != null) {
                        imageUnit.getChildAt(3).setVisibility(View.GONE);
                    }

                    // Remote photos are fetched at cell size. Local ones first go through the
                    // showLocalImage hook and fall back to decoding the file at cell size.
                    if (imageItem.isNetFile()) {
                        int width1 = imageWidth;
                        int height1 = imageWidth;
                        DownloadPictureHelper.downPic(imageItem.imagePath, chooseImage,width1,height1);
                    } else {
                        if (!showLocalImage(chooseImage, imageItem.imagePath)) {
                            File file = new File(imageItem.imagePath);
                            int width1 = imageWidth;
                            int height1 = imageWidth;
                            DownloadPictureHelper.localPic(file, chooseImage,width1,height1);
                        }
                    }
                } else {
                    break;
                }
            }
            // The cover label is drawn only while showtuindex is still inside the list; an index
            // at or past the list size draws no label.
            if (1==isClear&&imageItems.size()>0){
                if (showtuindex<imageItems.size()){
                    if (showtuindex<0){
                        showtuindex = 0;
                    }
                    ViewGroup imageUnit = itemList.get(showtuindex);
                    if (imageUnit.getChildAt(3) != null) {
                        imageUnit.getChildAt(3).setVisibility(View.VISIBLE);
                    }
                }
            }
            // When every cell is filled, no add slot is shown. The hiding loop starts one past the
            // add slot, so the add slot itself stays visible.
            if(imageItems.size() < itemList.size()) {
                ViewGroup imageUnit = itemList.get(imageItems.size());
                imageUnit.setVisibility(View.VISIBLE);
                imageUnit.getChildAt(0).setVisibility(View.GONE);
                imageUnit.getChildAt(1).setVisibility(View.GONE);
                imageUnit.getChildAt(2).setVisibility(View.VISIBLE);
                if (imageUnit.getChildAt(3) != null) {
                    imageUnit.getChildAt(3).setVisibility(View.GONE);
                }
                for(int j = imageItems.size() + 1; j < itemList.size(); ++j) {
                    imageUnit = itemList.get(j);

                    imageUnit.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Subclasses can draw a local photo themselves and return true. Returning false lets showImage
     * decode the file.
     */
    protected boolean showLocalImage(ImageView chooseImage, String imagePath) {
        return false;
    }

    /**
     * Stops submission with a prompt unless the rules box is ticked.
     */
    public boolean checkProtocol() {
        if (!myCheck.isChecked()) {
            PromptHelperB.displayMessage(this, "请仔细阅读并同意房源发布规则");
            return false;
        }
        return true;
    }

    /**
     * Counts indoor photos only. Zero photos fail on every page, with a one-photo message for shop
     * and office pages and a four-photo message elsewhere. One to three photos fail only on
     * second-hand and rental pages, and four or more pass.
     */
    protected boolean checkImageNum() {
        setImageType(ReleaseBaseAgentActivity.IMAGE_INDOOR_FIGURE);
        int roomNum = ImageItemKeeperAgent.getInstance().size();
        Log.e("TAG", "+++++" + roomNum);
        if (1 > roomNum) {
            if (ReleaseBaseAgentActivity.this instanceof ReleaseShopHouseActivity
                    || ReleaseBaseAgentActivity.this instanceof ReleaseOfficeHouseActivity) {
                PromptHelperB.displayMessage(this, "房源照片不少于1张");
            } else {
                PromptHelperB.displayMessage(this, "请上传室内图片不少于4张");
            }
            return false;
        } else if (1 <= roomNum && roomNum < 4) {
            if (ReleaseBaseAgentActivity.this instanceof ReleaseSecondHouseActivity
                    || ReleaseBaseAgentActivity.this instanceof ReleaseRentHouseActivity) {
                PromptHelperB.displayMessage(this, "请上传室内图片不少于4张");
                return false;
            }
            return true;
        }

        return true;
    }

    /**
     * Starts the upload chain unless a submit request is already in flight or the photo count
     * fails. With certificateType 4 and a newly picked local PDF, the PDF is uploaded first and
     * loadPdf continues with postAllImage on success. A PDF that came from the server
     * (isFristPDF), or no file at all, goes straight to the photo uploads.
     */
    protected void postImage() {
        if (1 == isSubmit) {
            return;
        }
        if (!checkImageNum()) {
            return;
        }
        if ("0".equals(certificateType)) {
            postAllImage();
        } else if ("4".equals(certificateType)) {
            if (!isFristPDF) {
                if (TextUtils.isEmpty(filePath)) {
                    postAllImage();
                } else {
                    loadPdf(new File(filePath));
                }
            } else {
                postAllImage();
            }
        } else {
            postAllImage();
        }

    }

    /**
     * Fires five independent uploads, each filling one slot of imagePaths: 0 house type, 1 indoor,
     * 2 village, 3 certificate front (list 10), 4 certificate back (list 11). An empty group
     * writes an empty string rather than null, so checkImage can tell a finished-but-empty slot
     * from a pending one. Every callback calls checkImage, and only the call that sees all five
     * slots non-null builds the request.
     */
    private void postAllImage() {
        final String[] imagePaths = new String[5];
        // The working list is switched before each prepareFormFiles call, because that method
        // checks the size of the current list at once and starts compressing it.
        setImageType(IMAGE_INDOOR_FIGURE);
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object o) {
                if (o == null) {
                    imagePaths[1] = "";
                } else {
                    imagePaths[1] = (String) o;
                }

                checkImage(imagePaths);
            }
        }, IMAGE_INDOOR_FIGURE);

        setImageType(IMAGE_HOUSE_TYPE);

        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object o) {

                if (o == null) {
                    imagePaths[0] = "";
                } else {
                    imagePaths[0] = (String) o;
                }

                checkImage(imagePaths);
            }
        }, IMAGE_HOUSE_TYPE);
        setImageType(IMAGE_VILLAGE_FIGURE);
        Log.d("ReleaseBaseActivity", "小区图的数量：" + ImageItemKeeperAgent.getInstance().getWorkingList().size());
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object o) {

                if (o == null) {
                    imagePaths[2] = "";
                } else {
                    imagePaths[2] = (String) o;
                }

                checkImage(imagePaths);
            }
        }, IMAGE_VILLAGE_FIGURE);


        // Certificate photos live in the second keeper, so its list is switched with
        // switchWorkList rather than setImageType.
        switchWorkList(10);
        prepareFormFiles2(new AllReplyClicklistener() {
            @Override
            public void reply(Object o) {
                if (o == null) {
                    imagePaths[3] = "";
                } else {
                    imagePaths[3] = (String) o;
                }
                checkImage(imagePaths);
            }
        }, 10);

        switchWorkList(11);

        prepareFormFiles2(new AllReplyClicklistener() {
            @Override
            public void reply(Object o) {

                if (o == null) {
                    imagePaths[4] = "";
                } else {
                    imagePaths[4] = (String) o;
                }

                checkImage(imagePaths);
            }
        }, 11);
    }

    /**
     * Finishes the submission once all five upload results exist. Any null slot means an upload is
     * still pending, and the call returns quietly. An array shorter than five throws.
     */
    protected void checkImage(String[] imagePaths)
    {
        if (imagePaths == null || 5 > imagePaths.length)
        {
            throw new RuntimeException("数组为空或者小于规定值");
        }
        for (String url : imagePaths)
        {
            if (null == url)
            {
                return;
            }
        }

        // Groups enter imgvalue in the order indoor (position 0), house type (255), village (256).
        // If all three are empty, nothing is submitted.
        StringBuffer imageBuffer = new StringBuffer();
        jointImage(imageBuffer, imagePaths[1], "0");
        jointImage(imageBuffer, imagePaths[0], "255");
        jointImage(imageBuffer, imagePaths[2], "256");

        if (imageBuffer.length() > 0)
        {
            // Drops the trailing comma that jointImage leaves after the last entry.
            String postImage = imageBuffer.substring(0, imageBuffer.length() - 1);
            final Map<String,Object> param = new HashMap<>();
            param.put("imgvalue",postImage);
            param.put("showtuindex",showtuindex);
            // realEstatePics carries three entries: front photo, back photo and contract PDF, with
            // picType 10, 15 and 100 and fixed names. An id is added to an entry when imageId
            // holds one for that picType.
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> picNameP = new HashMap<>();
            Map<String, Object> picNameR = new HashMap<>();
            picNameP.put("url", imagePaths[3]);
            picNameP.put("picType", imagecardNum[0]);
            picNameP.put("picName", picNameCard[0]);
            if(!TextUtils.isEmpty(imageId.get(imagecardNum[0]))){
                picNameP.put("id",imageId.get(imagecardNum[0]));
            }
            // Entries for the certificate kind not chosen get isDel 1: the two photos when a
            // contract (4) is chosen, the PDF when a permit (0) is chosen.
            if ("4".equals(certificateType))
                picNameP.put("isDel", 1);
            list.add(picNameP);

            picNameR.put("url", imagePaths[4]);
            picNameR.put("picType", imagecardNum[1]);
            picNameR.put("picName", picNameCard[1]);
            if(!TextUtils.isEmpty(imageId.get(imagecardNum[1]))){
                picNameR.put("id",imageId.get(imagecardNum[1]));
            }

            if ("4".equals(certificateType))
                picNameR.put("isDel", 1);
            list.add(picNameR);
            Map<String, Object> pdf = new HashMap<>();
            pdf.put("url", osspdfUrl);
            pdf.put("picType", imagecardNum[2]);
            pdf.put("picName", picNameCard[2]);
            if(!TextUtils.isEmpty(imageId.get(imagecardNum[2]))){
                pdf.put("id",imageId.get(imagecardNum[2]));
            }
            if ("0".equals(certificateType))
                pdf.put("isDel", 1);
            list.add(pdf);
            param.put("realEstatePics", "" + new Gson().toJson(list));
            // Owner name and phone are read straight from the certificate section's fields, so
            // createHouseProperty must have run before any submit.
            param.put("houseOwnerName", etPropertyOwnerName.getText().toString());
            param.put("houseOwnerTel", etPropertyOwnerNhone.getText().toString());
            param.put("certificateType", certificateType);
            // prepareFormFiles2 replies from the upload callback's thread, so the subclass submit
            // is posted to the UI thread whichever upload finished last.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitAllData(param);
                }
            });
        }
    }

    /**
     * Subclass hook that sends the assembled parameters; empty here.
     */
    protected void submitAllData(Map<String, Object> param) {
    }

    /**
     * Appends one entry per non-empty comma-separated URL, in the form WU_FILE_index|url;position
     * followed by a comma, and returns how many it added. Indices restart at 0 on every call and
     * keep gaps where blanks were skipped. Example: "a,,b" with position 255 adds WU_FILE_0|a;255,
     * and WU_FILE_2|b;255, and returns 2. Null or empty input adds nothing.
     */
    protected int jointImage(StringBuffer imageBuffer, String imagePathWhole, String position)
    {
        if (null == imageBuffer)
        {
            throw new RuntimeException("保存图片链接的类StringBuffer为空");
        }

        if (TextUtils.isEmpty(imagePathWhole))
        {
            return 0;
        }

        String[] imageArray = imagePathWhole.split(",");
        int count = 0;
        for (int i = 0; i < imageArray.length; ++i)
        {
            if (TextUtils.isEmpty(imageArray[i]))
            {
                continue;
            }
            count++;
            imageBuffer.append("WU_FILE_").append(i).append("|").append(imageArray[i]).append(";").append(position).append(",");
        }
        return count;
    }

    /**
     * Uploads the agent keeper's current list and answers clicklistener with the regenerated URL
     * string, or with null when the list is empty. The loading dialog is closed as soon as
     * compression returns. type is reapplied inside the synchronized block because the other
     * groups' uploads switch the shared working list in the meantime.
     */
    protected void prepareFormFiles(final AllReplyClicklistener clicklistener,final int type) {
        if (ImageItemKeeperAgent.getInstance().size() > 0) {
            final Dialog dialog = PromptHelperB.createLoadingDialog(this, "");
            if (null != dialog && !dialog.isShowing())
            {
                dialog.show();
            }
            ImageItemKeeperAgent.getInstance().compressedFileArray(this, new ImageItemKeeperAgent.ImagePressBack()
            {
                @Override
                public void pressBack(final File[] compressedFileArray)
                {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                    } catch (Exception e) {
                    }
                    if (compressedFileArray != null && compressedFileArray.length > 0) {
                        OSSTool.getInstance(ReleaseBaseAgentActivity.this, "ossTypePic").uploadSecndFiles(compressedFileArray, new AllReplyClicklistener() {
                            @Override
                            public void reply(Object o) {

                                if (o instanceof String) {
                                    String mUploadedImageUrls = "";
                                    synchronized (ImageItemKeeperAgent.getInstance()) {
                                        setImageType(type);
                                        // The upload reply is turned into a comma-separated string
                                        // with the esf/fy folder; jointImage later splits that
                                        // string on commas.
                                        mUploadedImageUrls = ImageItemKeeperAgent.getInstance().regenerateUploadedString((String) o, "esf/fy");
                                        for (int i = 0; i < compressedFileArray.length; i++) {
                                            // Only files whose path contains pressImagePath are
                                            // deleted, which limits deletion to files under the
                                            // compressed-copy path.
                                            if (compressedFileArray[i].exists() && compressedFileArray[i].getPath().contains(ImageItemKeeperAgent.pressImagePath))
                                            {
                                                compressedFileArray[i].delete();
                                            }
                                        }
                                    }
                                    final String temp = mUploadedImageUrls;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            clicklistener.reply(temp);
                                        }
                                    });
                                } else {
                                    // On upload failure the slot stays null, so checkImage builds
                                    // no request for this attempt; the user sees a retry message.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            PromptHelperB.displayMessage(ReleaseBaseAgentActivity.this, "图片上传失败，请重试");
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        // Compression produced no files, so the string is rebuilt from an empty
                        // upload reply.
                        String s = ImageItemKeeperAgent.getInstance().regenerateUploadedString("","esf/fy");
                        clicklistener.reply(s);
                    }
                }
            });
        } else {
            clicklistener.reply(null);
        }
    }


    /**
     * Certificate counterpart of prepareFormFiles, using the other keeper. Compression is
     * synchronous and no dialog is shown. The caller must already have switched the keeper to
     * type, because the size check and compression read the current list. After a successful
     * upload, every item's uploadPath is cleared and every compressed file is deleted.
     */
    protected void prepareFormFiles2(final AllReplyClicklistener clicklistener,final int type) {
        if (ImageItemKeeperF.getInstance().size() > 0) {
            File[] compressedFileArray = ImageItemKeeperF.getInstance().generateCompressedFileArray(this);
            if (compressedFileArray != null && compressedFileArray.length>0) {
                OSSTool.getInstance(this,"ossTypePic").uploadSecndFiles(compressedFileArray,new AllReplyClicklistener(){
                    @Override
                    public void reply(Object o) {
                        if (o instanceof String) {
                            String mUploadedImageUrls = "";
                            synchronized (ImageItemKeeperF.getInstance())
                            {
                                ImageItemKeeperF.getInstance().switchWorkList(type);
                                mUploadedImageUrls = ImageItemKeeperF.getInstance().regenerateUploadedString((String) o, "esf/fy");
                                List<ImageItemF> items = ImageItemKeeperF.getInstance().getWorkingList();
                                for (int i = 0; i < items.size(); ++i)
                                {
                                    items.get(i).uploadPath = null;
                                }
                                for (int i = 0; i < compressedFileArray.length; ++i)
                                {
                                    compressedFileArray[i].delete();
                                }
                            }
                            clicklistener.reply(mUploadedImageUrls);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PromptHelperB.displayMessage(ReleaseBaseAgentActivity.this, "图片上传失败，请重试");
                                }
                            });
                        }
                    }
                });
            }else{
                String s = ImageItemKeeperF.getInstance().regenerateUploadedString("","esf/fy");
                clicklistener.reply(s);
            }
        }else{
            clicklistener.reply(null);
        }
    }

    /**
     * Requests of type 300, 306 and 307 count as submissions, and a second one is dropped while
     * isSubmit is 1. Only a failure clears the flag, so after a success further submissions stay
     * blocked on this screen. A success is passed to both httpBack overloads, the one with the
     * request parameters first.
     */
    @Override
    protected void httpDataAgent(String url, final Map<String, Object> param, final int type, boolean showDialog)
    {
        // 提交类请求在这里作防重提交

        if (isSubmitRequest(type)) {
            if (1 == isSubmit) {
                return;
            }
            isSubmit = 1;
        }
        RequestHelperAgent.httpRequire(this, param, url, new RequestHelperAgent.RequestCallback()
        {
            @Override
            public void doSuccess(Map<String, Object> dataMap) {
                httpBack(dataMap, param, type);
                httpBack(dataMap, type);
            }

            @Override
            public void doFail(int status) {
                if (isSubmitRequest(type)) {
                    isSubmit = 0;
                }
            }
        }, showDialog);
    }

    // 用来标识是不是提交类请求，做防止重复提交处理
    private boolean isSubmitRequest(int type) {
        return type == 307 || type == 306 || type == 300;
    }

    /**
     * Routes activity results: 68 a camera capture for a photo group, 69 an album pick for a photo
     * group, 70 a picture for the certificate keeper, 71 a certificate redraw, and 136 a picked
     * PDF.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_CAPTURE_REQUEST) {// 相机
            if (!TextUtils.isEmpty(fileName)) {
                queryPicture();
            }

        }else if (requestCode == IMAGE_ALBUM_REQUEST) {

            // Album results are not read here; only the group from the last add tap is redrawn.
            showImage(addImageType, showPageIndex(addImageType));

        }else if(requestCode == 70){
            queryPicture2();
        }else if (requestCode == 71){
            reloadData();
        }
        else if (requestCode == 136){
            try {
                if (data == null) {
                    return;
                }
                // The PDF is only located here; loadPdf uploads it later during postImage. An
                // empty path leaves the icons unchanged.
                Uri uri = data.getData();
                filePath = PDFUtil.getFileAbsolutePath(ReleaseBaseAgentActivity.this, uri);
                if (TextUtils.isEmpty(filePath))
                {
                    return;
                }
                clickPDF.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_pdf);
                delImagePDF.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the captured picture by its display name, decodes it fully, and keeps it only if both
     * sides exceed 450 px: 1200 x 900 passes, while 450 x 800 is refused with a message. An
     * accepted picture is saved as a new file and appended to the current working list, and the
     * grid is redrawn 50 ms later through the main handler.
     */
    private void queryPicture() {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.MediaColumns._ID};
            String selection = "_display_name=? ";
            String[] selectionArgs = {fileName};
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection,
                    selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A name match can return several rows, and each of them is imported.
                    do {
                        long imageId = cursor.getLong(0);
                        Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                        Bitmap bitmap;
                        // try-with-resources closes the stream right after decoding, even if
                        // decoding throws.
                        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        if (null != bitmap) {
                            // These locals shadow the cell-width field imageWidth and hold only
                            // the picture's own size.
                            int imageWidth = bitmap.getWidth();
                            int imageHeight = bitmap.getHeight();
                            if (imageWidth > 450 && imageHeight > 450) {
                                String imagePath = FileManager.saveImageFiles(this, bitmap);
                                ImageItemAgent imageItem = new ImageItemAgent();
                                imageItem.imagePath = imagePath;
                                imageItem.isIndex = true;
                                ImageItemKeeperAgent.getInstance().add(imageItem);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showImage(addImageType, showPageIndex(addImageType));
                                    }
                                }, 50);
                            } else {
                                PromptHelperB.displayMessage(this, "抱歉照片不合要求，请您上传450*450像素以上照片");
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
            // Clearing the name stops a repeated result from importing the same picture again. An
            // exception skips this line and leaves the name set.
            fileName = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Views and state of the property-certificate section, filled in by createHouseProperty.
     * certificateType 0 selects the premises-permit photos and 4 the contract PDF. isFristPDF
     * marks a PDF that came from the server, and filePath holds a newly picked local one.
     */
    public LinearLayout llFangben;
    private ImageView ivPropertyCardPositive;
    private ImageView ivPropertyCardBack;
    private ImageView cardPositiveDelImage;
    private ImageView cardBackDelImage;
    public LinearLayout llClickPDF;
    public ImageView clickPDF;
    public ImageView delImagePDF;
    private LinearLayout llPremisesPermit;
    public ImageView ivPremisesPermit;
    private LinearLayout llContract;
    public ImageView ivContract;
    public EditText etPropertyOwnerName;
    public EditText etPropertyOwnerNhone;
    private String netPdfUrl;
    private String osspdfUrl;
    public String certificateType = "0";
    private Boolean isFristPDF = false;
    private String filePath;

    /**
     * Inflates the certificate section into a new container and wires its taps. Each card photo
     * opens the picker when empty or a preview when filled. The two radio rows switch
     * certificateType and swap the visible block, and the PDF slot picks or clears a file.
     */
    void createHouseProperty(LinearLayout llContanier,String title)
    {
        RelativeLayout rlContanier = new RelativeLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        llContanier.addView(rlContanier,params);

        View view = LayoutInflater.from(this).inflate(com.miretia.dalvinia_public.R.layout.house_property,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        llFangben = view.findViewById(com.miretia.dalvinia_public.R.id.ll_fangben);
        ivPropertyCardPositive = view.findViewById(com.miretia.dalvinia_public.R.id.iv_property_card_positive);
        ivPropertyCardBack = view.findViewById(com.miretia.dalvinia_public.R.id.iv_property_card_back);
        cardPositiveDelImage = view.findViewById(com.miretia.dalvinia_public.R.id.card_positive_del_image);
        cardBackDelImage = view.findViewById(com.miretia.dalvinia_public.R.id.card_back_del_image);
        llClickPDF = view.findViewById(com.miretia.dalvinia_public.R.id.ll_click_paf);
        clickPDF = view.findViewById(com.miretia.dalvinia_public.R.id.click_pdf);
        delImagePDF = view.findViewById(com.miretia.dalvinia_public.R.id.del_image_pdf);
        llPremisesPermit = view.findViewById(com.miretia.dalvinia_public.R.id.ll_premises_permit);
        ivPremisesPermit = view.findViewById(com.miretia.dalvinia_public.R.id.iv_premises_permit);
        llContract = view.findViewById(com.miretia.dalvinia_public.R.id.ll_contract);
        ivContract = view.findViewById(com.miretia.dalvinia_public.R.id.iv_contract);
        etPropertyOwnerName = view.findViewById(com.miretia.dalvinia_public.R.id.et_property_owner_name);
        etPropertyOwnerNhone = view.findViewById(com.miretia.dalvinia_public.R.id.et_property_owner_phone);


        // The delete badge's visibility doubles as the photo-present flag, so it has to stay in
        // step with the keeper list.
        ivPropertyCardPositive.setOnClickListener(v -> {
            if(cardPositiveDelImage.getVisibility() != View.VISIBLE)
            {
                showChooseImageView(10);
            }else{
                showBigPhoto(10,0);
            }
        });

        ivPropertyCardBack.setOnClickListener(v -> {

            if(cardBackDelImage.getVisibility() != View.VISIBLE)
            {
                showChooseImageView(11);
            }else{
                showBigPhoto(11, 0);
            }
        });

        cardPositiveDelImage.setOnClickListener(v -> {
            deleteXDialog();
        });

        cardBackDelImage.setOnClickListener(v -> {
            deleteYDialog();
        });

        // Permit and contract exclude each other. The chosen row's icon is selected and its block
        // shown, and the other block is made INVISIBLE, so it keeps its space.
        llPremisesPermit.setOnClickListener(v -> {
            ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
            llFangben.setVisibility(View.VISIBLE);
            llClickPDF.setVisibility(View.INVISIBLE);
            certificateType = "0";
        });

        llContract.setOnClickListener(v -> {
            ivPremisesPermit.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_null);
            ivContract.setImageResource(com.miretia.dalvinia_public.R.drawable.btn_selected);
            llFangben.setVisibility(View.INVISIBLE);
            llClickPDF.setVisibility(View.VISIBLE);
            certificateType = "4";
        });

        clickPDF.setOnClickListener(v -> {
            // Without storage read permission, the picker is not opened. Permission is requested
            // with code 110 and the explanation panel is shown, so the user taps again after
            // granting.
            int permission = ContextCompat.checkSelfPermission(ReleaseBaseAgentActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
                llCameraPerssion.setVisibility(View.VISIBLE);
                tv_title.setText("手机存储权限使用说明");
                tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权");
                return;
            }
            // While a PDF is selected, the slot ignores taps; the delete badge has to be used
            // first.
            if (delImagePDF.getVisibility() == View.VISIBLE) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 136);
        });

        // Clears both the uploaded URL and the local path, so the next submit sends an empty PDF
        // url.
        delImagePDF.setOnClickListener(v -> {
            delImagePDF.setVisibility(View.INVISIBLE);
            clickPDF.setImageResource(com.miretia.dalvinia_public.R.drawable.page_fb_btn_addimg);
            osspdfUrl= "";
            isFristPDF = false;
            filePath = null;
        });

        rlContanier.addView(view);
    }

    //放大显示图片的方法
    public void showBigPhoto(int type,int index) {
        // Previews the certificate keeper's list for type in a pager, starting at index.
        switchWorkList(type);
        ShowFillImg.showImgPagerDialog(this, ImageItemKeeperF.getInstance().getWorkingList(), index, "");
    }

    /**
     * Gives the capture a timestamped name and switches the certificate keeper to type before
     * opening the picker. That way queryPicture2 and reloadData later read the right list through
     * getImagetType.
     */
    public void showChooseImageView(final int type)
    {
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        switchWorkList(type);
        SelectImagePopupToolFb.selectImagePopup(this, getBottomLine(), fileName, llCameraPerssion, tv_title, tv_illustrate);
    }

    private void switchWorkList(int type)
    {
        // Switches only the certificate keeper; the agent keeper's current list is left as it was.
        ImageItemKeeperF.getInstance().switchWorkList(type);
    }

    //处理从系统拍照或者相册获得的
    private void queryPicture2() {
        // Imports the captured picture into the certificate keeper list chosen in
        // showChooseImageView. Type 10 puts the new picture at the front and type 11 appends it.
        // Type 8 adds it to list 8 and schedules reloadData after 50 ms. No minimum size is
        // checked here, and fileName is not cleared.
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.MediaColumns._ID};
            String selection = "_display_name=? ";
            String[] selectionArgs = {fileName};
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection,
                    selectionArgs, null);
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        long imageId = cursor.getLong(0);
                        Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                        Bitmap bitmap;
                        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        int type = ImageItemKeeperF.getInstance().getImagetType();
                        switch (type)
                        {
                            case 10:
                                List<ImageItemF> listp = ImageItemKeeperF.getInstance().getWorkList(10);
                                String imagePathp = FileManager.saveImageFiles(this, bitmap);
                                ImageItemF imageItemp = new ImageItemF();
                                imageItemp.imagePath = imagePathp;
                                imageItemp.isIndex = true;
                                // The front card is drawn from list item 0 in reloadData, so a
                                // retake is inserted ahead of any older items.
                                if(listp.size()==0)
                                    listp.add(imageItemp);
                                else
                                    listp.add(0,imageItemp);
                                cardPositiveDelImage.setVisibility(View.VISIBLE);
                                DownloadPictureHelper.getInstance().downPic(this,new File(imagePathp),ivPropertyCardPositive,-1,-1);
                                break;
                            case 11:
                                List<ImageItemF> listr = ImageItemKeeperF.getInstance().getWorkList(11);
                                String imagePathr = FileManager.saveImageFiles(this, bitmap);
                                ImageItemF imageItemr = new ImageItemF();
                                imageItemr.imagePath = imagePathr;
                                imageItemr.isIndex = false;
                                listr.add(imageItemr);
                                cardBackDelImage.setVisibility(View.VISIBLE);
                                DownloadPictureHelper.getInstance().downPic(this,new File(imagePathr),ivPropertyCardBack,-1,-1);
                                break;
                            case 8:
                                ImageItemKeeperF.getInstance().switchWorkList(8);
                                String imagePathm = FileManager.saveImageFiles(this, bitmap);
                                ImageItemF imageItemm = new ImageItemF();
                                imageItemm.imagePath = imagePathm;
                                imageItemm.isIndex = true;
                                ImageItemKeeperF.getInstance().add(imageItemm);
                                new Handler().postDelayed(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        reloadData();
                                    }
                                }, 50);
                                break;
                        }
                    }
                    while (cursor.moveToNext());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Redraws a certificate card from item 0 of the current list when that list has one, showing
     * its delete badge. Other types change nothing.
     */
    protected void reloadData()
    {
        int type = ImageItemKeeperF.getInstance().getImagetType();
        switch (type)
        {
            case 10:
                List<ImageItemF> listp = ImageItemKeeperF.getInstance().getWorkingList();
                if(listp!=null&& listp.size()>0){
                    cardPositiveDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(listp.get(0).imagePath),ivPropertyCardPositive);
                }
                break;
            case 11:
                List<ImageItemF> listr = ImageItemKeeperF.getInstance().getWorkingList();
                if(listr!=null&& listr.size()>0){
                    cardBackDelImage.setVisibility(View.VISIBLE);
                    DownloadPictureHelper.getInstance().downPic(new File(listr.get(0).imagePath),ivPropertyCardBack);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before removing the front card photo; deleteYDialog does the same for
     * the back card.
     */
    private void deleteXDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(this);
        builder.setBackId(com.miretia.dalvinia_public.R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xFF545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText("删除后将无法恢复，\n确定要删除吗？")
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xFF222222)
                .setCancelText("取消")
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xFF222222)
                .setEnterText("确定")
                .setEnterBoldText(true)
                .setBack(new SimpleDialog.SimpleDialogBack()
                {
                    @Override
                    public void dialogEnsure()
                    {
                        deletePhoto(10,0);
                    }

                    @Override
                    public void dialogCancel()
                    {
                    }
                });
        builder.create().show();
    }

    private void deleteYDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(this);
        builder.setBackId(com.miretia.dalvinia_public.R.drawable.back_corner10_solidffffff)
                .setTitleTopMargin(dip30)
                .setTitleColor(0xFF545454)
                .setTitleSize(15)
                .setTitleLineSpace(dip5)
                .setTitleText("删除后将无法恢复，\n确定要删除吗？")
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip30)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xFF222222)
                .setCancelText("取消")
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xFF222222)
                .setEnterText("确定")
                .setEnterBoldText(true)
                .setBack(new SimpleDialog.SimpleDialogBack()
                {
                    @Override
                    public void dialogEnsure()
                    {
                        deletePhoto(11,0);
                    }

                    @Override
                    public void dialogCancel()
                    {
                    }
                });
        builder.create().show();
    }

    /**
     * Empties the whole list for the card, restores its placeholder image and hides its delete
     * badge. Hiding the badge also makes the next tap on the card open the picker again.
     */
    public void deletePhoto(int type,int index) {
        switchWorkList(type);
        List<ImageItemF> list = ImageItemKeeperF.getInstance().getWorkingList();
        switch (type)
        {
            case 10:
                list.clear();
                cardPositiveDelImage.setVisibility(View.GONE);
                ivPropertyCardPositive.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_camera_room_positive);
                break;
            case 11:
                list.clear();
                cardBackDelImage.setVisibility(View.GONE);
                ivPropertyCardBack.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_camera_room_back);
                break;
            default:
                break;
        }

    }

    /**
     * picType codes sent for the front photo, back photo and contract PDF, paired by position with
     * picNameCard. imageId maps a picType to a record id and is read in checkImage.
     */
    private int imagecardNum[] = new int[]{10, 15, 100};
    private String[] picNameCard = new String[]{"房产证照片（首页）", "房产证照片（原件信息页）", "顶账协议"};
    private Map<Integer, String> imageId = new HashMap<>();

    /**
     * Restores the certificate section from server data. picType 10 fills the front card and the
     * isIndex item of list 10; 15 fills the back card and the non-index item of list 11, reusing
     * an existing item or adding one. picType 100 marks a server PDF. Images are displayed from a
     * path with big_fxr_watermark replaced by quanping_fxr_watermark, while the stored path keeps
     * the original URL.
     */
    protected void setRealEstateCertificate(List<Map<String,Object>> realEstatePics)
    {
        for (int i = 0; i < realEstatePics.size(); i++)
        {
            String realEstatePic =  ((String) realEstatePics.get(i).get("url"));
            if ("10".equals(realEstatePics.get(i).get("picType")) && !TextUtils.isEmpty(realEstatePic))
            {
                String house_card = ((String) realEstatePics.get(i).get("url"));
                DownloadPictureHelper.getInstance().downPic(this,house_card.replaceAll("/big_fxr_watermark","/quanping_fxr_watermark"),ivPropertyCardPositive);
                cardPositiveDelImage.setVisibility(View.VISIBLE);
                ImageItemF imageItem = null;
                List<ImageItemF> items = ImageItemKeeperF.getInstance().getWorkList(10);

                for(int j = 0; j < items.size(); ++j) {
                    if (items.get(j).isIndex) {
                        imageItem = items.get(j);
                        break;
                    }
                }
                if (null == imageItem) {
                    imageItem = new ImageItemF();
                    items.add(imageItem);
                }
                imageItem.isIndex = true;
                imageItem.imagePath = house_card;
            }
            else if ("15".equals(realEstatePics.get(i).get("picType")) && !TextUtils.isEmpty(realEstatePic))
            {
                String house_card_ = ((String) realEstatePics.get(i).get("url"));
                DownloadPictureHelper.getInstance().downPic(this,house_card_.replaceAll("/big_fxr_watermark","/quanping_fxr_watermark"),ivPropertyCardBack);
                cardBackDelImage.setVisibility(View.VISIBLE);

                ImageItemF imageItem = null;
                List<ImageItemF> items = ImageItemKeeperF.getInstance().getWorkList(11);

                for(int j = 0; j < items.size(); ++j) {
                    if (!items.get(j).isIndex) {
                        imageItem = items.get(j);
                        break;
                    }
                }
                if (null == imageItem) {
                    imageItem = new ImageItemF();
                    items.add(imageItem);
                }
                imageItem.isIndex = false;
                imageItem.imagePath = house_card_;

            }
            else if ("100".equals(realEstatePics.get(i).get("picType")) && !TextUtils.isEmpty(realEstatePic))
            {
                netPdfUrl = (String) realEstatePics.get(i).get("url");

                clickPDF.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_pdf);

                delImagePDF.setVisibility(View.VISIBLE);
                // Keeps only the part of the PDF address after a fixed host prefix. Setting
                // isFristPDF then lets postImage skip a new PDF upload.
                osspdfUrl = netPdfUrl.replaceAll("https://images1.listing-host.example/", "");
                isFristPDF = true;
            }
        }
    }



    /**
     * Uploads the local PDF with the session id and photo type contract. On success, the returned
     * content becomes osspdfUrl and the photo uploads start. An empty reply or a failure ends the
     * chain without a message.
     */
    private void loadPdf(File file) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("sessionId", UserHelper.getLoginUser(this).getSessionId());
        param.put("photoType", "contract");
        String url = "https://api.listing-host.example/apiv1/base/newuploadpic";
        RequestHelperAgent.postPDF(ReleaseBaseAgentActivity.this, url, null, file, param, new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> dataMap) {
                osspdfUrl = (String) dataMap.get("content");
                if (!TextUtils.isEmpty(osspdfUrl)) {
                    postAllImage();
                }
            }

            @Override
            public void doFail(int status) {

            }
        });
    }


    /**
     * Span for the agreement sentence: DEFAULT toggles the checkbox, and any other type opens the
     * rules web page. Because updateDrawState does not call super, the span applies no link
     * colour, so the ForegroundColorSpan sets the colour.
     */
    class ProtocolCheckClick extends ClickableSpan {
        public static final String DEFAULT = "default";
        public static final String RELEASE_RULES = "房源发布规则";
        private String type;

        public ProtocolCheckClick(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
        }

        @Override
        public void onClick(View widget) {

            if (DEFAULT.equals(type)) {
                myCheck.setChecked(!myCheck.isChecked());
            } else {
                // Opens the rules page in HtmlShowActivity, passing a title, the page address and
                // the jty and share flags.
                Intent indent = new Intent(ReleaseBaseAgentActivity.this, HtmlShowActivity.class);
                indent.putExtra("jty","1");
                indent.putExtra("title", "房源发布规则");
                indent.putExtra("url", "https://static.listing-host.example/html/listing_release.html");
                indent.putExtra("share", "2");
                startActivity(indent);
            }
        }
    }
}

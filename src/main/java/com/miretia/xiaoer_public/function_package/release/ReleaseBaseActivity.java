/*
 * Base screen for publishing a property listing: it builds form rows, image-slot grids, a process
 * and agreement footer and a bottom publish button in code, and leaves subclasses to fill the
 * hooks backCheck, saveDraft, delDraft, getTypeList, imageClick and submitAllData. Picked images
 * live in the ImageItemKeeper singleton, whose current working list is chosen by setImageType, so
 * every read or write of a list must follow a setImageType call for the right type. A tap on an
 * add slot goes through dealClick to a picker popup, then onActivityResult, then queryPicture or
 * showImage, which redraws the slots from the list. postImage uploads the indoor, house-type and
 * estate lists one after another into a shared three-slot array, and checkImage joins the results
 * and passes them to submitAllData once all three have answered.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog;
import com.miretia.xiaoer_public.function_package.tool.SimpleDialog.SimpleDialogBack;
import com.miretia.xiaoer_public.function_package.tool.SoftKeyboardStateHelper;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseBaseActivity extends SupperFragmentActivity implements OnDismissListener{

	/**
	 * Shown as the hint under an image section; this variant asks for at least four photos, while
	 * the shop variant below asks for at least one.
	 */
	public static final String IMAGE_DESC_COMPLETE = "1.房源照片不少于4张，须带有室内图片\n" +
			"2.您上传的首张图片将作为封面图，建议选择室内图片\n" +
			"3.图片不能带有外站的水印\n" +
			"4.为了更好展示您的房源，请选择大于450x450像素的图片";
    public static final String IMAGE_SHOP_DESC_COMPLETE = "1.房源照片不少于1张，须带有室内图片\n" +
			"2.您上传的首张图片将作为封面图，建议选择室内图片\n" +
			"3.图片不能带有外站的水印\n" +
			"4.为了更好展示您的房源，请选择大于450x450像素的图片";
    public static final String IMAGE_DESC_SIMPLE = "为了更好展示您的房源，请选择大于450x450像素的图片";

    /**
     * Image-section types; they are the keys of the slot map that createItemSelectImage fills, and
     * setImageType maps them to keeper lists.
     */
    public static final int IMAGE_HOUSE_TYPE = 5;// 户型图
    public static final int IMAGE_INDOOR_FIGURE = 6;// 室内全景图
    public static final int IMAGE_VILLAGE_FIGURE = 7;// 小区建筑图
    /**
     * Pixel side of each square image slot, derived from the screen width in initSupperData unless
     * a subclass overrides it through setImageWidth.
     */
    private int imageWidth;
    /**
     * Request codes for activity results; onActivityResult treats 68 and 69 as the camera and
     * album returns.
     */
    public static final int IMAGE_ALBUM_REQUEST = 69;
    public static final int IMAGE_CAPTURE_REQUEST = 68;
    public static final int ADDRESS_REQUEST = 100;
    public static final int HOUSE_DETAIL_REQUEST = 99;
    public static final int BUSINESS_HISTORY_REQUEST = 101;
    public static final int TITLE_INPUT_REQUEST = 80;
    public static final int SELL_POINT_INPUT_REQUEST = 85;
    public static final int SERVICE_INTRDUCE_REQUEST = 89;
    /**
     * Image type whose slot last opened the picker; queryPicture and the album result redraw this
     * type when a photo comes back.
     */
    private int addImageType = IMAGE_HOUSE_TYPE;
    private int delImageType = IMAGE_HOUSE_TYPE;
    private int showImageType = IMAGE_HOUSE_TYPE;
    private Handler handler = new Handler();
    /**
     * File name handed to the picker for a camera shot, later used by queryPicture to find that
     * photo in the media store by display name.
     */
    private String fileName;
    private String filePhotoPath;
    /**
     * Every loading dialog opened by prepareFormFiles is kept here so onDestroy can dismiss any
     * that are still showing.
     */
    private List<Dialog> dialogs = new ArrayList<Dialog>();
    private TextView submitText;

    /**
     * Agreement checkbox created by createFlowView; it stays null on screens that never build the
     * footer, so code that reads it must check for null or run after that call.
     */
    protected CheckBox myCheck;

    public ReleaseBaseActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSupperData();
    }

    @Override
    public void onBackPressed() {
        // backCheck decides the exit path: 0 leaves at once, 1 offers to save a draft, 2 asks to
        // confirm discarding. For any other value nothing happens and the back press is swallowed.
        int i = backCheck();
        // The update-image screen always leaves directly, whatever backCheck returns.
        if (this instanceof ReleaseUpdateImageActivity || 0 == i) {
            super.onBackPressed();
        } else if (1 == i) {
            // Both buttons end the screen here: confirming saves a draft, cancelling deletes the
            // stored draft.
            draftDialog("是否保存当前信息为草稿\n以便下次继续编辑", new SimpleDialogBack() {
                @Override
                public void dialogEnsure() {
                    saveDraft();
                    finish();
                }

                @Override
                public void dialogCancel() {
                    delDraft();
                    finish();
                }
            });
        } else if (2 == i) {
            // Only confirming leaves; cancelling closes the dialog and keeps the user on the form.
            draftDialog("确定要放弃本次编辑的信息?", new SimpleDialogBack() {
                @Override
                public void dialogEnsure() {
                    finish();
                }

                @Override
                public void dialogCancel() {
                }
            });
        }
    }


    /**
     * Shared two-button prompt for the exit paths; it reads dip40, dip55 and dip280, so it only
     * lays out correctly after initSupperData has filled them in onCreate.
     */
    private void draftDialog(String info, SimpleDialogBack simpleDialogBack){
        new SimpleDialog.Builder(this)
                .setBackId(R.drawable.back_corner15_solidffffff)
                .setTitleTopMargin(dip40)
                .setTitleColor(0xFF545454)
                .setTitleSize(15)
                .setTitleText(info)
                .setTextGravity(Gravity.CENTER)
                .setLineTopMargin(dip40)
                .setMenuHeight(dip55)
                .setCancelSize(15)
                .setCancelColor(0xFF222222)
                .setCancelText("取消")
                .setCancelBoldText(true)
                .setEnterSize(15)
                .setEnterColor(0xFF222222)
                .setEnterText("确定")
                .setEnterBoldText(true)
                .setDialogWidth(dip280)
                .setBack(simpleDialogBack)
                .create()
                .show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The agreement box is cleared on every resume, including the first one after onCreate, so
        // the user has to tick it again each time the screen comes to the front.
        if(myCheck!=null){
            myCheck.setChecked(false);
        }
    }

    /**
     * Hook for subclasses; returning 0 lets the user leave without any prompt.
     */
    protected int backCheck() {
        return 0;
    }

    protected void saveDraft() {
    }

    protected void delDraft() {
    }

    /**
     * Empty listener hook; checkDataNum also calls it with null when enough entries exist.
     */
    @Override
    public void onDismiss(Object o) {

    }
    private int dip45;
    private int dip35;
    private int dip6;
    private int dip5;
    private int dip3;
    private int dip2;
    private int dip30;
    private int dip7;
    private int dip9;
    private int dip8;
    private int dip49;
    private int dip160;
    private int dip280;
    private int dip13;
    private int dip10;
    private int dip12;
    private int dip11;
    private int dip15;
    private int dip25;
    private int dip54;
    private int dip86;
    private int dip72;
    private int dip14;
    private int dip18;
    private int dip55;
    private int dip40;
    private int dip47;
    private int dip16;
    private int dip20;

    /**
     * Resources give dimensions as float pixels, and each cast to int drops the fraction, so every
     * dipN field holds a whole number of pixels for the current density.
     */
    private void initSupperData() {
    	dip2=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_2);
    	dip3=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
    	dip5=(int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
    	dip6=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_6);
    	dip7=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7);
    	dip8=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
    	dip9=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_9);
    	dip10=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
    	dip11=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_11);
    	dip12=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_12);
    	dip13=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_13);
    	dip14=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_14);
    	dip15=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
    	dip16=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_16);
    	dip18=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_18);
    	dip20=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_20);
        dip30=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
    	dip25=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_25);
    	dip35=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_35);
    	dip40=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
    	dip45=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_45);
    	dip47=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_47);
    	dip49=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_49);
    	dip54=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_54);
    	dip55=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55);
    	dip72=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_72);
    	dip86=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_86);
    	dip160=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_160);
    	dip280=(int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280);
    	
    	// Four slots share a row after 18dp side padding and three 9dp gaps. For a 1080px screen
    	// at 3x density: (1080-108-81)/4-1 = 221px.
    	imageWidth=(Utils.getScreenWidth(this)-dip18*2-dip9*3)/4-1;
    	
    	// Unless this is the update-image screen, the working lists are emptied so a new form does
    	// not start with images left over from an earlier screen.
    	if(!(this instanceof ReleaseUpdateImageActivity)){
    		setImageType(IMAGE_HOUSE_TYPE);
    		List<ImageItem> workingList = ImageItemKeeper.getInstance()
    				.getWorkingList();
    		if (null!=workingList) {
    			workingList.clear();
    		}
    		
    		setImageType(IMAGE_INDOOR_FIGURE);
    		workingList = ImageItemKeeper.getInstance()
    				.getWorkingList();
    		if (null!=workingList) {
    			workingList.clear();
    		}
    		
    		setImageType(IMAGE_VILLAGE_FIGURE);
    		workingList = ImageItemKeeper.getInstance()
    				.getWorkingList();
    		if (null!=workingList) {
    			workingList.clear();
    		}
    	}
    	
    	// The title-bar back button follows the same three-way rule as onBackPressed, except that
    	// case 0 calls finish directly instead of the default back handling.
    	setBackListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int i = backCheck();
				if (ReleaseBaseActivity.this instanceof ReleaseUpdateImageActivity || 0 == i) {
					ReleaseBaseActivity.this.finish();
				} else if (1 == i) {
					draftDialog("是否保存当前信息为草稿\n以便下次继续编辑", new SimpleDialogBack() {
						@Override
						public void dialogEnsure() {
							saveDraft();
							finish();
						}

						@Override
						public void dialogCancel() {
							delDraft();
							finish();
						}
					});
				} else if (2 == i) {
					draftDialog("确定要放弃本次编辑的信息?", new SimpleDialogBack() {
						@Override
						public void dialogEnsure() {
							finish();
						}

						@Override
						public void dialogCancel() {
						}
					});
				}
			}
		});

	}

    /**
     * Lets a subclass change the slot size; it only affects slots created after the call, since
     * createItemSelectImage reads the field when it builds them.
     */
    public void setImageWidth(int imageWidth){
        this.imageWidth = imageWidth;
    }
    
    /**
     * Returns three views in a fixed order: the root to install, the vertical column that form
     * sections are added to, and the bottom publish bar.
     */
    protected View[] createRootLayout(OnClickListener clickListener){
    	final RelativeLayout fatherLayout=new RelativeLayout(this);
        fatherLayout.setBackgroundColor(0xFFF7F7F7);
        // Making the root focusable lets it take focus away from text fields; the keyboard-closed
        // listener below depends on this.
        fatherLayout.setFocusable(true);
        fatherLayout.setFocusableInTouchMode(true);
        fatherLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The bottom bar is built first because it receives a generated id in createSubmitLayout,
        // and the scroll view's ABOVE rule needs that id so the content ends above the button.
        View bottomLayout = createSubmitLayout(fatherLayout, clickListener);
        
        final ScrollView scrollView=new ScrollView(this);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setBackgroundColor(0xFFF7F7F7);
        scrollView.setFillViewport(true);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ABOVE, bottomLayout.getId());
        fatherLayout.addView(scrollView,layoutParams);

        final LinearLayout fatherRootLayout=new LinearLayout(this);
        fatherRootLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(fatherRootLayout,new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(
                fatherLayout);
        //注册软件盘的监听
        softKeyboardStateHelper
                .addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                    @Override
                    public void onSoftKeyboardOpened(int i) {
                    }
                    @Override
                    public void onSoftKeyboardClosed() {
                        // When the keyboard closes, focus moves to the root, so no field keeps a
                        // blinking cursor.
                        fatherLayout.setFocusable(true);
                        fatherLayout.setFocusableInTouchMode(true);
                        fatherLayout.requestFocus();
                    }
                });
        return new View[]{fatherLayout,fatherRootLayout,bottomLayout};
    }

    /**
     * Shorthand with leftMargin -1, which places the value field right after the label, and
     * right-aligned, vertically centred text.
     */
    protected View[] createItemView(LinearLayout fatherLayout, String leftText, String hintText, String rightText, int showLine, OnClickListener clickListener){
        return createItemView(fatherLayout, leftText, hintText, rightText, -1, Gravity.RIGHT | Gravity.CENTER_VERTICAL, showLine, clickListener);
    }
    
    /**
     * Builds one 49dp form row and returns the row and its value view. An empty rightText gives a
     * tappable row with an arrow and a read-only TextView; otherwise rightText is a fixed suffix
     * on the right and the value view is an editable EditText, and the click listener is not
     * attached.
     */
    protected View[] createItemView(LinearLayout fatherLayout, String leftText, String hintText, String rightText, int leftMargin, int align, int showLine, OnClickListener clickListener){
    	final RelativeLayout cashierLayout=new RelativeLayout(this);
    	cashierLayout.setBackgroundColor(0xFFFFFFFF);
    	cashierLayout.setPadding(dip18, 0, dip18, 0);
    	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip49);
    	// Only showLine 1 adds a 10dp gap below the row; any other value packs the next row
    	// directly beneath it.
    	if(1==showLine){
    		layoutParams.bottomMargin=dip10;
    	}
    	fatherLayout.addView(cashierLayout,layoutParams);
    	
    	TextView itemName = new TextView(this);
    	itemName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
    	itemName.setTextColor(0xFF222222);
    	itemName.getPaint().setFakeBoldText(true);
    	itemName.setText(leftText);
    	itemName.setId(ToolHelper.generateViewId());
    	LayoutParams itemNameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	itemNameParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
    	cashierLayout.addView(itemName,itemNameParams);
    	
    	View rightView;
    	TextView detail;
    	// TextUtils.isEmpty treats both null and "" as empty, so either one selects the arrow
    	// variant.
    	if(TextUtils.isEmpty(rightText)){
    		ImageView itemImage = new ImageView(this);
            itemImage.setScaleType(ScaleType.CENTER_INSIDE);
            itemImage.setImageResource(R.drawable.act_personal_right_icon);
            rightView=itemImage;
            rightView.setId(ToolHelper.generateViewId());
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
            cashierLayout.addView(itemImage,layoutParams2);
            
            detail=new TextView(this);
            cashierLayout.setOnClickListener(clickListener);
    	}else{
    		TextView itemImage = new TextView(this);
            itemImage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        	itemImage.setTextColor(0xFF222222);
        	itemImage.setText(rightText);
        	rightView=itemImage;
        	rightView.setId(ToolHelper.generateViewId());
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
            cashierLayout.addView(itemImage,layoutParams2);
            
            detail=new EditText(this);
            detail.setPadding(0, 0, 0, 0);
            // Removing the EditText background and padding makes it look like plain text inside
            // the row.
            detail.setBackground(null);
    	}
    	
    	detail.setHint(hintText);
    	detail.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
    	detail.setHintTextColor(0xFFABABAB);
    	detail.setTextColor(0xFF222222);
    	detail.setMaxLines(1);
    	detail.setEllipsize(TruncateAt.END);
    	detail.setGravity(align);
    	LayoutParams layoutParams3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    	// The value field fills the space between the label, or the left margin, and the
    	// right-hand view, so long text ends at the arrow or suffix and is cut off with an
    	// ellipsis.
    	layoutParams3.addRule(RelativeLayout.LEFT_OF, rightView.getId());
    	layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
    	// A negative leftMargin anchors the field to the label with a 16dp gap; zero or more
    	// positions it from the row's left padding, ignoring the label's width.
    	if(leftMargin<0){
    		layoutParams3.addRule(RelativeLayout.RIGHT_OF, itemName.getId());
    		layoutParams3.leftMargin=dip16;
    	}else{
    		layoutParams3.leftMargin=leftMargin;
    	}
    	if(detail instanceof EditText){
            layoutParams3.rightMargin=dip3;
    	}else{
            layoutParams3.rightMargin=dip7;
    	}
    	cashierLayout.addView(detail,layoutParams3);
    	
    	// A 1px divider pinned to the bottom edge of the row.
    	View myView=new View(this);
    	myView.setBackgroundColor(0xFFE0E0E0);
    	LayoutParams myViewPrams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
    	myViewPrams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    	cashierLayout.addView(myView, myViewPrams);

        return new View[]{cashierLayout,detail};
    }
    
    /**
     * Adds a bold section title, then a four-column grid that the caller fills with an adapter,
     * then a 1px divider inset 15dp on each side, and returns the grid.
     */
    protected MyGridViewForScrollView createTypeSelectView(LinearLayout fatherLayout, String cashierTips){
    	TextView cashierTip = new TextView(this);
    	cashierTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
    	cashierTip.setTextColor(0xFF000000);
    	cashierTip.getPaint().setFakeBoldText(true);
    	cashierTip.setPadding(dip15, dip20, 0, dip16);
    	cashierTip.setText(cashierTips);
    	cashierTip.setBackgroundColor(0xFFFFFFFF);
    	fatherLayout.addView(cashierTip,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	
    	MyGridViewForScrollView cashierGridView = new MyGridViewForScrollView(this);
    	cashierGridView.setColumnWidth(4);
    	cashierGridView.setNumColumns(4);
    	cashierGridView.setHorizontalSpacing(dip8);
    	cashierGridView.setBackgroundColor(0xFFFFFFFF);
    	cashierGridView.setPadding(dip15, 0, dip15, dip11);
    	fatherLayout.addView(cashierGridView,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	
    	View myView=new View(this);
    	myView.setBackgroundColor(0xFFE0E0E0);
    	LinearLayout.LayoutParams myViewParams2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    	myViewParams2.leftMargin=dip15;
    	myViewParams2.rightMargin=dip15;
    	fatherLayout.addView(myView,myViewParams2);
    	return cashierGridView;
    }
    
    /**
     * Bottom bar pinned to the parent's bottom. The generated id is what createRootLayout's ABOVE
     * rule points to, and the publish TextView is kept in submitText.
     */
    protected View createSubmitLayout(RelativeLayout fatherRootLayout, OnClickListener clickListener){
    	LinearLayout bottomLayout = new LinearLayout(this);
    	bottomLayout.setOrientation(LinearLayout.VERTICAL);
    	bottomLayout.setPadding(0, dip10, 0, dip18);
    	bottomLayout.setId(ToolHelper.generateViewId());
    	LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    	layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
    	fatherRootLayout.addView(bottomLayout,layoutParams2);

        LinearLayout checkLayout = new LinearLayout(this);
        checkLayout.setOrientation(LinearLayout.HORIZONTAL);
        checkLayout.setGravity(Gravity.CENTER_VERTICAL);
        checkLayout.setPadding(dip14, 0, dip18, 0);
        bottomLayout.addView(checkLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        submitText = new TextView(this);
        submitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        submitText.setTextColor(0xFFFFFFFF);
        submitText.setGravity(Gravity.CENTER);
        submitText.setText("发布");
        submitText.setBackgroundResource(R.drawable.back_corner_solidff6f28);
        submitText.setOnClickListener(clickListener);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip45);
        layoutParams.topMargin=dip12;
        layoutParams.leftMargin=dip18;
        layoutParams.rightMargin=dip18;
    	bottomLayout.addView(submitText,layoutParams);
    	return bottomLayout;
    }

    /**
     * 是否同意房源发布规则
     */
    private void checkStatus(){
        // Agreement is stored as any non-empty string under ReleaseRules in the private permission
        // preferences; an empty or missing value means not yet agreed.
        final SharedPreferences sp = getSharedPreferences("permission", MODE_PRIVATE);
        String str = sp.getString("ReleaseRules", "");
        if(TextUtils.isEmpty(str)){
            myCheck.setChecked(false);
        }else {
            myCheck.setChecked(true);
        }
        myCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only ticking writes the marker; unticking leaves the stored value, so once
                // agreed the box starts ticked on later calls.
                if(isChecked){
                    sp.edit().putString("ReleaseRules", "210422").commit();
                }
            }
        });
    }

    
    /**
     * Same as the longer overload with required set to 0, so the title gets no asterisk.
     */
    protected void createItemSelectImage(LinearLayout fatherLayout, String tips, String desc, int itemNum, int type, Map<Integer, List<ViewGroup>> map, OnClickListener clickListener){
        createItemSelectImage(fatherLayout, tips, desc, itemNum, type, 0, map, clickListener);
    }


    /**
     * Builds a titled image section of itemNum square slots in rows of four and stores the slot
     * list in map under type, where dealClick and showImage later find it through getTypeList.
     */
    protected void createItemSelectImage(LinearLayout fatherLayout, String tips, String desc, int itemNum, int type, int required, Map<Integer, List<ViewGroup>> map, OnClickListener clickListener){
    	TextView tati = new TextView(this);
    	tati.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
    	tati.setTextColor(0xFF000000);
    	tati.getPaint().setFakeBoldText(true);
    	tati.setPadding(dip18, dip18, 0, dip5);
    	tati.setBackgroundColor(0xFFFFFFFF);
    	fatherLayout.addView(tati,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	// With required 1 the title gets an orange asterisk: for a three-character title the span
    	// covers index 3 to 4, which is just the asterisk.
    	if(1==required){
            String aimStr = tips + "*";
            SpannableString spanString = new SpannableString(aimStr);
            ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF6F28);
            spanString.setSpan(span, tips.length(), tips.length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tati.setText(spanString);
        }else {
            tati.setText(tips);
        }

    	TextView tvAdver = new TextView(this);
    	tvAdver.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
    	tvAdver.setTextColor(0xFF545454);
    	tvAdver.setText(desc);
    	tvAdver.setPadding(dip18, 0, dip18, dip12);
        tvAdver.setLineSpacing(dip3, 1);
        tvAdver.setBackgroundColor(0xFFFFFFFF);
    	fatherLayout.addView(tvAdver, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	
    	List<ViewGroup> viewGroups =new ArrayList<ViewGroup>();
    	LinearLayout tempLayout = null;
    	// A new row starts at i 0, 4, 8 and so on, and the fourth slot in each row has no right
    	// margin. For itemNum 9 this gives rows of 4, 4 and 1, with hints "0/9" through "8/9".
    	for(int i=0;i<itemNum;++i){
    		if(null==tempLayout||0==i%4){
    			tempLayout = createImageLayout(fatherLayout);
    		}
    		if(3==i%4){
    			viewGroups.add(createImageUnit(tempLayout, imageWidth, dip2, dip9, 0, i+"/"+itemNum, clickListener));
    		}else{
    			viewGroups.add(createImageUnit(tempLayout, imageWidth, dip2, dip9, dip9, i+"/"+itemNum, clickListener));
    		}
    	}
    	// Slots are created hidden, and only the first is shown as the starting add slot. itemNum
    	// must be at least 1, or get(0) throws IndexOutOfBoundsException.
    	viewGroups.get(0).setVisibility(View.VISIBLE);
    	
    	map.put(type, viewGroups);
    	
    	View myView=new View(this);
    	myView.setBackgroundColor(0xFFFFFFFF);
    	// A 9dp white strip closes the last row, followed by an inset 1px divider.
    	fatherLayout.addView(myView,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip9));
    	
    	myView=new View(this);
    	myView.setBackgroundColor(0xFFE0E0E0);
    	LinearLayout.LayoutParams myViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
    	myViewParams.leftMargin=dip18;
    	myViewParams.rightMargin=dip18;
    	fatherLayout.addView(myView,myViewParams);
    }
    
    /**
     * Child order matters: index 0 is the preview image, 1 the delete button and 2 the add panel.
     * dealClick and showImage find these by position, and the delete button and add panel carry
     * the slot as their tag.
     */
    protected ViewGroup createImageUnit(LinearLayout fatherLayout, int width, int dip1, int bottomMargin, int rightMargin, String hintString, OnClickListener clickListener){
    	final RelativeLayout relativeLayout=new RelativeLayout(this);
        relativeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        layoutParams.bottomMargin=bottomMargin;
        layoutParams.rightMargin=rightMargin;
        fatherLayout.addView(relativeLayout,layoutParams);
    	
    	RoundAngleImageView preImageView = new RoundAngleImageView(this);
    	preImageView.setRoundHeight(dip3);
    	preImageView.setRoundWidth(dip3);
    	preImageView.isAngle(true, true, true, true);
    	preImageView.setVisibility(View.GONE);
    	preImageView.setId(ToolHelper.generateViewId());
    	preImageView.setScaleType(ScaleType.CENTER_CROP);
    	preImageView.setOnClickListener(clickListener);
    	relativeLayout.addView(preImageView,
    			new LayoutParams(width, width));
    	
    	ImageView addcancle = new ImageView(this);
        addcancle.setScaleType(ScaleType.CENTER_INSIDE);
        addcancle.setImageResource(R.drawable.page_button_delete_default);
        addcancle.setId(ToolHelper.generateViewId());
        addcancle.setTag(relativeLayout);
        // The dip1 argument sets the delete icon's top and right padding, so the icon sits close
        // to the slot's corner.
        addcancle.setPadding(dip5, dip1, dip1, dip5);
        addcancle.setVisibility(View.GONE);
        addcancle.setOnClickListener(clickListener);
        LayoutParams addPicParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addPicParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayout.addView(addcancle,addPicParams);
        
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setId(ToolHelper.generateViewId());
        linearLayout.setTag(relativeLayout);
        linearLayout.setOnClickListener(clickListener);
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        relativeLayout.addView(linearLayout,layoutParams2);
        
        ImageView addPic = new ImageView(this);
        addPic.setScaleType(ScaleType.CENTER_INSIDE);
        addPic.setImageResource(R.drawable.page_fb_btn_addimg);
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout.addView(addPic,layoutParams);
        
        TextView tipAdd = new TextView(this);
        tipAdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
    	tipAdd.setTextColor(0xFF999999);
        tipAdd.setText(hintString);
        // The hint label is hidden when hintString is null or empty, leaving only the plus icon.
        if(TextUtils.isEmpty(hintString)){
        	tipAdd.setVisibility(View.GONE);
        }
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin=dip9;
        linearLayout.addView(tipAdd,layoutParams);

        return relativeLayout;
    }
    
    /**
     * A horizontal row with the same 18dp side padding that the imageWidth formula subtracts, so
     * four slots and three gaps fill it.
     */
    protected LinearLayout createImageLayout(LinearLayout fatherLayout){
    	LinearLayout tempLayout = new LinearLayout(this);
    	tempLayout.setOrientation(LinearLayout.HORIZONTAL);
    	tempLayout.setBackgroundColor(0xFFFFFFFF);
    	tempLayout.setPadding(dip18, 0, dip18, 0);
    	fatherLayout.addView(tempLayout,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	return tempLayout;
    }
    
    /**
     * Adds the footer: a headline, a three-step process strip, a disclaimer, and the agreement
     * checkbox with its linked policy text. It also assigns myCheck, which checkProtocol and
     * onResume rely on.
     */
    protected void createFlowView(LinearLayout fatherLayout){
    	LinearLayout lastLayout=new LinearLayout(this);
    	lastLayout.setOrientation(LinearLayout.VERTICAL);
    	lastLayout.setBackgroundColor(0xFFFFFFFF);
    	fatherLayout.addView(lastLayout,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	
    	TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText("发布流程  房源认证后才可展示。");
        textView.getPaint().setFakeBoldText(true);
        textView.setBackgroundColor(0xFFFFFFFF);
        textView.setPadding(dip18, 0, 0, 0);
        // The spannable replaces the plain text set just above. Characters 0 to 4 are the dark
        // 16sp title, and 4 to 15 run to the end of the 15-character string in orange at 14sp.
        SpannableString spannableString = new SpannableString("发布流程 房源认证后才可展示。");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF222222);
        ForegroundColorSpan orangeColor = new ForegroundColorSpan(0xFFFF6521);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        AbsoluteSizeSpan smallerSize = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(colorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置 对应 区域 的 风格
        spannableString.setSpan(orangeColor, 4, 7+8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(smallerSize, 4, 7+8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        lastLayout.addView(textView,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip49));
    	
    	LinearLayout processLayout = new LinearLayout(this);
    	processLayout.setBackgroundResource(R.drawable.back_solidffffff_strokee0e0e0);
    	processLayout.setOrientation(LinearLayout.HORIZONTAL);
    	processLayout.setGravity(Gravity.CENTER_VERTICAL);
    	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip72);
        layoutParams.leftMargin=dip18;
        layoutParams.rightMargin=dip18;
        layoutParams.bottomMargin=dip8;
    	lastLayout.addView(processLayout,layoutParams);
    	
    	// Only the third step passes last 1, so arrows are drawn after the first two steps and
    	// none after the last.
    	createFlowItemView(processLayout, R.drawable.page_icon_informa_black_new, "填写信息", 0);
    	createFlowItemView(processLayout, R.drawable.page_icon_confirm_new, "房源审核", 0);
    	createFlowItemView(processLayout, R.drawable.page_icon_exhi_new, "房产展示", 1);
    	
    	TextView textTip = new TextView(this);
    	textTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
    	textTip.setGravity(Gravity.CENTER_VERTICAL);
    	textTip.setText("免责提醒：本平台展示为您私人电话，谨防有人恶意行骗，如遇骚扰/诈骗可下架房源，如遇到钱财损失请立即报警。");
    	textTip.getPaint().setFakeBoldText(true);
    	textTip.setBackgroundColor(0xFFFFFFFF);
    	textTip.setTextColor(0xFF303030);
    	textTip.setPadding(dip18, dip5, dip18, dip5);
    	lastLayout.addView(textTip,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	
    	LinearLayout payLayout = new LinearLayout(this);
    	payLayout.setOrientation(LinearLayout.HORIZONTAL);
    	payLayout.setPadding(dip18, 0, dip18, dip8);
    	lastLayout.addView(payLayout,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Created ticked, but onResume clears it right after the first start, so the user has to
        // tick it before publishing.
        myCheck = new CheckBox(this);
        myCheck.setButtonDrawable(R.drawable.selector_login);
        myCheck.setPadding(dip2, 0, dip2, dip2);
        myCheck.setChecked(true);
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        payLayout.addView(myCheck, layoutParams);
    	
    	TextView wechatPart = new TextView(this);
    	wechatPart.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
    	wechatPart.setTextColor(0xFFABABAB);
        wechatPart.setPadding(0, 0, 0, dip10);
        payLayout.addView(wechatPart,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        String protocolText = "我已阅读并同意《栖云居用户服务协议》及《栖云居网隐私政策》";
        SpannableString s0 = new SpannableString(protocolText);
        // Spans split the sentence by index: characters 0 to 7 toggle the checkbox, 7 to 18 are
        // the 11-character service-agreement title, and 19 to the end is the privacy-policy title.
        // Index 18 is the joining character, which has no span.
        s0.setSpan(new ProtocolCheckClick(ProtocolCheckClick.DEFAULT), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s0.setSpan(new ForegroundColorSpan(0xFFFF6928), 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s0.setSpan(new ProtocolCheckClick(ProtocolCheckClick.SERVICE_PROTOCOL), 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s0.setSpan(new ForegroundColorSpan(0xFFFF6928), 19, s0.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s0.setSpan(new ProtocolCheckClick(ProtocolCheckClick.PRIVACY), 19, s0.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the light
        // highlight colour keeps the pressed area from flashing a strong colour.
        wechatPart.setMovementMethod(LinkMovementMethod.getInstance());
        wechatPart.setHighlightColor(0xFFF7F7F7);
        wechatPart.setText(s0);
    }

    /**
     * Click handler for one part of the agreement text. type is compared with equals against the
     * three constants, and any other value does nothing on tap.
     */
    class ProtocolCheckClick extends ClickableSpan{
        public static final String DEFAULT = "default";

        public static final String SERVICE_PROTOCOL = "《栖云居用户服务协议》";
        public static final String PRIVACY = "《栖云居网隐私政策》";

        private String type;

        public ProtocolCheckClick(String type){
            this.type = type;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // Turns off the default link underline; the colour comes from the separate
            // ForegroundColorSpan.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            if (DEFAULT.equals(type)){
                // Tapping the leading words flips the checkbox, the same as tapping the box
                // itself.
                myCheck.setChecked(!myCheck.isChecked());
            } else if(SERVICE_PROTOCOL.equals(type)){
                // Both policy links open HtmlShowActivity with the page address and display
                // extras; they differ only in the title and the page.
                Intent intent = new Intent(ReleaseBaseActivity.this, HtmlShowActivity.class);
                intent.putExtra("jty", "1");
                intent.putExtra("title", "  ");
                intent.putExtra("url", "https://m.estate-portal.example/static/protocol.htm");
                intent.putExtra("share", "2");
                startActivity(intent);
            } else if(PRIVACY.equals(type)){
                Intent intent = new Intent(ReleaseBaseActivity.this, HtmlShowActivity.class);
                intent.putExtra("jty", "1");
                intent.putExtra("title", "栖云居网隐私政策");
                intent.putExtra("url", "https://m.estate-portal.example/static/newMPrivacy.htm");
                intent.putExtra("share", "2");
                startActivity(intent);
            }
        }
    }
    
    /**
     * Each step is an equal-weight column holding an icon over a bold label. For any last value
     * other than 1, a 56dp arrow is added to the parent strip after the column, between the steps.
     */
    private void createFlowItemView(LinearLayout fatherLayout, int imageResId, String textStr, int last){
    	LinearLayout myView = new LinearLayout(this);
    	myView.setOrientation(LinearLayout.VERTICAL);
    	myView.setGravity(Gravity.CENTER);
    	LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
    	layoutParams.weight=1;
    	fatherLayout.addView(myView,layoutParams);
    	
    	ImageView iconView = new ImageView(this);
    	iconView.setScaleType(ScaleType.CENTER_INSIDE);
    	iconView.setImageResource(imageResId);
    	myView.addView(iconView,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	
    	TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        textView.setTextColor(0xFF161616);
        textView.setText(textStr);
        textView.getPaint().setFakeBoldText(true);
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin=dip11;
        myView.addView(textView,layoutParams);
        
        if(1!=last){
        	ImageView clickimage = new ImageView(this);
        	clickimage.setScaleType(ScaleType.CENTER_INSIDE);
        	clickimage.setImageResource(R.drawable.icon_process_new);
        	Log.e("TAG", "ScreenUtil.dip2px(56)" + ScreenUtil.dip2px(56));
        	LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ScreenUtil.dip2px
					(56), LayoutParams.WRAP_CONTENT);
        	layoutParams2.setMargins(0, 0, 0,ScreenUtil.dip2px(11) );
        	fatherLayout.addView(clickimage,layoutParams2);
        }
    }
    
    /**
     * Finds which slot and which child was tapped by comparing the clicked view's id with each
     * slot's children, then handles the first match and stops the loop.
     */
    protected void dealClick(List<ViewGroup> viewGroups, int id, int type){
        for (int i = 0; i < viewGroups.size(); ++i) {
            ViewGroup viewGroup = viewGroups.get(i);
            View textView = viewGroup.getChildAt(0);
            View addView = viewGroups.get(i).getChildAt(1);
            View addemView = viewGroups.get(i).getChildAt(2);
            // The preview image passes the slot index to the imageClick hook.
            if (id == textView.getId()) {// 图片
                imageClick(type, i);
                break;
            } else if (id == addView.getId()) {// 取消
                // The list must be switched to this type before the removal. The index check
                // ignores a delete on a slot past the list's end, and after a removal showImage
                // shifts the remaining images left.
                setImageType(type);
                List<ImageItem> workingList = ImageItemKeeper
                        .getInstance().getWorkingList();
                if (i < workingList.size()) {
                    workingList.remove(i);
                    showImage(type);
                }
                break;
            } else if (id == addemView.getId()) {// 加号

                // The type is saved so the photo returned later is shown in this section. The new
                // name, IMG_ plus the current milliseconds plus .jpg, is what queryPicture
                // searches the media store for.
                addImageType = type;
                setImageType(type);

                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

                SelectImagePopupTool.selectImagePopup111(this, getBottomLine(), fileName, llCameraPerssion, tv_title, tv_illustrate);
                break;
            }
        }
    }

    /**
     * Hook for a tap on a filled slot, called with the section type and slot index.
     */
    protected void imageClick(int type, int i) {
    }
    
    

    /**
     * Maps a section type to the keeper's list number: indoor uses 1 and house type uses 6. Any
     * other type leaves the current list selected.
     */
    protected void setImageType(int type) {
        if (IMAGE_INDOOR_FIGURE == type) {
            ImageItemKeeper.getInstance().switchWorkList(1);
        } else if (IMAGE_HOUSE_TYPE == type) {
            ImageItemKeeper.getInstance().switchWorkList(6);
        }
    }
    
    /**
     * Subclasses return the slot list for a type; with the default null, showImage draws nothing.
     */
    protected List<ViewGroup> getTypeList(int type){
    	return null;
    }
    
    /**
     * Calls onDismiss(null) once addresses holds at least num entries. For example, num 3 with
     * three entries fires it, and num 3 with two does not.
     */
    protected void checkDataNum(List<Map<String, Object>> addresses, int num) {
        if(num<=addresses.size()){
            onDismiss(null);
        }
    }

    
    /**
     * input holds the chosen indices under select1 to select3 and the option lists under "1" to
     * "3". Each chosen level appends that option's named field, and levels left unchosen add
     * nothing. A missing field is appended as the text "null" by StringBuffer.
     */
    protected String getName(Map<String, Object> input, String filed1, String filed2, String filed3) {
        Integer district = (Integer) input.get("select1");
        Integer street = (Integer) input.get("select2");
        Integer subway = (Integer) input.get("select3");
        StringBuffer buffer = new StringBuffer();
        if (null != district) {
            buffer.append(((Map) ((List) input.get("1")).get(district))
                    .get(filed1));
        }
        if (null != street) {
            buffer.append(((Map) ((List) input.get("2")).get(street)).get(
                    filed2));
        }
        if (null != subway) {
            buffer.append(((Map) ((List) input.get("3")).get(subway)).get(
                    filed3));
        }
        return buffer.toString();
    }
    
    /**
     * Same lookup as getName but collects each option's id into a three-slot array. A slot stays
     * null when its level is not chosen.
     */
    protected String[] getSelectId(Map<String, Object> input) {
        Integer district = (Integer) input.get("select1");
        Integer street = (Integer) input.get("select2");
        Integer subway = (Integer) input.get("select3");
        String[] ids = new String[3];
        if (null != district) {
            ids[0] = (String) ((Map) ((List) input.get("1")).get(district))
                    .get("id");
        }
        if (null != street) {
            ids[1] = (String) ((Map) ((List) input.get("2")).get(street)).get(
                    "id");
        }
        if (null != subway) {
            ids[2] = (String) ((Map) ((List) input.get("3")).get(subway)).get(
                    "id");
        }
        return ids;
    }
    
    /**
     * Linked variant: level 2 is a list per district and level 3 is a list per district and
     * street. For select1 2 and select2 0, the street comes from input "2", item 2, item 0. A
     * level is only read when its parent is chosen.
     */
    protected String getLinkageName(Map<String, Object> input, String filed1, String filed2, String filed3) {
        Integer district = (Integer) input.get("select1");
        Integer street = (Integer) input.get("select2");
        Integer subway = (Integer) input.get("select3");
        StringBuffer buffer = new StringBuffer();
        if (null != district) {
            buffer.append(((Map) ((List) input.get("1")).get(district))
                    .get(filed1));
            if (null != street) {
                buffer.append(((Map) ((List) ((List) input.get("2"))
                        .get(district)).get(street)).get(filed2));

                if (null != subway) {
                    buffer.append(((Map) ((List) ((List) ((List) input.get("3"))
                            .get(district)).get(street)).get(subway))
                            .get(filed3));
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the ids of the linked selection, using the same nested indexing as getLinkageName;
     * deeper slots stay null when a parent level is not chosen.
     */
    protected String[] getLinkageSelectId(Map<String, Object> input) {
        Integer district = (Integer) input.get("select1");
        Integer street = (Integer) input.get("select2");
        Integer subway = (Integer) input.get("select3");
        String[] ids = new String[3];
        if (null != district) {
            ids[0] = (String) ((Map) ((List) input.get("1")).get(district))
                    .get("id");
            if (null != street) {
                ids[1] = (String) ((Map) ((List) ((List) input.get("2"))
                        .get(district)).get(street)).get("id");

                if (null != subway) {
                    ids[2] = (String) ((Map) ((List) ((List) ((List) input
                            .get("3")).get(district)).get(street)).get(subway))
                            .get("id");
                }
            }
        }
        return ids;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera codes, 68 or 242, look up the photo by fileName; the album codes, 69 or 243,
        // just redraw the picked type. resultCode is not checked on either path.
        if ((IMAGE_CAPTURE_REQUEST == requestCode || 240 + 2 == requestCode) ) {
            queryPicture();
        } else if ((IMAGE_ALBUM_REQUEST == requestCode|| 240 + 3 == requestCode)) {
            showImage(addImageType);
        }
    }
    
    /**
     * Redraws a section from its working list. Each image fills one slot with its preview and
     * delete button, and the slot right after the last image becomes the add slot.
     */
    protected void showImage(int type) {
        setImageType(type);
        List<ViewGroup> viewGroups = getTypeList(type);
        List<ImageItem> workingList = ImageItemKeeper.getInstance().getWorkingList();
        if (null != viewGroups && null != workingList) {

            for(int i= 0; i < workingList.size(); ++i) {
                ImageItem item = workingList.get(i);
                // When there are more images than slots, the extra images are not shown, and the
                // method returns before any add slot is drawn.
                if (i >= viewGroups.size()) {
                    return;
                }
                ViewGroup viewGroup = viewGroups.get(i);
                viewGroup.setVisibility(View.VISIBLE);

                ImageView firstImageView = (ImageView) viewGroup.getChildAt(0);
                firstImageView.setVisibility(View.VISIBLE);
                View addView = viewGroup.getChildAt(1);
                addView.setVisibility(View.VISIBLE);
                View caView = viewGroup.getChildAt(2);
                caView.setVisibility(View.GONE);

                // Network images load by URL and local ones from their file path.
                if (item.isNetFile()) {
                    DownloadPictureHelper.getInstance().downPic(this, item.imagePath, firstImageView);
                } else {
                    DownloadPictureHelper.getInstance().
                            downPic(new File(item.imagePath), firstImageView);
                }
            }

            // With 9 slots and 3 images, slot 3 shows the add panel, hiding its preview and delete
            // children. When the list fills every slot, no add slot appears.
            if (workingList.size() < viewGroups.size()) {
                ViewGroup viewGroup = viewGroups.get(workingList.size());
                viewGroup.setVisibility(View.VISIBLE);

                View addView = viewGroup.getChildAt(0);
                addView.setVisibility(View.GONE);
                View addView0 = viewGroup.getChildAt(1);
                addView0.setVisibility(View.GONE);

                View caView = viewGroup.getChildAt(2);
                caView.setVisibility(View.VISIBLE);

                for (int i = workingList.size() + 1; i < viewGroups.size(); ++i) {
                    viewGroup = viewGroups.get(i);
                    viewGroup.setVisibility(View.GONE);
                }
            }
        }
    }
    
    /**
     * Blocks publishing until the agreement box is ticked and shows a prompt if it is not. myCheck
     * must already exist, so createFlowView has to have run.
     */
    public boolean checkProtocol(){
        if(!myCheck.isChecked()){
            PromptHelper.displayMessage(this, "请仔细阅读并同意房源发布规则");
            return false;
        }
        return true;
    }
    
    /**
     * Loads images already saved on the server into the keeper. jty is the map key that holds each
     * path, and entries marked isdefault "1" become index images. pictype 255 goes to the
     * house-type list and every other pictype goes to the indoor list. The list must not be empty,
     * because get(0) is read first.
     */
    protected void prepareNetImageItem(List<Map<String, String>> picnames, String jty){
    	if(null!=picnames&&null!=picnames.get(0)&&!TextUtils.isEmpty(picnames.get(0).get(jty))){
	        List<ImageItem> cover=new ArrayList<ImageItem>();
	        List<ImageItem> others=new ArrayList<ImageItem>();
	        List<ImageItem> temImageItems=new ArrayList<ImageItem>();
	        for(int i=0;i<picnames.size();++i){
	            ImageItem item=new ImageItem();
	            item.imagePath=picnames.get(i).get(jty);
	            if("1".equals(picnames.get(i).get("isdefault"))){
	                item.isIndex=true;
	            }
	            
	            if("255".equals((String)picnames.get(i).get("pictype"))){
	                cover.add(item);
	            }else{
		            others.add(item);
	            }
	        }
	        
	        setImageType(IMAGE_HOUSE_TYPE);
	        addAll(cover);
	        setImageType(IMAGE_INDOOR_FIGURE);
	        addAll(others);
    	}
    }
    
    /**
     * Replaces the current working list's contents with items; if the keeper has no list, nothing
     * changes.
     */
    private void addAll(List<ImageItem> items){
    	List<ImageItem> workingList = ImageItemKeeper.getInstance()
				.getWorkingList();
		if (null != workingList) {
			if(workingList.size() > 0){
				workingList.clear();
			}
			workingList.addAll(items);
		}
    }
    
    /**
     * Publishing needs at least one indoor image; the house-type and estate lists may be empty.
     */
    protected boolean checkImageNum(){
    	setImageType(IMAGE_INDOOR_FIGURE);
        if(1 > ImageItemKeeper.getInstance().size()){
            return false;
        }
        return true;
    }

    /**
     * Starts the three uploads. Each callback writes its answer into a fixed slot of imageUrls, 1
     * for indoor, 0 for house type and 2 for estate, so checkImage can tell which list each result
     * came from.
     */
    protected void postImage() {
        if (!checkImageNum()) {
            return;
        }
        // setImageType comes before each prepareFormFiles call, because that method compresses
        // whatever list is current at the time it is called.
        setImageType(IMAGE_INDOOR_FIGURE);
        final String[] imageUrls = new String[3];
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object object) {
                fillImageSlot(imageUrls, 1, object);
            }
        }, IMAGE_INDOOR_FIGURE);

        setImageType(IMAGE_HOUSE_TYPE);
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object object) {
                fillImageSlot(imageUrls, 0, object);
            }
        }, IMAGE_HOUSE_TYPE);

        setImageType(IMAGE_VILLAGE_FIGURE);
        prepareFormFiles(new AllReplyClicklistener() {
            @Override
            public void reply(Object object) {
                fillImageSlot(imageUrls, 2, object);
            }
        }, IMAGE_VILLAGE_FIGURE);
    }

    /**
     * Stores one upload's answer in its slot (null becomes "") and runs checkImage, under the
     * array's lock so only the callback that fills the last slot sees all three filled.
     */
    private void fillImageSlot(String[] imageUrls, int slot, Object object) {
        synchronized (imageUrls) {
            if (null == object) {
                imageUrls[slot] = "";
            } else {
                imageUrls[slot] = (String) object;
            }
            checkImage(imageUrls);
        }
    }
    
    /**
     * Does nothing until all three slots are non-null, so only the last upload to answer triggers
     * the submit. Fewer than three slots is treated as a programming error and throws.
     */
    protected void checkImage(String[] images){
        if(null == images || 3 > images.length){
            throw new RuntimeException("数组为空或者小于规定值");
        }
        for(int i = 0;i < images.length; ++i){
            if(null == images[i]){
                return;
            }
        }
        StringBuffer sb = new StringBuffer();
        // Order and type codes: indoor is tagged 0, house type 255 and estate 256. For images[1]
        // "a;b", images[0] "c" and images[2] "", the string becomes
        // WU_FILE_0|a;0,WU_FILE_1|b;0,WU_FILE_0|c;255 after the trailing comma is removed.
        jointImage(sb, images[1], "0");
        jointImage(sb, images[0], "255");
        jointImage(sb, images[2], "256");
        String images4 = null;

        // When every list is empty, nothing is built and no submit happens.
        if(0 < sb.length()){
            images4 = sb.substring(0, sb.length() - 1);
        } else {
            return;
        }
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("imgvalue", images4);
        params.put("showtuindex",0);

        // Upload callbacks may arrive off the main thread, so submitAllData is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                submitAllData(params);
            }
        });
    }

    protected void submitAllData(Map<String, Object> params) {
    };
    
    /**
     * Appends one WU_FILE_i|path;type, entry per non-empty segment and returns how many were
     * added. i is the segment's position in the split, so "a;;b" gives indices 0 and 2 and returns
     * 2, while a null or empty string returns 0.
     */
    protected int jointImage(StringBuffer sb, String images,String type){
        if(null == sb){
            throw new RuntimeException("保存图片链接的类StringBuffer为空");
        } else if(TextUtils.isEmpty(images)){
            return 0;
        }

        String imageStrs[] = images.split(";");
        int amount = 0;
        for(int i=0;i<imageStrs.length; i++){
            if (!TextUtils.isEmpty(imageStrs[i])) {
                amount ++;
                sb.append("WU_FILE_").append(i).append("|")
                        .append(imageStrs[i]).append(";").append(type).append(",");
            }
        }
        return amount;
    }

    /**
     * Answers stringOKClick in one of three ways. If the working list is empty, it replies null.
     * If compression produced no files, it replies with a string rebuilt from "". Otherwise it
     * uploads and replies with the rebuilt string. Only a String upload result answers the caller;
     * any other result closes the dialog, deletes the compressed files and shows a message.
     */
    protected void prepareFormFiles(final AllReplyClicklistener stringOKClick, final int type) {
		if (ImageItemKeeper.getInstance().size() > 0) {
		    final Dialog dialog = PromptHelper.createLoadingDialog(this, "");
		    // The dialog is recorded before it is shown so onDestroy can dismiss it even if the
		    // upload never answers.
		    dialogs.add(dialog);
			if (null != dialog) {
				if (!dialog.isShowing()) {
				    dialog.show();
				}
			}
			final File[] uploadFiles = ImageItemKeeper.getInstance()
					.generateCompressedFileArray(this);
			if (null != uploadFiles && uploadFiles.length > 0) {
				// Upload results arrive through this callback; the dialog is closed first, inside
				// a try block, because the screen may already be going away.
				OSSTool.getInstance(this, "ossTypePic").uploadSecndFiles(uploadFiles, new AllReplyClicklistener() {
					@Override
					public void reply(Object object) {
							try {
							    if (null != dialog && dialog.isShowing()) {
								dialog.cancel();
							    }
							} catch (Exception e) {
							}
							if (object instanceof String) {
								String temString = null;
								synchronized (ImageItemKeeper.getInstance()) {
									// The list is selected again inside the keeper's lock, because
									// postImage may have switched the keeper to another type since
									// this upload started.
									setImageType(type);
									temString = ImageItemKeeper
											.getInstance()
											.regenerateUploadedString(
													(String) object,
													"esf"
															+ File.separator
															+ "fy");
									List<ImageItem> workingList = ImageItemKeeper
											.getInstance().getWorkingList();
									// After the uploaded string is rebuilt, each item's uploadPath
									// is cleared so a later upload does not reuse these results.
									for (int i = 0; i < workingList.size(); ++i) {
										workingList.get(i).uploadPath = null;
									}

								}
								// The compressed copies are temporary and are deleted whether the
								// upload succeeds or fails.
								for (int i = 0; i < uploadFiles.length; ++i) {
									uploadFiles[i].delete();
								}
								stringOKClick.reply(temString);
							} else {
								for (int i = 0; i < uploadFiles.length; ++i) {
									uploadFiles[i].delete();
								}
								// On failure the caller is never answered, so its slot in
								// postImage's array stays null and checkImage does not submit.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										PromptHelper.displayMessage(ReleaseBaseActivity.this, "图片上传失败，请重试");
									}
								});
							}
					}
				});
			} else {
				// With nothing to compress, the reply is rebuilt from an empty upload result,
				// using the same path prefix as the upload path.
				stringOKClick.reply(ImageItemKeeper.getInstance()
						.regenerateUploadedString("",
								"esf" + File.separator + "fy"));
				if (null != dialog) {
					try {
						if (dialog.isShowing()) {
							dialog.cancel();
						}
					} catch (Exception e) {

					}
				}
			}
		} else {
			stringOKClick.reply(null);
		}
	}

    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only dialogs that are still showing are dismissed; the list keeps every dialog ever
        // opened while the screen is alive.
        for(int i = dialogs.size() - 1; i >= 0; --i){
            if(null != dialogs.get(i)){
                if(dialogs.get(i).isShowing()){
                    dialogs.get(i).dismiss();
                }
            }
        }
    }

    /**
     * 从拍摄图片的路径查询出该图片，然后放置到workinglist中去
     */
    private void queryPicture() {

        try {
            ContentResolver contentResolver = getContentResolver();
            // Looks up the camera shot by the display name chosen in dealClick, reading only the
            // row id, which is then turned into a content URI for the image.
            Cursor cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] { MediaStore.Images.Media._ID },
                    MediaStore.Images.Media.DISPLAY_NAME + "=? ",
                    new String[] { fileName }, null);

            if (null != cursor) {

                if (cursor.moveToFirst()) {
                    do {
                        int index0 = 0;
                        long id = cursor.getLong(index0);
                        Uri uri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                        String photoPath;
                        // try-with-resources closes the stream after the bitmap is decoded and
                        // saved as a new local file.
                        try (InputStream in = contentResolver.openInputStream(uri)) {
                            photoPath = FileManager
                                    .saveImageFiles(this, BitmapFactory.decodeStream(in));
                        }
                        ImageItem imageItem = new ImageItem();
                        imageItem.imagePath = photoPath;
                        // The photo goes into whatever list is current, which dealClick selected
                        // for addImageType before the picker opened.
                        imageItem.isIndex=true;
                        ImageItemKeeper.getInstance().add(imageItem);
                        // The redraw is posted 50ms later on the main-thread handler, once for
                        // each matching row.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showImage(addImageType);
                            }
                        }, 50);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            // Clearing the name keeps a later result from matching the same photo again.
            fileName = null;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the lookup, decode or save shows a retry message and adds nothing
            // more.
            PromptHelper.displayMessage(this, "照片获取失败，请重试");
        }
    }
}

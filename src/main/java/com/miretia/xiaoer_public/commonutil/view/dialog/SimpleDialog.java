/*
 * Builds a confirmation dialog entirely in code from the settings on a Builder: an optional title,
 * optional content text, a divider, and a button row with a cancel button and an optional confirm
 * button. Builder.create() makes the SimpleDialog, stores the Builder in it, and then calls
 * createDialog, which lays out the views and wires the buttons to the SimpleDialogBack callbacks.
 * show() then displays the window and applies the Builder's width and height to it. The title and
 * content views are kept so their text can be changed after creation.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.demo.R;

/**
 * 通用弹窗
 * 
 * 弹窗组件都是集合起来得，如果存在多种情况时，就会出现很多重复代码组件，使用此弹窗可以用来减少对应组件，
 * 使用方法为，在弹窗时时，参照Builder类内方法设置需要修改的组件，不需要修改地不用写，会有默认配置
 * 进行配置时，方法链最后加上create()进行创建
 */
public class SimpleDialog {
	
	//弹窗
	private AlertDialog dialog;
	//配置参数
	private Builder simpleBuilder;

	/**
	 * Kept so setTitleText can change the title after creation; createDialog always assigns it.
	 */
	private TextView titleText;

	/**
	 * Stays null when no content text was configured, so setTextText then does nothing.
	 */
	private TextView textText;
	
	/**
	 * Instances come only from Builder.create, which fills simpleBuilder before any view is built.
	 */
	private SimpleDialog(){
		
	}
	
	/**
	 * 创建弹窗
	 * @param simplebuilder 配置参数
	 */
	private void createDialog(final Builder simplebuilder) {
		 //中间父布局  
        LinearLayout menuLayout = new LinearLayout(simplebuilder.mContext);  
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        // The background drawable comes from backId, which defaults to a drawable resource set in
        // the Builder field.
        menuLayout.setBackgroundResource(simplebuilder.backId);
        menuLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //标题
        TextView title = new TextView(simplebuilder.mContext);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(simplebuilder.titleSize);
        title.setTextColor(simplebuilder.titleColor);
        title.setText(simplebuilder.titleText);
        // Fake bold thickens the stroke of the default typeface instead of switching to a bold
        // font.
        title.getPaint().setFakeBoldText(simplebuilder.titleBoldText);
        // Extra spacing is added in pixels with a multiplier of 1, so 0 keeps the TextView's
        // default spacing.
        if (simplebuilder.titleLineSpace!=0) {
        	title.setLineSpacing(simplebuilder.titleLineSpace, 1);
		}
        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTitle.topMargin = simplebuilder.titleTopMargin;
        menuLayout.addView(title, paramsTitle);
        titleText = title;
		
		//内容
        if(!TextUtils.isEmpty(simpleBuilder.textText)){
			TextView text = new TextView(simplebuilder.mContext);
			text.setGravity(simplebuilder.textGravity);
			text.setTextSize(simplebuilder.textSize);
			text.setTextColor(simplebuilder.textColor);
			text.setText(simplebuilder.textText);
			LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			paramsText.topMargin = simplebuilder.textTopMargin;
			paramsText.leftMargin = simplebuilder.textLeftRightMargin;
			paramsText.rightMargin = simplebuilder.textLeftRightMargin;
			menuLayout.addView(text, paramsText);
			textText = text;
		}
        
        //分割线
        View lineHorizontal = new View(simplebuilder.mContext);
        lineHorizontal.setBackgroundColor(simplebuilder.lineColor);
        // Full-width divider, 1 pixel high, placed lineTopMargin below the last text view.
        LinearLayout.LayoutParams paramsLineHorizontal = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        paramsLineHorizontal.topMargin = simplebuilder.lineTopMargin;
        menuLayout.addView(lineHorizontal, paramsLineHorizontal);
        
        LinearLayout menuCancelEnterLayout = new LinearLayout(simplebuilder.mContext);  
        menuCancelEnterLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The button row takes menuHeight, which defaults to the dip_40 dimension.
        menuLayout.addView(menuCancelEnterLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, simplebuilder.menuHeight));
        
        final TextView cancel = new TextView(simplebuilder.mContext);
		cancel.setTextSize(simplebuilder.cancelSize);
		cancel.setGravity(Gravity.CENTER);
		cancel.setText(simplebuilder.cancelText);
		cancel.setTextColor(simplebuilder.cancelColor);
		cancel.getPaint().setFakeBoldText(simplebuilder.cancelBoldText);
        // Zero width with weight 1 shares the row: with a confirm button each gets half of the
        // width left after the 1-pixel divider, and without one the cancel button fills the row.
        LinearLayout.LayoutParams paramsCancel = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsCancel.weight = 1;
        menuCancelEnterLayout.addView(cancel, paramsCancel);
 
        final TextView enter;
        // The vertical divider and the confirm button are added only when enterText is non-empty.
        if(!TextUtils.isEmpty(simplebuilder.enterText)){
	        View lineVertical = new View(simplebuilder.mContext);
	        lineVertical.setBackgroundColor(simplebuilder.lineColor);
	        LinearLayout.LayoutParams paramsLineVertical = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
	        menuCancelEnterLayout.addView(lineVertical, paramsLineVertical);
	        
	        enter = new TextView(simplebuilder.mContext);
	        enter.setTextSize(simplebuilder.enterSize);
	        enter.setGravity(Gravity.CENTER);
	        enter.setText(simplebuilder.enterText);
	        enter.setTextColor(simplebuilder.enterColor);
	        enter.getPaint().setFakeBoldText(simplebuilder.enterBoldText);
	        LinearLayout.LayoutParams paramsEnter = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
	        paramsEnter.weight = 1;
	        menuCancelEnterLayout.addView(enter, paramsEnter);
        }else{
        	// Null marks that there is no confirm button, so no click listener is attached below.
        	enter = null;
        }

		AlertDialog.Builder builder = new AlertDialog.Builder(simplebuilder.mContext, R.style.MyDialogStyles);
		builder.setView(menuLayout);
		dialog = builder.create();
		// Tapping outside does not close the dialog; the back key can still cancel it without
		// either callback running.
		dialog.setCanceledOnTouchOutside(false);
		
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback is optional and runs before the dialog is dismissed.
				if (simplebuilder.back!=null) {
					simplebuilder.back.dialogCancel();
				}
				// The guard skips dismissal when the dialog is no longer showing.
				if (dialog!=null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
		
		if (enter!=null) {
			enter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (simplebuilder.back!=null) {
						// Confirm follows the same order as cancel: callback first, then dismiss.
						simplebuilder.back.dialogEnsure();
					}
					if (dialog!=null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
		}
	}
	
	/**
	 * 修改弹窗标题
	 * @param content 标题
	 */
	public void setTitleText(String content){
		if (titleText!=null) {
			titleText.setText(content);
		}
	}
	
	/**
	 * 修改弹窗内容
	 * @param content 内容
	 */
	public void setTextText(String content){
		if (textText!=null) {
			textText.setText(content);
		}
	}
	
	/**
	 * 显示弹窗
	 */
	public void show(){
		// Calling show() while the dialog is already showing does nothing.
		if (dialog!=null) {
			if (!dialog.isShowing()) {
				try{
					// BadTokenException is raised when the window's token is no longer valid. It
					// and any other exception are printed and not rethrown, and the size step
					// below still runs.
					dialog.show();
				}catch(WindowManager.BadTokenException e){
					e.printStackTrace();
				}catch(Exception e){
					e.printStackTrace();
				}
				
				// Size is applied after show(). The width is always replaced by dialogWidth, which
				// defaults to the dip_280 dimension. The height is replaced only when dialogHeight
				// is nonzero, so the default 0 keeps the window's own height.
				WindowManager.LayoutParams params= dialog.getWindow().getAttributes();  
				params.width = simpleBuilder.dialogWidth;
				if (simpleBuilder.dialogHeight!=0) {
					params.height = simpleBuilder.dialogHeight;
				}
				dialog.getWindow().setAttributes(params);
			}
		}
	}
	
	/**
	 * 弹窗配置参数类
	 */
	public static class Builder{

		//上下文
		private Context mContext;
		//背景
		private int backId = R.drawable.content_bg_order_grey_kill;
		//标题大小
		private int titleSize = 15;
		//标题颜色
		private int titleColor;
		//标题上间距
		private int titleTopMargin;
		//标题加粗
		private boolean titleBoldText = false;
		//标题行间距
		private int titleLineSpace = 0;
		//内容大小
		private int textSize = 13;
		//内容颜色
		private int textColor;
		//内容上间距
		private int textTopMargin;
		//内容左右间距
		private int textLeftRightMargin;
		//内容位置
		private int textGravity = Gravity.CENTER;
		//分割线颜色
		private int lineColor;
		//分割线上间距
		private int lineTopMargin;
		//取消标题大小
		private int cancelSize = 14;
		//取消标题颜色
		private int cancelColor;
		//取消标题加粗
		private boolean cancelBoldText = false;
		//确定标题大小
		private int enterSize = 14;
		//确定标题颜色
		private int enterColor;
		//确定标题加粗
		private boolean enterBoldText = false;
		//下方点击栏高度
		private int menuHeight;
		//弹窗宽度
		private int dialogWidth;
		//弹窗高度, 如不设置即为默认
		private int dialogHeight = 0;
		//标题
		private CharSequence titleText;
		//内容
		private CharSequence textText;
		//取消标题
		private CharSequence cancelText;
		//确定标题
		private CharSequence enterText;
		//点击事件
		private SimpleDialogBack back;
		
		/**
		 * Defaults that need resources are resolved at construction from this context.
		 */
		public Builder(Context mContext){
			this.mContext = mContext;
			init(mContext);
		}
		
		/**
		 * getDimension returns pixels as a float, and the cast truncates, so 42.5 becomes 42.
		 * Colors are read once here, so later setters override them.
		 */
		private void init(Context mContext) {
			textLeftRightMargin = 0;
			textTopMargin = (int) mContext.getResources().getDimension(R.dimen.dip_15);
			titleTopMargin = (int) mContext.getResources().getDimension(R.dimen.dip_30);
			lineTopMargin = (int) mContext.getResources().getDimension(R.dimen.dip_30);
			menuHeight = (int) mContext.getResources().getDimension(R.dimen.dip_40);
			dialogWidth = (int) mContext.getResources().getDimension(R.dimen.dip_280);
			titleColor = mContext.getResources().getColor(R.color.popup_window_color);
			textColor = mContext.getResources().getColor(R.color.color_666666);
			lineColor = mContext.getResources().getColor(R.color.color_e0e0e0);
			cancelColor = mContext.getResources().getColor(R.color.black);
			enterColor = mContext.getResources().getColor(R.color.xiaoer_red);
		}

		/**
		 * Replaces the context used to create views, but the defaults already read in init stay
		 * those of the constructor's context.
		 */
		public Builder setmContext(Context context) {
			this.mContext = context;
			return this;
		}

		public Builder setBackId(int backId) {
			this.backId = backId;
			return this;
		}

		public Builder setTitleSize(int titleSize) {
			this.titleSize = titleSize;
			return this;
		}

		public Builder setTitleColor(int titleColor) {
			this.titleColor = titleColor;
			return this;
		}

		public Builder setTitleTopMargin(int titleTopMargin) {
			this.titleTopMargin = titleTopMargin;
			return this;
		}
		
		public Builder setTitleBoldText(boolean titleBoldText) {
			this.titleBoldText = titleBoldText;
			return this;
		}

		public Builder setTitleLineSpace(int titleLineSpace) {
			this.titleLineSpace = titleLineSpace;
			return this;
		}

		public Builder setTextSize(int textSize) {
			this.textSize = textSize;
			return this;
		}

		public Builder setTextColor(int textColor) {
			this.textColor = textColor;
			return this;
		}

		public Builder setTextTopMargin(int textTopMargin) {
			this.textTopMargin = textTopMargin;
			return this;
		}

		public Builder setTextLeftRightMargin(int textLeftRightMargin) {
			this.textLeftRightMargin = textLeftRightMargin;
			return this;
		}

		public Builder setTextGravity(int textGravity) {
			this.textGravity = textGravity;
			return this;
		}

		public Builder setLineColor(int lineColor) {
			this.lineColor = lineColor;
			return this;
		}

		public Builder setLineTopMargin(int lineTopMargin) {
			this.lineTopMargin = lineTopMargin;
			return this;
		}

		public Builder setCancelSize(int cancelSize) {
			this.cancelSize = cancelSize;
			return this;
		}

		public Builder setCancelColor(int cancelColor) {
			this.cancelColor = cancelColor;
			return this;
		}

		public Builder setCancelBoldText(boolean cancelBoldText) {
			this.cancelBoldText = cancelBoldText;
			return this;
		}

		public Builder setEnterSize(int enterSize) {
			this.enterSize = enterSize;
			return this;
		}

		public Builder setEnterColor(int enterColor) {
			this.enterColor = enterColor;
			return this;
		}
		
		public Builder setEnterBoldText(boolean enterBoldText) {
			this.enterBoldText = enterBoldText;
			return this;
		}

		public Builder setMenuHeight(int menuHeight) {
			this.menuHeight = menuHeight;
			return this;
		}
		
		public Builder setDialogWidth(int dialogWidth) {
			this.dialogWidth = dialogWidth;
			return this;
		}
		
		public Builder setDialogHeight(int dialogHeight) {
			this.dialogHeight = dialogHeight;
			return this;
		}

		public Builder setTitleText(CharSequence titleText) {
			this.titleText = titleText;
			return this;
		}
		
		public Builder setTextText(CharSequence textText) {
			this.textText = textText;
			return this;
		}

		public Builder setCancelText(CharSequence cancelText) {
			this.cancelText = cancelText;
			return this;
		}

		public Builder setEnterText(CharSequence enterText) {
			this.enterText = enterText;
			return this;
		}

		public Builder setBack(SimpleDialogBack back){
			this.back = back;
			return this;
		}
		
		/**
		 * The Builder must be stored before createDialog runs, because createDialog and show()
		 * read it through the field. Each call builds a new dialog that shares this Builder.
		 */
		public SimpleDialog create(){
			SimpleDialog dialog = new SimpleDialog();
			dialog.simpleBuilder = this;
			dialog.createDialog(this);
			return dialog;
		}
		
	}
	
	/**
	 * 点击事件回调
	 */
	public interface SimpleDialogBack{
		//点击确定时回调
		public void dialogEnsure();
		//点击取消时回调
		public void dialogCancel();
	}
}

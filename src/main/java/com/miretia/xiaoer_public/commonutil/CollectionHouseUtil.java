/*
 * Wraps the favorite requests for adding, cancelling and checking whether an item is collected,
 * each sent through RequestHelper.readDataFromUrl with the caller's parameter map. On success, the
 * add and cancel paths turn the map's "type" into a category with getBusinessType and report an
 * analytics event when the category and houseId are usable. They then call the caller's callback
 * before showing a dialog or a toast. The two check methods read a numeric "content" of 0 or 1,
 * swap the given ImageView's icon and report the state through OnCollectionStatus. The overloads
 * near the end adapt other callback shapes onto these same request methods.
 */
package com.miretia.xiaoer_public.commonutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function.CollectionFocusctivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;

import java.util.Map;

/**
 * 收藏房源工具
 */
public class CollectionHouseUtil {
	/**
	 * Called when the server accepts an add or cancel, just before the dialog or toast is built;
	 * the adapter overloads further down cast method references to this type.
	 */
	public static interface OnOperationCollectionSuccessed {
		public void onOperationSuccessed();
	}

	/**
	 * Holds no fields, so a new instance per call behaves the same as a shared one.
	 */
	public CollectionHouseUtil() {
	}

	/**
	 * 添加房源收藏
	 * 
	 * @param context
	 * @param param
	 *            房源收藏的参数
	 */
    public void addCollection(final Context context,Map<String, Object> param, final OnOperationCollectionSuccessed onOperationCollectionSuccessed) {
		Log.e("TAG","收藏参数"+ JSON.toJSONString(param));
		// param is read again inside doSuccess after the reply arrives, so it is the map's
		// contents at that moment that feed the analytics event.
		RequestHelper.readDataFromUrl(context, param,
				"https://api.house-listing.example/apiv1/active/newFavorite",
				Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

					@Override
					public void doSuccess(Map<String, Object> result) {

						// 从param中提取房源类型和房源ID
						String typeStr = String.valueOf(param.get("type"));
						// String.valueOf turns a missing key into the text "null", not a Java
						// null, which is why the condition below compares against "null".
						String houseIdStr = String.valueOf(param.get("houseId"));

						// 转换类目名称
						String category = getBusinessType(typeStr);

						// 友盟埋点：收藏房源（满足条件时触发）
						if (category != null && houseIdStr != null && !houseIdStr.equals("null")) {
							// Example: type 1 with houseId 88 reports category 二手房, id "88" and
							// action 收藏, while type 3 gives a null category and skips the event.
							UmengAnalyticsHelper.INSTANCE.onHousingFavorite(
									context,
									category,
									houseIdStr,
									"收藏"
							);
						}

						// The caller's callback runs first, so its state change happens before the
						// dialog code runs.
						onOperationCollectionSuccessed.onOperationSuccessed();

						// context must be an Activity here, because the cast throws
						// ClassCastException otherwise, and by then the callback has already run.
						PromptHelper.showBtnDialog(
								(Activity) context,
								"收藏成功！",
								"查看我的收藏",
								"继续看房",
								new PromptHelper.OnBtnDialogClick(){

									@Override
									public void leftBtnDialog() {
										// The left button opens the favorites list with the same
										// context; rightBtnDialog adds no action of its own.
										Intent intent = new Intent(
												context,
												CollectionFocusctivity.class);
										context.startActivity(intent);

									}

									@Override
									public void rightBtnDialog() {
									}

		});
					}

					// Nothing happens on failure, and the caller's callback is not called, so its
					// collected state stays as it was.
					@Override
					public void doFail(int status) {

					}
				},false);
	}

	/**
	 * 添加收藏，成功后显示资讯收藏弹窗
	 * 
	 * @param context
	 * @param param
	 *            收藏的参数
	 */
    public void addCollectionNews(final Context context, Map<String, Object> param, final OnOperationCollectionSuccessed onOperationCollectionSuccessed) {
		// Uses the same add endpoint as addCollection, but logs nothing, sends no analytics event
		// and shows the news-style dialog instead.
		RequestHelper.readDataFromUrl(context, param,
				"https://api.house-listing.example/apiv1/active/newFavorite",
				Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

					@Override
					public void doSuccess(Map<String, Object> result) {
						onOperationCollectionSuccessed.onOperationSuccessed();
						// Needs an Activity context for the same cast as the house dialog.
						PromptHelper.showNewsDialog(
								(Activity) context,
								new PromptHelper.OnBtnDialogClick() {

									@Override
									public void leftBtnDialog() {
										Intent intent = new Intent(
												context,
												CollectionFocusctivity.class);
										context.startActivity(intent);

									}

									@Override
									public void rightBtnDialog() {
									}
								});
					}

					@Override
					public void doFail(int status) {

					}
				},false);
	}

	/**
	 * 取消收藏
	 * 
	 * @param context
	 * @param param
	 *            房源收藏的参数
	 */
	public void removeCollection(final Context context,Map<String, Object> param, final OnOperationCollectionSuccessed onOperationCollectionSuccessed) {
		Log.e("TAG","取消收藏参数"+ JSON.toJSONString(param));
		// Uses the cancel endpoint; the success path mirrors addCollection's type and houseId
		// handling.
		RequestHelper.readDataFromUrl(context, param,
				"https://api.house-listing.example/apiv1/active/cancelFavorite",
				Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

					@Override
					public void doSuccess(Map<String, Object> result) {

						// 从param中提取房源类型和房源ID
						String typeStr = String.valueOf(param.get("type"));
						String houseIdStr = String.valueOf(param.get("houseId"));

						// 转换类目名称
						String category = getBusinessType(typeStr);

						// 友盟埋点：取消收藏（满足条件时触发）
						if (category != null && houseIdStr != null && !houseIdStr.equals("null")) {
							// Uses the same category and houseId rule as the add path, with the
							// action 取消收藏.
							UmengAnalyticsHelper.INSTANCE.onHousingFavorite(
									context,
									category,
									houseIdStr,
									"取消收藏"
							);
						}

						onOperationCollectionSuccessed.onOperationSuccessed();
						// This path shows only a toast built from a plain Context, so it needs no
						// Activity cast.
						PromptHelper.displayMessage(context, "已取消收藏");
					}

					@Override
					public void doFail(int status) {

					}
				},false);
	}

	/**
	 * 查询房源收藏状态
	 * 
	 * @param context
	 * @param param
	 *            房源收藏的参数
	 */
	public void checkCollection(Context context, Map<String, Object> param,
			final ImageView img,
			final OnCollectionStatus OnCollectionStatus) {
		// Always uses the detail-page icon pair, whatever the calling screen; img is dereferenced
		// without a null check, so it must not be null.
		RequestHelper.readDataFromUrl(context, param,
				"https://api.house-listing.example/apiv1/active/checkFavorite",
				Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

					@Override
					public void doSuccess(Map<String, Object> result) {
						// content arrives as a Double; any value other than 0 or 1 leaves the icon
						// alone and fires no callback.
						double status = (Double) result.get("content");
						if (status == 0) {
							img.setImageResource(R.drawable.page_detail_nav_btn_nsel);
							OnCollectionStatus.onChangeStatus(false);
						} else if (status == 1) {
							img.setImageResource(R.drawable.page_detail_list_btn_selsc);
							OnCollectionStatus.onChangeStatus(true);
						}
					}

					@Override
					public void doFail(int status) {
						// A failed request reports not-collected but does not change the icon.
						OnCollectionStatus.onChangeStatus(false);
					}
				},false);
	}

	/**
	 * 查询收藏状态，按所在页面设置对应的收藏图标
	 * 
	 * @param context
	 * @param params
	 *            房源收藏的参数
	 */
	public void checkNewCollection(final Context context,
			Map<String, Object> params, final ImageView img,
			final OnCollectionStatus onCollectionStatus) {
		RequestHelper.readDataFromUrl(context, params,
				"https://api.house-listing.example/apiv1/active/checkFavorite",
				Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

					@Override
					public void doSuccess(Map<String, Object> result) {
						double status = (Double) result.get("content");

						// SecondHouseDetailActivity gets the expanded and selected icon pair, and
						// any other context gets the circle pair. A null img is allowed: only the
						// callback fires.
						if (context instanceof SecondHouseDetailActivity) {
							if (status == 0) {
								if(img != null){
									img.setImageResource(R.drawable.ic_collect_expanded);
								}
								onCollectionStatus.onChangeStatus(false);
							} else if (status == 1) {
								if(img != null) {
									img.setImageResource(R.drawable.ic_collect_selected);
								}
								onCollectionStatus.onChangeStatus(true);
							}
						} else {
							if (status == 0) {
								if(img != null) {
									img.setImageResource(R.drawable.page_xf_btn_uncollect_circle);
								}
								onCollectionStatus.onChangeStatus(false);
							} else if (status == 1) {
								if(img != null) {
									img.setImageResource(R.drawable.page_xf_btn_incollect);
								}
								onCollectionStatus.onChangeStatus(true);
							}
						}
					}

					@Override
					public void doFail(int status) {
						// As in checkCollection, a failure reports false and leaves the icon
						// untouched.
						onCollectionStatus.onChangeStatus(false);
					}
				},false);
	}

	/** 改变界面的收藏状态 */
	public static interface OnCollectionStatus {
		public void onChangeStatus(boolean isCollecting);
	}

	/** The callback names of the older map page: done, and the collected state. A class, so that
	 *  Kotlin lambdas passed to addCollection/removeCollection still pick OnOperationCollectionSuccessed. */
	public abstract static class CollectionCallback {
		public abstract void onSuccess();
	}

	/**
	 * A single-method interface, so queryCollectionState can pass callback::onState where
	 * OnCollectionStatus is expected.
	 */
	public interface CollectionStateCallback {
		void onState(boolean state);
	}

	public void addCollection(Context context, Map<String, Object> param, CollectionCallback callback) {
		// The cast targets the OnOperationCollectionSuccessed overload, so the call reaches the
		// request method above and not this adapter again.
		addCollection(context, param, (OnOperationCollectionSuccessed) callback::onSuccess);
	}

	public void removeCollection(Context context, Map<String, Object> param, CollectionCallback callback) {
		removeCollection(context, param, (OnOperationCollectionSuccessed) callback::onSuccess);
	}

	public void queryCollectionState(Context context, Map<String, Object> param, ImageView img, CollectionStateCallback callback) {
		// Goes through checkNewCollection, so the icon follows that method's per-screen choice and
		// img may be null.
		checkNewCollection(context, param, img, callback::onState);
	}

	/** 收藏或取消收藏成功后的回调（看房团页面） */
	public interface OnCollectChangedListener {
		void onChanged();
	}

	public void addCollect(Context context, Map<String, Object> param, OnCollectChangedListener listener) {
		// Both listener adapters end in the shared add and cancel flows, including the Activity
		// cast needed by the add dialog.
		addCollection(context, param, (OnOperationCollectionSuccessed) listener::onChanged);
	}

	public void cancelCollect(Context context, Map<String, Object> param, OnCollectChangedListener listener) {
		removeCollection(context, param, (OnOperationCollectionSuccessed) listener::onChanged);
	}

	/**
	 * 将type参数转换为类目名称
	 * @param type 房源类型（1=二手房, 2=租房, 4=新房）
	 * @return 类目名称（新房/二手房/租房），无法识别时返回null
	 */
	private String getBusinessType(String type) {
		// A missing "type" reaches here as the text "null", not null, and ends at the final return
		// null.
		if (type == null) {
			return null;
		}

		// 规范化处理：trim去除空格
		String normalizedType = type.trim();

		// Example: " 2 " trims to "2" and maps to 租房, while "3" matches no branch and returns
		// null, which suppresses the analytics event.
		if ("4".equals(normalizedType)) {
			return "新房";
		} else if ("1".equals(normalizedType)) {
			return "二手房";
		} else if ("2".equals(normalizedType)) {
			return "租房";
		}

		// 无法识别的类型
		return null;
	}
}

/*
 * Wraps the favorite endpoints used by house and news screens: add, remove and check. Each method
 * sends the caller's parameters through RequestHelper.readDataFromUrl and acts only in its
 * callback. Add and remove notify the caller's listener first and then show a dialog or message,
 * and their failures are silent. The check methods read 0 or 1 from the response, set the given
 * icon and report the status, treating a failure as not favorited.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function.MyCollectionListActivity;

import java.util.Map;

public class CollectionHouseUtil {
    /**
     * The context is cast to Activity for the dialog, so it must be one, and the listener is
     * called without a null check. The left button opens the favorites list, and the right one has
     * an empty handler.
     */
    public void addCollection(Context context, Map<String, Object> paras, OnOperationCollectionSuccessed
            onOperationCollectionSuccessed) {
        RequestHelper.readDataFromUrl(context, paras, "https://api.example/apiv1/active/newFavorite",

                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> dataMap) {
                        onOperationCollectionSuccessed.onOperationSuccessed();
                        PromptHelper.showBtnDialog((Activity) context, "收藏成功！", "查看我的收藏", "继续看房",
                                new PromptHelper.OnBtnDialogClick() {
                                    @Override
                                    public void leftBtnDialog() {
                                        Intent intent = new Intent(context, MyCollectionListActivity.class);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void rightBtnDialog() {

                                    }
                                });

                    }

                    // Nothing runs on failure, so the listener is not called and the caller's
                    // state stays as it was.
                    @Override
                    public void doFail(int resultCode) {

                    }
                }, false);
    }

    /**
     * This uses the same endpoint and listener order as addCollection; only the success dialog
     * differs.
     */
    public void addCollectionNews(Context context, Map<String, Object> paras, OnOperationCollectionSuccessed
            onOperationCollectionSuccessed) {
        RequestHelper.readDataFromUrl(context, paras, "https://api.example/apiv1/active/newFavorite",

                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> dataMap) {
                        onOperationCollectionSuccessed.onOperationSuccessed();

                        PromptHelper.showNewsDialog((Activity) context, new PromptHelper.OnBtnDialogClick() {
                            @Override
                            public void leftBtnDialog() {
                                Intent intent = new Intent(context, MyCollectionListActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            public void rightBtnDialog() {

                            }
                        });

                    }

                    @Override
                    public void doFail(int resultCode) {

                    }
                }, false);
    }

    public void removeCollection(Context context, Map<String, Object> paras,
                                 OnOperationCollectionSuccessed onOperationCollectionSuccessed) {
        RequestHelper.readDataFromUrl(context, paras, "https://api.example/apiv1/active/cancelFavorite",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> dataMap) {
                        onOperationCollectionSuccessed.onOperationSuccessed();
                        // Only a short message is shown here, with no dialog, so no Activity cast
                        // is needed.
                        PromptHelper.displayMessage(context, "已取消收藏");
                    }

                    @Override
                    public void doFail(int resultCode) {

                    }
                }, false);
    }

    /**
     * The image and the listener are used without null checks, so both are required.
     */
    public void checkCollection(Context context, Map<String, Object> paras, final ImageView img,
                                final OnCollectionStatus onCollectionStatus) {
        RequestHelper.readDataFromUrl(context, paras, "https://api.example/apiv1/active/checkFavorite",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> dataMap) {
                        // The cast unboxes the value, so a missing content entry or a non-Double
                        // number throws instead of reaching either branch.
                        double check = (double) dataMap.get("content");
                        // 0 means not favorited and 1 means favorited. Any other value, such as 2,
                        // leaves the icon alone and calls no listener.
                        if (check == 0) {
                            img.setImageResource(R.drawable.page_detail_nav_btn_nsel);
                            onCollectionStatus.onChangeStatus(false);
                        } else if (check == 1) {
                            img.setImageResource(R.drawable.page_detail_list_btn_selsc);
                            onCollectionStatus.onChangeStatus(true);
                        }
                    }

                    @Override
                    public void doFail(int resultCode) {
                        // A failed request is reported as not favorited, and the icon is left as
                        // it was.
                        onCollectionStatus.onChangeStatus(false);
                    }
                }, false);
    }


    /**
     * This is the same check as checkCollection with another pair of icons, and img may be null
     * when only the status is wanted.
     */
    public void checkNewCollection(Context context, Map<String, Object> paras, final ImageView img,
                                   final OnCollectionStatus onCollectionStatus) {
        RequestHelper.readDataFromUrl(context, paras, "https://api.example/apiv1/active/checkFavorite",
                Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> dataMap) {
                        double check = (double) dataMap.get("content");
                        if (check == 0) {
                            if (img != null) {
                                img.setImageResource(R.drawable.page_xf_btn_uncollect_circle);
                            }
                            onCollectionStatus.onChangeStatus(false);
                        } else if (check == 1) {
                            if (img != null) {
                                img.setImageResource(R.drawable.page_xf_btn_incollect);
                            }

                            onCollectionStatus.onChangeStatus(true);
                        }
                    }

                    @Override
                    public void doFail(int resultCode) {
                        onCollectionStatus.onChangeStatus(false);
                    }
                }, false);
    }

    /**
     * Called after an add or remove succeeds, before the prompt is shown.
     */
    public interface OnOperationCollectionSuccessed {
        void onOperationSuccessed();
    }

    /**
     * Receives the check result, and is also called with false when the request fails.
     */
    public interface OnCollectionStatus {
        /**
         * 是否已经被收藏
         *
         * @param isCollection true：已收藏
         *                     false：未收藏
         */
        void onChangeStatus(boolean isCollection);
    }
}

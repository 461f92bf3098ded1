/*
 * Shows a bottom sheet of comments and replies for the item whose "id" comes from the fragment
 * arguments, with an input box for posting a comment or a reply and a long-press path for deleting
 * one. onCreateView inflates the layout, wires the input and send button, then asks for the total
 * count and page 1 of the list. onStart, which runs after it, makes the sheet transparent and
 * undimmed, sizes it to two thirds of the screen and binds the header views. Each page is appended
 * to itemList, which the adapter shares. A reply click stores commentId and replyId and switches
 * the send button to the reply request. A long press opens DyDelCommentPopupwindow, whose confirm
 * calls delComment.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity;
import com.miretia.xiaoer_public.creative_center.video.dynamic.adapter.FragmentDialogCommentAdapter;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.mobile.auth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommendMsgDialogFragment2 extends BottomSheetDialogFragment {
    /**
     * Set from getContext() in onCreateView and used for requests, prompts and the input method
     * service.
     */
    private Context mContext;
    /**
     * Read from the arguments in onCreate and sent as "id" with the count, list and new-comment
     * requests.
     */
    private String id;
    private TextView tvComments;
    private View view;
    private ImageView ivCommentCommit;
    private EditText etCommentCommit;
    /**
     * 1-based page number sent by getCommentList. Load-more raises it and a posted comment resets
     * it to 1; after two load-mores it is 3, so the request asks for page 3 with a pageSize of 10.
     */
    private int page = 1;
    private FragmentDialogCommentAdapter myRecyclerViewAdapter;
    private RecyclerView rvComment;
    private int pageSize = 10;
    private SmartRefreshLayout refreshComment;
    //删除弹窗的锚点View
    private View bottomLine;
    /**
     * Handed to the adapter as its data list, so appends and removals here are what the list
     * shows. Adapter positions index straight into it.
     */
    private List<Map<String, Object>> itemList = new ArrayList<>();
    /**
     * "0" sends a new comment and "1" sends a reply to commentId. It is set back to "0" once a
     * reply has been sent.
     */
    private String isCommentReply = "0"; //是否是评论回复
    /**
     * Filled by the reply click listener. sendReply sends commentId as "commentId".
     */
    private String commentId;
    private String replyId;
    /**
     * Used for the input method service, the current focus and the main looper when showing the
     * keyboard. A sheet the framework recreates (no-arg constructor) takes its host activity.
     */
    private TikTok2Activity tikTok2Activity;
    private Handler handler;

    public CommendMsgDialogFragment2() {
    }

    public CommendMsgDialogFragment2(TikTok2Activity tikTok2Activity) {
        this.tikTok2Activity = tikTok2Activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must set arguments holding an "id" string. getArguments() returns null when
        // no arguments were set, and a missing key leaves id null.
        if (tikTok2Activity == null) {
            tikTok2Activity = (TikTok2Activity) requireActivity();
        }
        id = getArguments().getString("id");
    }

    /**
     * Asks for the comment count of id and shows it as "<content>条评论" in the header. The "content"
     * value is cast to String. A failure leaves the header unchanged.
     */
    private void getTotalComment() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestHelper.readDataFromUrl(mContext, params, "https://api.example/apiv1/note/checkRemainComments", Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        String totalComment = (String) result.get("content");
                        tvComments.setText(totalComment + "条评论");
                    }

                    @Override
                    public void doFail(int statusCode) {
                    }
                }, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    //BottomSheet背景透明以显示布局的圆角
    @Override
    public void onStart() {
        Log.e("TAG", "onStart: ");
        super.onStart();
        // getDialog() is the BottomSheetDialog built by the superclass; it exists by the time
        // onStart runs.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0f;//置为0去除背景阴影
        dialog.getWindow().setAttributes(lp);
        // The sheet container comes from the Material bottom sheet layout. When it is absent,
        // sizing and the header bindings below are all skipped.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Setting the container height as well as the peek height makes the expanded sheet
            // exactly two thirds of the screen instead of wrapping its content.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The header views come from the layout inflated in onCreateView, which runs before
            // onStart, so view is already set here.
            tvComments = view.findViewById(com.miretia.dalvinia_public.R.id.tv_comments);
            ImageView reBackImg = view.findViewById(com.miretia.dalvinia_public.R.id.re_back_img);
            ImageView ivZoomPopup = view.findViewById(com.miretia.dalvinia_public.R.id.iv_zoom_popup);
            reBackImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hiding the sheet lets BottomSheetDialog dismiss itself.
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            });

            //在默认高度与全屏高度之间切换
            ivZoomPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current layout height decides the direction. On a 2400 px screen the
                    // sheet goes from 1600 to 2400 and back, and the icon changes with it.
                    if (layoutParams.height == getPeekHeight()) {
                        layoutParams.height = getPeekFullHeight();
                        bottomSheet.setLayoutParams(layoutParams);
                        behavior.setPeekHeight(getPeekFullHeight());
                        ivZoomPopup.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_btn_scale_window);
                    } else {
                        layoutParams.height = getPeekHeight();
                        bottomSheet.setLayoutParams(layoutParams);
                        behavior.setPeekHeight(getPeekHeight());
                        ivZoomPopup.setImageResource(com.miretia.dalvinia_public.R.drawable.icon_btn_fullscreen);
                    }
                }
            });
        }
    }

    /**
     * 默认高度：屏幕高度的三分之二
     */
    protected int getPeekHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int peekHeight = dm.heightPixels;
        // Subtracting a third gives the larger share after integer division. 2400 gives 2400 - 800
        // = 1600, and 1000 gives 1000 - 333 = 667.
        return peekHeight - (peekHeight / 3);
    }

    protected int getPeekFullHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        Log.e("TAG", "onCreateView: ");
        // attachToRoot is false because the fragment attaches the returned view itself.
        view = inflater.inflate(com.miretia.dalvinia_public.R.layout.layoyt_bottomsheet, container, false);
        // initViews must run first, because initData uses refreshComment and the request callbacks
        // use the views it binds.
        initViews(view);
        initData();
        return view;
    }

    private void initViews(View view) {
        bottomLine = view.findViewById(com.miretia.dalvinia_public.R.id.bottom_line);
        refreshComment = view.findViewById(com.miretia.dalvinia_public.R.id.refresh_comment);
        rvComment = view.findViewById(com.miretia.dalvinia_public.R.id.rv_comment);
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        ivCommentCommit = view.findViewById(com.miretia.dalvinia_public.R.id.iv_comment_commit);

        etCommentCommit = view.findViewById(com.miretia.dalvinia_public.R.id.et_comment_content);
        etCommentCommit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //每次判断是否能点击
                if (String.valueOf(charSequence).length() > 0) {
                    ivCommentCommit.setImageResource(com.miretia.dalvinia_public.R.drawable.pl_btn_fs);
                    ivCommentCommit.setEnabled(true);
                } else {
                    ivCommentCommit.setImageResource(com.miretia.dalvinia_public.R.drawable.zy_btn_wfs);
                    ivCommentCommit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //发送评论
        ivCommentCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means text made only of whitespace gets a prompt and is never sent.
                if (TextUtils.isEmpty(etCommentCommit.getText().toString().trim())) {
                    PromptHelper.displayMessage(mContext, "不能发布空评论哦~");
                    return;
                }
                // isCommentReply picks the request. "0" posts a new comment on id, and "1" replies
                // to the stored commentId.
                if ("0".equals(isCommentReply)) {
                    Log.e("TAG", "发评论");
                    sendConnent();
                } else if ("1".equals(isCommentReply)) {
                    Map<String, Object> params = new HashMap<>();
                    Log.e("TAG", "发回复");
                    // An empty map is passed; sendReply adds commentId, the text and the session.
                    sendReply(params);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("toReplyId", replyId);
                    sendReply(params);
                }
            }
        });
    }

    //回复评论
    private void sendReply(Map<String, Object> params) {
        // Posts the trimmed text as a reply under the commentId stored by the last reply click,
        // with the login user's session. On success it clears the input, disables send, hides the
        // keyboard, returns to comment mode and refreshes only the count, not the list. Failures
        // do nothing.
        params.put("commentId", commentId);
        params.put("commentInfo", etCommentCommit.getText().toString().trim());
        params.put("sessionId", UserHelper.getLoginUser(mContext).getSessionId());
        RequestHelper.readDataFromUrl(mContext, params, "https://api.example/apiv1/note/noteReply", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                PromptHelper.displayMessage(mContext, "回复成功");
                isCommentReply = "0";
                //删除发出去的字
                etCommentCommit.setText("");
                ivCommentCommit.setImageResource(com.miretia.dalvinia_public.R.drawable.zy_btn_wfs);
                ivCommentCommit.setEnabled(false);
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // view is the fragment's root, so its window token is the sheet's window.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                //更新有多少条留言
                getTotalComment();
            }

            @Override
            public void doFail(int statusCode) {

            }
        }, false);
    }

    /**
     * Posts the trimmed text as a new comment on id with the login user's session.
     * UserHelper.getLoginUser must return a user, since getSessionId is called on it directly.
     * Failures leave the input untouched.
     */
    private void sendConnent() {
        Map<String, Object> params = new HashMap<>();
        params.put("commentInfo", etCommentCommit.getText().toString().trim());
        params.put("id", id);
        params.put("sessionId", UserHelper.getLoginUser(mContext).getSessionId());
        RequestHelper.readDataFromUrl(mContext, params, "https://api.example/apiv1/note/noteComment", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                PromptHelper.displayMessage(mContext, "评论成功");
                //删除发出去的字
                etCommentCommit.setText("");
                ivCommentCommit.setImageResource(com.miretia.dalvinia_public.R.drawable.zy_btn_wfs);
                ivCommentCommit.setEnabled(false);
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                //更新有多少条留言
                getTotalComment();
                // Starts the list again from page 1 so the new comment shows in the order the
                // server returns. The data is cleared only once an adapter exists.
                if (myRecyclerViewAdapter != null) {
                    myRecyclerViewAdapter.clearData();
                }
                page = 1;
                getCommentList();
            }

            @Override
            public void doFail(int statusCode) {

            }
        }, false);

    }

    /**
     * Starts the count and page-1 requests, then sets up paging. Pull-to-refresh is turned off, so
     * only load-more moves through pages.
     */
    private void initData() {
        getTotalComment();
        getCommentList();
        refreshComment.setEnableRefresh(false);
        refreshComment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so page 1 becomes 2 and page 2 is
                // fetched.
                page++;
                getCommentList();
            }
        });
    }

    /**
     * Fetches one page of comments and replies for id. Both callbacks call finishLoadMore so the
     * load-more indicator stops. An empty or missing "content" leaves the list and adapter
     * untouched.
     */
    private void getCommentList() {
        User loginUser = UserHelper.getLoginUser(mContext);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", loginUser.getSessionId());
        params.put("id", id);
        params.put("page", page);
        params.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(getActivity(), params, "https://api.example/apiv1/note/checkCommentAndReply", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                List<Map<String, Object>> dynamicList = (List<Map<String, Object>>) result.get("content");
                refreshComment.finishLoadMore();
                if (dynamicList != null && dynamicList.size() > 0) {
                    // The adapter is made lazily on the first non-empty page. It wraps itemList,
                    // so later addAll calls need only a notify.
                    if (myRecyclerViewAdapter == null) {
                        myRecyclerViewAdapter = new FragmentDialogCommentAdapter(getActivity(), itemList);
                        rvComment.setAdapter(myRecyclerViewAdapter);
                    }
                    itemList.addAll(dynamicList);
                    myRecyclerViewAdapter.notifyDataSetChanged();
                    //点击的事件
                    setItemsEvent();
                }
            }

            @Override
            public void doFail(int statusCode) {
                refreshComment.finishLoadMore();
            }
        }, false);
    }

    private void setItemsEvent() {
        myRecyclerViewAdapter.setOnClickReplyListener(new FragmentDialogCommentAdapter.OnClickReplyListener() {
            @Override
            public void onClick(String commentId2, String replyId2, String replierName) {
                // These ids stay stored until the next reply click. Sending a reply does not clear
                // them.
                commentId = commentId2;
                replyId = replyId2;
                //点击回复某个人的评论
                etCommentCommit.setHint("回复‘" + replierName + "’");
                //键盘弹起
                showKeyboardDelayed(etCommentCommit);
                // The mode switches to reply at once, while the keyboard appears after the 200 ms
                // delay.
                isCommentReply = "1";
            }
        });
        //长按删除
        myRecyclerViewAdapter.setOnItemLongClickListener(new FragmentDialogCommentAdapter.OnItemLongClickListener() {
            @Override
            public void onLongClick(String id, String type, int pos) {
                // A new popup is built for every long press and anchored at bottomLine. The
                // deletion runs only if its confirm fires.
                DyDelCommentPopupwindow dyDelCommentPopupwindow = new DyDelCommentPopupwindow(mContext);
                dyDelCommentPopupwindow.show(bottomLine);
                dyDelCommentPopupwindow.setOnDialogClickListener(new DyDelCommentPopupwindow.OnSureDelClickListener() {
                    @Override
                    public void onSureClickListener() {
                        delComment(id, type, pos);
                    }
                });

            }
        });
    }

    /**
     * Deletes the comment or reply given by the adapter's id and type. On success it refreshes the
     * count and removes pos from itemList, so pos must still point at the same entry when the
     * request returns.
     */
    private void delComment(String id, String type, int pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("sessionId", UserHelper.getLoginUser(mContext).getSessionId());
        RequestHelper.readDataFromUrl(mContext, params, "https://api.example/apiv1/note/delCommentOrReply", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                PromptHelper.displayMessage(mContext, "删除成功");
                getTotalComment();
                itemList.remove(pos);
                myRecyclerViewAdapter.notifyDataSetChanged();
                myRecyclerViewAdapter.notifyItemRemoved(pos);
                myRecyclerViewAdapter.notifyItemRangeChanged(pos, itemList.size() - pos);
            }

            @Override
            public void doFail(int statusCode) {
            }
        }, false);
    }

    /**
     * Focuses the field at once, then waits 200 ms and shows the keyboard only if the field still
     * has focus.
     */
    private void showKeyboardDelayed(EditText editText) {
        final View viewToFocus = editText;
        if (editText != null) {
            editText.requestFocus();
        }
        if (handler == null) {
            handler = new Handler(tikTok2Activity.getMainLooper());
        }
        // new Handler() uses the calling thread's looper, which is the UI thread when a reply
        // click calls this.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewToFocus == null || viewToFocus.isFocused()) {
                    showKeyboard(true);
                }
            }
        }, 200);
    }

    /**
     * With isShow, a focused view gets showSoftInput; otherwise the keyboard is toggled with
     * SHOW_FORCED. Hiding needs a focused view and does nothing without one.
     */
    protected void showKeyboard(boolean isShow) {
        InputMethodManager inputMethodManager = (InputMethodManager) tikTok2Activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            if (tikTok2Activity.getCurrentFocus() == null) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                inputMethodManager.showSoftInput(tikTok2Activity.getCurrentFocus(), 0);
            }
        } else {
            if (tikTok2Activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(tikTok2Activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}

/*
 * Shows the comments on one item in a bottom sheet. It loads the comment total and pages of
 * top-level comments from the server, and shows them as FirstNode rows. Each row holds SecondNode
 * replies and a FooterNode that expands or collapses them. The user can post comments, reply,
 * delete with permission, and open a poster's page. onCreate reads the item id, onCreateView
 * builds the list and starts the first loads, and onStart sizes the sheet. Every request goes
 * through RequestHelper.readDataFromUrl. Successful callbacks update the adapter through the
 * public set* methods, and failures are ignored. The paging cursor and the scratch lists are
 * fields shared by these callbacks.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.creative_center.video.dynamic.adapter.CommendAdapter;
import com.miretia.xiaoer_public.creative_center.video.dynamic.adapter.FragmentDialogCommentAdapter;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.CommendDeleteDialog;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.CommendInputDialog;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.CustomLoadMoreView;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.FirstNode;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.FooterNode;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.SecondNode;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be given an arguments bundle holding "id" before onCreate runs, because every request is
 * keyed by that id.
 */
public class CommendMsgDialogFragment extends BottomSheetDialogFragment {
    /**
     * Page counter for top-level comments: while it is 1, a successful page replaces the list
     * through setList, and later pages are appended through setNextList.
     */
    private int pageNum = 1;
    /**
     * Compared with pageNum after each non-empty page to choose between loadMoreComplete and
     * loadMoreEnd.
     */
    private int totalPage = 2;
    private String id;
    private TextView tvCommentCount;
    private CommendDeleteDialog deleteDialog;
    private CommendInputDialog inputDialog;
    private Context mContext;
    private View view;
    private RecyclerView mRecyclerView;
    private FragmentDialogCommentAdapter myRecyclerViewAdapter;
    private CommendAdapter mAdapter;
    /**
     * Cursor sent as lastId: "0" for the first request, then the id of the last top-level comment
     * received, so the next request continues after it.
     */
    private String firstLastId = "0";
    /**
     * Number of top-level comments asked for per request; replies are fetched five at a time in
     * getSecondList.
     */
    private int pageSize = 10;
    private List<Map<String, Object>> itemList = new ArrayList<>();
    /**
     * Accumulates every row passed to setList; the whole list is handed to the adapter each time.
     */
    private List<BaseNode> data = new ArrayList<>();
    /**
     * Buffer for one page of top-level comments, cleared at the start of every getCommentList
     * call.
     */
    List<FirstNode> firstList = new ArrayList<>();
    /**
     * Buffer for one page of replies, cleared by the expand and collapse clicks and filled by
     * getSecondList before setSecondList inserts it.
     */
    List<SecondNode> secondList = new ArrayList<>();
    /**
     * Overwritten with the reply id from each successful reply response.
     */
    private String replyId = "0";
    private final Activity activity;

    public CommendMsgDialogFragment(){
        this.activity = null;
    }

    public CommendMsgDialogFragment(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, or this throws NullPointerException before any
        // view exists.
        id = this.getArguments().getString("id");
    }
    /**
     * Asks the server for the item's comment count and writes it into the header as "<count>条评论".
     * It is called after the first load and after each post, reply and delete, and it needs
     * tvCommentCount, so it must not run before initViews.
     */
    private void getTotalComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.example/apiv1/note/checkRemainComments", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                String content = (String) map.get("content");
                tvCommentCount.setText(content + "条评论");
            }

            @Override
            public void doFail(int fail) {

            }
        }, false);
    }
    /**
     * 返回BottomSheetDialog对象
     *
     * @param savedInstanceState
     * @return
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass returns a BottomSheetDialog, which onStart relies on when it casts
        // getDialog().
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This cast only holds because onCreateDialog returns the superclass's BottomSheetDialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) this.getDialog();
        // Clears the sheet container's default background so only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(com.mobile.auth.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //背景蒙层
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // A dim amount of 0 leaves the screen behind the sheet undarkened.
        attributes.dimAmount = 0; //去除蒙层
        dialog.getWindow().setAttributes(attributes);
        final FrameLayout bottomSheet = dialog.getDelegate().findViewById(com.mobile.auth.R.id.design_bottom_sheet);

        //修改高度
        if (bottomSheet != null) {
            // The container height is set as well as the peek height; without it the sheet would
            // size to its content rather than the chosen height.
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height= getPeekHeight(); // 使用这个处理高度失效的问题
            bottomSheet.setLayoutParams(layoutParams);
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight()); // 初始高度
            // Opening in the expanded state shows the whole sheet at once instead of stopping at
            // the peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // view was assigned in onCreateView, which runs before onStart, so these lookups find
            // the inflated layout.
            ImageView backImg = view.findViewById(R.id.re_back_img);//返回缩起
            final ImageView zoomPupup = view.findViewById(R.id.iv_zoom_popup);//缩放
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            });
            zoomPupup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles by comparing the current height with the default. On a 2400 px
                    // screen, 1600 switches to 2400 with the shrink icon, and anything else goes
                    // back to 1600 with the fullscreen icon.
                    if (layoutParams.height == getPeekHeight()){//默认初始高度
                        //点击调为全屏
                        layoutParams.height = getPeekFullHeight();
                        bottomSheet.setLayoutParams(layoutParams);
                        behavior.setPeekHeight(getPeekFullHeight());
                        zoomPupup.setImageResource(R.drawable.icon_btn_scale_window);
                    }else {
                        //点击调为初始高度
                        layoutParams.height = getPeekHeight();
                        bottomSheet.setLayoutParams(layoutParams);
                        behavior.setPeekHeight(getPeekHeight());
                        zoomPupup.setImageResource(R.drawable.icon_btn_fullscreen);
                    }
                }
            });
        }
    }

    //初始默认高度
    protected int getPeekHeight() {
        // The default height is two thirds of the screen height. With 2400 px that is 2400 - 800 =
        // 1600. The division is integer, so 2401 gives 2401 - 800 = 1601.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - peekHeight / 3; //设置的的初始高度
    }
    //全屏高度
    protected int getPeekFullHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored for the dialogs, toasts and most requests; getCommentList passes getActivity()
        // instead.
        mContext = getContext();
        // attachToRoot is false because the dialog attaches the returned view itself.
        view = inflater.inflate(R.layout.layoyt_bottomsheet, container, false);
        initViews(view);
        // Runs after initViews because its callbacks write into tvCommentCount and mAdapter.
        initData();
        return view;
    }

    private void initViews(View view) {
        tvCommentCount = view.findViewById(R.id.tvCommentNumber);
        view.findViewById(R.id.mTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input bar always starts a new top-level comment: type 1 with parentPosition
                // -1, which makes comment() call sendComment.
                showSoft(1,id,null,-1,null);
            }
        });
        //列表初始化配置
        mRecyclerView = view.findViewById(R.id.rv_comment);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommendAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Load-more calls getCommentList, which continues from firstLastId; the module is stopped
        // later with loadMoreEnd.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getCommentList();
            }
        });

        // Shown by the adapter while it has no rows.
        mAdapter.setEmptyView(R.layout.view_comment_empty);

        // Only these child views deliver clicks to the listener below; the listener tells them
        // apart by view id.
        mAdapter.addChildClickViewIds(R.id.first_tvCommentContent,
                R.id.first_imgAvatar,
                R.id.first_tvCommentNickname,
                R.id.first_tvReply,
                R.id.second_imgAvatar,
                R.id.second_tvCommentNickname,
                R.id.second_tvCommentNickname2,
                R.id.second_tvCommentContent,
                R.id.second_tvReply,
                R.id.more_layoutOpen,
                R.id.more_layoutClose);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is a flat index into the adapter's data, which mixes FirstNode rows
                // with any of their loaded children. findParentNode maps a child's index to the
                // index of the FirstNode that owns it.
                BaseNodeAdapter baseNodeAdapter = (BaseNodeAdapter) adapter;
                FirstNode nodle;
                SecondNode node2;
                int parentPosition = baseNodeAdapter.findParentNode(position);
                //点击一级评论内容，回复该用户
                if (view.getId() == R.id.first_tvCommentContent) {
                    nodle = (FirstNode) mAdapter.getData().get(position);
                    // A reply to a top-level comment passes "0" as toReplyId and the comment's own
                    // flat position as parentPosition.
                    showSoft(2,nodle.getId(),"0",position,nodle.getUserNickName());
                }else if (view.getId() == R.id.first_imgAvatar){ //头像点击事件
                    nodle = (FirstNode) mAdapter.getData().get(position);
                    userClick(nodle.getHasIntermediary(),nodle.getMemberId());
                }else if (view.getId() == R.id.first_tvReply){ //一级评论点击回复
                    nodle = (FirstNode) mAdapter.getData().get(position);
                    showSoft(2,nodle.getId(),"0",position,nodle.getUserNickName());
                }
                else if (view.getId() == R.id.second_tvReply){ //回复点击事件
                    // For a reply row, the owning FirstNode supplies the comment id. The tapped
                    // reply supplies toReplyId and the name shown in the hint.
                    nodle = (FirstNode) mAdapter.getData().get(parentPosition);
                    node2 = (SecondNode) baseNodeAdapter.getData().get(position);
                    Log.e("TAG","二级列表 回复按钮" + node2.getReplyId());
                    showSoft(2,nodle.getId(),node2.getReplyId(),parentPosition,node2.getUserNickName());
                }
                else if (view.getId() == R.id.second_imgAvatar) { //二级评论列表 头像点击事件
                    Log.e("TAG","二级列表 评论用户头像");
                    node2 = (SecondNode) baseNodeAdapter.getData().get(position);
                    userClick(node2.getHasIntermediary(),node2.getMemberId());
                }else if (view.getId() == R.id.second_tvCommentContent){ //二级列表 评论内容点击，快捷回复到当前二级评论
                    Log.e("TAG","二级列表 点击评论内容快捷回复");
                    nodle = (FirstNode) mAdapter.getData().get(parentPosition);
                    node2 = (SecondNode) baseNodeAdapter.getData().get(position);
                    showSoft(2,nodle.getId(),node2.getReplyId(),parentPosition,node2.getUserNickName());
                }
                else if (view.getId() == R.id.more_layoutOpen) {
                    Log.e("TAG","展开更多");
                    // Emptied before each fetch, because getSecondList fills it by index from 0
                    // and setSecondList inserts all of it.
                    if (!(secondList == null || secondList.size() <= 0)){
                        secondList.clear();
                    }
                    nodle = (FirstNode) mAdapter.getData().get(parentPosition);
                    nodle.getChildNextPage();
                    // The last child of an expanded comment is its FooterNode. State 0 fetches
                    // from lastId "0". State 1 fetches after the child just before the footer,
                    // which is the last loaded reply. Example: children [r1..r5, footer] have size
                    // 6, index 4 is r5, and its replyId becomes lastId. Any other state sends no
                    // request.
                    FooterNode fn = (FooterNode) mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size()-1);
                    Log.e("TAG","FooterNode" + fn.isShow());
                    if ( 0 == fn.isShow()) {
                        Log.e("TAG","点击状态" + fn.isShow());
                        getSecondList(nodle.getId(),"0",parentPosition);
                    }else if (1 == fn.isShow()){
                        node2 = (SecondNode)mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size()-2);
                        getSecondList(nodle.getId(),node2.getReplyId(),parentPosition);
                    }
                }else if (view.getId() == R.id.more_layoutClose) {
                    //更新二级列表
                    Log.e("TAG","收起");
                    if (!(secondList == null || secondList.size() <= 0)){
                        secondList.clear();
                    }
                    // Collapsing folds the local counters into replyCount. For example, 3 replies
                    // with 2 added and 1 deleted becomes 4, and both counters are reset.
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
                    if (firstNode.getAddCount() > 0 || firstNode.getReduce() > 0){
                        firstNode.setReplyCount(firstNode.getReplyCount() + firstNode.getAddCount()- firstNode.getReduce());
                        firstNode.setAddCount(0);
                        firstNode.setReduce(0);
                    }
                    // Resets the reply page counter that setSecondList advances.
                    firstNode.setChildNextPage(1);
                    List<BaseNode> subList = new ArrayList<>();
                    subList.add(new FooterNode(firstNode.getReplyCount()));
                    // The children are replaced by one footer carrying the updated count, so the
                    // next expand fetches replies from the server again.
                    mAdapter.nodeReplaceChildData(firstNode, subList);
                }
            }
        });
        //长按事件
        mAdapter.addChildLongClickViewIds(R.id.first_root,
                R.id.first_tvCommentContent,
                R.id.first_imgAvatar,
                R.id.first_tvCommentNickname,
                R.id.first_tvReply,
                R.id.second_root,
                R.id.second_imgAvatar,
                R.id.second_tvCommentNickname,
                R.id.second_tvCommentNickname2,
                R.id.second_tvCommentContent,
                R.id.second_tvReply);
        // Long-press offers deletion only when the row's isAuth or thisMember is "1". It returns
        // true for every registered view, whether or not a dialog opened.
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("TAG", "长按位置" + position);
                if (view.getId() == R.id.first_root
                        || view.getId() == R.id.first_tvCommentContent
                        || view.getId() == R.id.first_imgAvatar
                        || view.getId() == R.id.first_tvCommentNickname
                        || view.getId() == R.id.first_tvReply
                ) {
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(position);
                    if ("1".equals(firstNode.getIsAuth()) || "1".equals(firstNode.getThisMember())){
                        // Type 0 deletes a top-level comment by its comment id; parentPosition -1
                        // marks that there is no parent.
                        showDelete(0,position,-1,firstNode.getId());
                    }
                }else if (view.getId() == R.id.second_root
                        || view.getId() == R.id.second_imgAvatar
                        || view.getId() == R.id.second_tvCommentNickname
                        || view.getId() == R.id.second_tvCommentNickname2
                        || view.getId() == R.id.second_tvCommentContent
                        || view.getId() == R.id.second_tvReply){
                    BaseNodeAdapter baseNodeAdapter = (BaseNodeAdapter) adapter;
                    int parentPosition = baseNodeAdapter.findParentNode(position);
                    // For a reply row, position points at the SecondNode itself, and
                    // parentPosition is its FirstNode; the replyId is what the server deletes.
                    SecondNode secondNode = (SecondNode) mAdapter.getData().get(position);
                    if ("1".equals(secondNode.getIsAuth()) || "1".equals(secondNode.getThisMember())){
                        showDelete(1,position,parentPosition,secondNode.getReplyId());//处理删除要传对应的replyId
                    }
                }
                return true;
            }
        });
    }
    /**
     * The two requests run independently, so the count and the first page can arrive in either
     * order.
     */
    private void initData() {
        getTotalComment();
        getCommentList();
    }

    /**
     * Appends the page to data and then gives the whole data list to the adapter. If mAdapter is
     * null, only data grows. Any exception is printed and not rethrown.
     */
    public void setList(List<FirstNode> firstLists) {
        try {
            if(this.data != null && firstLists != null){
                data.addAll(firstLists);
            }
            if (this.mAdapter != null && this.data != null) {
                mAdapter.setList(data);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Appends a later page after the rows already shown; mAdapter must already exist.
     */
    public void setNextList(List<FirstNode> nextList){
        mAdapter.addData(nextList);
    }
    /**
     * Ends the current load-more cycle so scrolling to the end can trigger the next page.
     */
    public void setLoadMoreComplete(){
        mAdapter.getLoadMoreModule().loadMoreComplete();
    }
    /**
     * Marks the end of the data so load-more stops calling getCommentList.
     */
    public void setLoadMoreEnd(){
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    //添加二级评论列表
    public void setSecondList(int parentPosition,List<SecondNode> secondList){
        // Inserts the fetched replies at index size-1, just before the footer, so the FooterNode
        // stays the last child. This assumes the comment already has a footer child.
        mAdapter.nodeAddData(mAdapter.getData().get(parentPosition),mAdapter.getData().get(parentPosition).getChildNode().size()-1,secondList);

        FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);

        // Advances the reply page counter that collapse resets to 1.
        firstNode.setChildNextPage(firstNode.getChildNextPage()+1);
        mAdapter.setData(parentPosition,firstNode);
        FooterNode footerNode = (FooterNode)mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size()-1);
        // Loaded replies are the children minus the footer, compared with replyCount + addCount -
        // reduce. With 12 expected and 5 loaded, the footer goes to state 1; with 12 loaded it
        // goes to state 2. With none loaded and a positive total, neither branch runs and the
        // footer is left as it was.
        if ((firstNode.getChildNode().size()-1) > 0 && (firstNode.getChildNode().size()-1) < (firstNode.getReplyCount() + firstNode.getAddCount()-firstNode.getReduce())){
            //部分加载
            footerNode.setShow(1);
            // Setting the footer through nodeSetData makes the adapter redraw that footer row with
            // its new state.
            mAdapter.nodeSetData(mAdapter.getData().get(parentPosition),mAdapter.getData().get(parentPosition).getChildNode().size()-1,footerNode);
        }else if ((firstNode.getChildNode().size()-1) >= (firstNode.getReplyCount() + firstNode.getAddCount()-firstNode.getReduce())) {
            footerNode.setShow(2);
            mAdapter.nodeSetData(mAdapter.getData().get(parentPosition),mAdapter.getData().get(parentPosition).getChildNode().size()-1,footerNode);
        }
    }

    //一级评论更新
    public void setCommentOne(String commentId, String commentContent, String memberName, String memberPic,String time,String province,
                              String whetherFirst,String whetherAuth,String isAuth,String thisMember,String memberId,String hasIntermediary){

        // Checked before the insert, because after it the list is never empty.
        boolean isEmpety = false;
        if (mAdapter.getData().size() == 0){
            isEmpety = true;
        }

        FirstNode firstNode = new FirstNode();
        firstNode.setId(commentId);
        firstNode.setContent(commentContent);
        firstNode.setUserNickName(memberName);
        firstNode.setUserAvatar(memberPic);
        firstNode.setProvince(province);
        firstNode.setWhetherAuth(whetherAuth);
        firstNode.setWhetherFirst(whetherFirst);
        firstNode.setIsAuth(isAuth);
        firstNode.setThisMember(thisMember);
        firstNode.setMemberId(memberId);
        firstNode.setHasIntermediary(hasIntermediary);
        // A new comment starts with no replies, and its time is shown as the fixed "刚刚" label.
        firstNode.setReplyCount(0);
        firstNode.setTime("刚刚");
        // Added at index 0, so it appears at the top; the list scrolls there so the user sees it.
        mAdapter.addData(0,firstNode);
        mRecyclerView.scrollToPosition(0);
        getTotalComment();
        // If the list was empty before this post, load-more is ended instead of being left open.
        if (isEmpety){
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    //二级刷新、添加评论列表
    public void setCommentTwo(String commentId,String replyId,String commentContent,String memberName,String toNickName,
                              String memberPic,String time,String province,String isAuth,String thisMember,int parentPosition,String memberId,String hasIntermediary){

        SecondNode secondNode = new SecondNode();
        secondNode.setId(commentId);
        secondNode.setReplyId(replyId);
        secondNode.setUserNickName(memberName);
        secondNode.setToUserNickName(toNickName);
        secondNode.setUserAvatar(memberPic);
        secondNode.setContent(commentContent);
        secondNode.setMemberId(memberId);
        secondNode.setHasIntermediary(hasIntermediary);
        secondNode.setTime("刚刚");
        secondNode.setProvince(province);
        secondNode.setIsAuth(isAuth);
        secondNode.setThisMember(thisMember);

        // A comment with no children gets the reply appended directly, with no footer to keep
        // last.
        if (mAdapter.getData().get(parentPosition).getChildNode().size() == 0){
            mAdapter.nodeAddData(mAdapter.getData().get(parentPosition),secondNode);
            FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
            firstNode.setAddCountOne();
            mAdapter.setData(parentPosition,firstNode);
            Log.e("TAG","张三");
        }else {
            Log.e("TAG","王五");
            // If the last child is a reply, the new one goes at the end. If it is the footer, the
            // reply goes just before it, so the footer stays last.
            BaseNode baseNode = mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size()-1);
            if( baseNode instanceof SecondNode){
                mAdapter.nodeAddData(mAdapter.getData().get(parentPosition),mAdapter.getData().get(parentPosition).getChildNode().size(),secondNode);
            }else if (baseNode instanceof FooterNode){
                mAdapter.nodeAddData(mAdapter.getData().get(parentPosition),mAdapter.getData().get(parentPosition).getChildNode().size()-1,secondNode);
            }
            FirstNode firstNode = (FirstNode)mAdapter.getData().get(parentPosition);
            // addCount records locally added replies, so the footer check in setSecondList and the
            // total on collapse include them without a reload.
            firstNode.setAddCountOne();
            mAdapter.setData(parentPosition,firstNode);
        }
        // Refreshes the header count after the reply is shown.
        getTotalComment();
    }
    //isAuth  为1表示有删除权限可以删除
    public void setDelete(int type,int position,int parentPosition,String replyId){
        // Type 0 removes the top-level row at the flat position captured when the user
        // long-pressed.
        if (type == 0){//删除一级评论
            FirstNode firstNode = (FirstNode)mAdapter.getData().get(position);
            mAdapter.removeAt(position);
        }else {//删除二级评论

            FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
            // reduce records the deletion so the expected reply total drops by one.
            firstNode.setReduceOne();
            mAdapter.setData(parentPosition, firstNode);
            int num = -1;

            // Scans every child except the last, treated as the footer, casting each to
            // SecondNode. The last matching replyId wins. If the reply was the only child and
            // there is no footer, the loop runs 0 times, num stays -1, and the flat position is
            // removed instead.
            for (int i = 0; i <( mAdapter.getData().get(parentPosition).getChildNode().size()-1); i++) {
                if (((SecondNode)(mAdapter.getData().get(parentPosition).getChildNode().get(i))).getReplyId().equals(replyId)){
                    num = i;
                }
            }
            if (num != -1){
                mAdapter.nodeRemoveData(mAdapter.getData().get(parentPosition),num);
            }else {
                mAdapter.removeAt(position);
            }
        }
    }

    /**
     * Opens one shared input dialog. The hint shows either the default prompt or "回复 '<name>'",
     * and input is limited to 200 characters. Each call sets a new send listener, so sending uses
     * the type, id, position and reply id of this call.
     */
    private void showSoft(int type,String id,String toReplyId,int parentPosition,String toNickName) {
        try {
            // Created lazily on first use and reused afterward.
            if (inputDialog == null) {
                inputDialog = new CommendInputDialog(mContext, R.style.dialog_center);
            }
            //回复类型 1、评论 2、回复
            if (type == 1){
                inputDialog.setHint(mContext.getResources().getString(R.string.comment_input_hint));
            }else {
                inputDialog.setHint("回复 ‘" + toNickName + "’");
            }
            inputDialog.setMaxNumber(200);
            inputDialog.showKeyboard();
            inputDialog.show();
            inputDialog.setmOnTextSendListener(new CommendInputDialog.OnTextSendListener() {
                @Override
                public void onClickSend(String text) {
                    // The text is sent as typed, spaces included. Text made only of spaces is
                    // rejected; tabs and newlines are kept.
                    String temp = TextUtils.isEmpty(text.replace(" ", "")) ? "" : text;
                    if (!TextUtils.isEmpty(temp)) {
                        // Type 1 passes a null toReplyId; because the input bar calls it with
                        // parentPosition -1, comment() sends a new top-level comment.
                        if (type == 1){//调用评论
                           comment(temp,id,parentPosition,null);
                        }else {//调用回复
                            comment(temp,id,parentPosition,toReplyId);
                        }
                    } else {
                        // Blank input shows a toast and keeps the dialog open for another try.
                        Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onInputTextString(String text) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //一级评论， parentPositon -1 二级评论下标+
    private void comment(String content, String f_id, int parentPosition,String toReplyId) {
        if (parentPosition == -1){          //不传replyId
            sendComment(f_id,content,parentPosition);
        }else {//回复
            // With no children under the comment, no reply is shown yet, so lastId is "0".
            if (0 == mAdapter.getData().get(parentPosition).getChildNode().size()){//第一条二级评论回复
                sendReply(f_id,content,parentPosition,toReplyId,"0");
            }else {
                BaseNode baseNode = mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size()-1);
                // When the last child is a reply, there is no footer, and that reply's id is used.
                if (baseNode instanceof SecondNode){ //取最后一个
                    SecondNode sn = (SecondNode) baseNode;
                    sendReply(f_id,content,parentPosition,toReplyId,sn.getReplyId());
                }else if (baseNode instanceof FooterNode){ //传倒数第二个
                    // With a footer last, state 0 means no replies are loaded, so "0" is sent.
                    // States 1 and 2 send the reply just before the footer. Any other state sends
                    // "0".
                    FooterNode fn = (FooterNode) mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size()-1);
                    if (0 == fn.isShow()){
                        sendReply(f_id,content,parentPosition,toReplyId,"0");
                    }else if (1 == fn.isShow()) {
                        SecondNode sn = (SecondNode) mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size()-2);
                        sendReply(f_id,content,parentPosition,toReplyId,sn.getReplyId());
                    }else if (2 == fn.isShow()){ //传倒数第二个
                        SecondNode sn = (SecondNode) mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size()-2);
                        sendReply(f_id,content,parentPosition,toReplyId,sn.getReplyId());
                    }else {
                        sendReply(f_id,content,parentPosition,toReplyId,"0");
                    }
                }
            }
        }
    }



    /**
     * Reuses one delete dialog and sets a new listener each time, so confirming deletes the row
     * chosen by this long-press. The dialog is dismissed right after the request starts, without
     * waiting for the response.
     */
    private void showDelete(int type,int position,int parentPosition,String id){
        if (deleteDialog == null ){
            deleteDialog = new CommendDeleteDialog(mContext,R.style.dialog_center);
        }
        deleteDialog.show();
        deleteDialog.setOnDeleteListener(new CommendDeleteDialog.OnDeleteListener() {
            @Override
            public void onClickDelete() {
                //删除
                delComment(type,position,parentPosition,id);
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * Fetches up to five replies of one comment after lastId ("0" for the first page) and inserts
     * them under the comment at parentPosition.
     */
    private void getSecondList(String id,String lastId,int parentPosition){
        User user = UserHelper.getLoginUser(mContext);
        Map<String,Object> map = new HashMap<>();
        map.put("sessionId",user.getSessionId());
        map.put("commentId",id);
        map.put("pageSize",5);
        map.put("lastId",lastId);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.example/apiv1/note/checkReplyInfo", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                List<Map<String,Object>> content = (List<Map<String, Object>>) map.get("content");
                // An empty or missing page changes nothing, so the footer keeps its current state.
                if (!(content == null || content.size() <= 0)){
                    for (int i = 0; i < content.size() ;i++){
                        String commentId = (String) content.get(i).get("commentId");
                        String replyId = (String) content.get(i).get("replyId");
                        String memberPic = (String) content.get(i).get("memberPic");
                        String memberName =(String)content.get(i).get("memberName");
                        String toMemberName = (String)content.get(i).get("toMemberName");
                        String replyInfo = (String)content.get(i).get("replyInfo");
                        String spanTime = (String)content.get(i).get("spanTime");
                        String province = (String) content.get(i).get("province");
                        String isAuth = (String) content.get(i).get("isAuth");
                        String thisMember = (String) content.get(i).get("thisMember");
                        String memberId = (String) content.get(i).get("memberId");
                        String hasIntermediary = (String) content.get(i).get("hasIntermediary");
                        SecondNode node = new SecondNode();
                        node.setId(commentId);
                        node.setReplyId(replyId);
                        node.setUserNickName(memberName);
                        node.setToUserNickName(toMemberName);
                        node.setUserAvatar(memberPic);
                        node.setContent(replyInfo);
                        node.setTime(spanTime);
                        node.setProvince(province);
                        node.setIsAuth(isAuth);
                        node.setThisMember(thisMember);
                        node.setMemberId(memberId);
                        node.setHasIntermediary(hasIntermediary);

                        // Inserting at index i from 0 keeps server order, because the click
                        // handler emptied secondList before the request.
                        secondList.add(i,node);
                    }
                    setSecondList(parentPosition,secondList);

                }
            }
            @Override
            public void doFail(int fail) {
            }
        }, false);
    }

    /**
     * 删除
     * @param id
     */
    private void delComment(int type,int position,int parentPosition,String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("id",id);
        map.put("sessionId", UserHelper.getLoginUser(mContext).getSessionId());
        RequestHelper.readDataFromUrl(mContext, map, "https://api.example/apiv1/note/delCommentOrReply", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                //重新获取个数
                getTotalComment();
                setDelete(type,position,parentPosition,id);

            }

            @Override
            public void doFail(int fail) {

            }
        }, false);
    }

    private void userClick(String hasIntermediary,String memberId){
        // Only rows whose hasIntermediary is "1" open NewBrokerShopsActivity, with the member id
        // passed as "agencyId"; other taps do nothing.
        if ("1".equals(hasIntermediary)){//可以点击
            Intent intent = new Intent(mContext, NewBrokerShopsActivity.class);
            intent.putExtra("agencyId", memberId);
            this.mContext.startActivity(intent);
        }
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // Cleared so the buffer holds only this response's rows before they are handed to setList
        // or setNextList.
        if (firstList != null ){
            firstList.clear();
        }
        User user = UserHelper.getLoginUser(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.getSessionId());
        map.put("id", id);
        map.put("lastId", firstLastId);
        map.put("pageSize", pageSize);
        // Keyed by the item id and the firstLastId cursor, asking for pageSize rows.
        RequestHelper.readDataFromUrl(getActivity(), map, "https://api.example/apiv1/note/checkCommentAndReply", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                List<Map<String, Object>> content = (List<Map<String, Object>>) map.get("content");
                if (content != null && content.size() > 0) {
                    for (int i = 0; i < content.size(); i++) {
                        String commentId = (String) content.get(i).get("commentId");
                        String commentInfo = (String) content.get(i).get("commentInfo");
                        String memberName = (String) content.get(i).get("memberName");
                        String memberPic = (String) content.get(i).get("memberPic");
                        String spanTime = (String) content.get(i).get("spanTime");
                        String province = (String)content.get(i).get("province");
                        String whetherAuth = (String)content.get(i).get("whetherAuth");
                        String whetherFirst = (String)content.get(i).get("whetherFirst");
                        String isAuth = (String)content.get(i).get("isAuth");
                        String thisMember = (String)content.get(i).get("thisMember");
                        String replyNum = (String)content.get(i).get("replyNum");
                        String memberId = (String)content.get(i).get("memberId");
                        String hasIntermediary = (String)content.get(i).get("hasIntermediary");
                        FirstNode node = new FirstNode();
                        node.setId(commentId);
                        node.setContent(commentInfo);
                        node.setUserNickName(memberName);
                        node.setUserAvatar(memberPic);
                        node.setTime(spanTime);
                        node.setProvince(province);
                        node.setWhetherAuth(whetherAuth);
                        node.setWhetherFirst(whetherFirst);
                        node.setIsAuth(isAuth);
                        node.setThisMember(thisMember);
                        // Integer.parseInt throws NumberFormatException if replyNum is missing or
                        // not a whole number.
                        node.setReplyCount(Integer.parseInt(replyNum));
                        node.setMemberId(memberId);
                        node.setHasIntermediary(hasIntermediary);

                        firstList.add(i, node);
                    }
                    // The first page replaces the list's contents; every later page is appended.
                    if (pageNum == 1) {
                        setList(firstList);
                    }else {
                        setNextList(firstList);
                    }
                    // The last id of this page becomes the cursor for the next request.
                    firstLastId = firstList.get(firstList.size()-1).getId();
                    // Both counters rise together (1 and 2, then 2 and 3, and so on), so this test
                    // stays true after every non-empty page. Loading ends only through the
                    // empty-response branch.
                    if (totalPage > pageNum) {
                        pageNum++;
                        totalPage++;
                        setLoadMoreComplete();
                    } else {
                        setLoadMoreEnd();
                    }
                }else {
                    //停止加载更多
                    setLoadMoreEnd();
                }
            }
            @Override
            public void doFail(int fail) {
            }
        },false);
    }

    /**
     * 评论
     *
     * @param id
     * @param comment
     */
    private void sendComment(String id, String comment,int parentPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentInfo", comment);
        map.put("id", id);
        map.put("sessionId", UserHelper.getLoginUser(mContext).getSessionId());
        RequestHelper.readDataFromUrl(mContext, map, "https://api.example/apiv1/note/noteComment", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {

                Map<String,Object> content = (Map<String, Object>) map.get("content");

                String commentId = (String)content.get("commentId");
                String memberId = (String) content.get("memberId");
                String memberPic =(String) content.get("memberPic");
                String memberName =(String)content.get("memberName");
                String commentInfo = (String)content.get("commentInfo");
                String send_time = (String)content.get("spanTime");
                String province = (String) content.get("province");
                String whetherAuth = (String) content.get("whetherAuth");
                String whetherFirst = ((String) content.get("whetherFirst"));

                String replyNum = (String) content.get("replyNum");

                String isAuth = (String) content.get("isAuth");
                String thisMember = (String) content.get("thisMember");

                String MemberId = (String) content.get("memberId");
                String hasIntermediary = (String) content.get("hasIntermediary");

                // The arguments follow setCommentOne's parameter order: whetherFirst comes before
                // whetherAuth.
                setCommentOne(commentId,commentInfo,memberName,memberPic,send_time,province,whetherFirst,whetherAuth,
                        isAuth,thisMember,MemberId,hasIntermediary);
            }

            @Override
            public void doFail(int fail) {

            }
        }, false);
    }
    /**
     * Posts a reply under commentId. toReplyId is "0" when replying to the comment itself, and
     * lastId comes from comment(). On success, the returned reply is shown under parentPosition.
     */
    private void sendReply(String commentId,String replyInfo,int parentPosition,String toReplyId,String lastId){
        Map<String,Object> map = new HashMap<>();
        map.put("commentId",commentId);
        map.put("toReplyId",toReplyId);
        map.put("replyInfo",replyInfo);
        map.put("lastId" ,lastId);
        map.put("sessionId",UserHelper.getLoginUser(mContext).getSessionId());
        RequestHelper.readDataFromUrl(mContext, map, "https://api.example/apiv1/note/noteReply", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {

                Map<String,Object> content = (Map<String, Object>) map.get("content");

                String commentId = (String)content.get("commentId");
                // Stored in the field replyId as well as being passed to setCommentTwo.
                replyId = (String)content.get("replyId");
                String memberPic =(String) content.get("memberPic");
                String memberName =(String)content.get("memberName");
                String toNickName =(String)content.get("toMemberName");
                String replyInfo = (String)content.get("replyInfo");
                String send_time = (String)content.get("spanTime");
                String province = (String) content.get("province");

                String isAuth = (String) content.get("isAuth");
                String thisMember = (String) content.get("thisMember");

                String MemberId = (String) content.get("memberId");
                String hasIntermediary = (String) content.get("hasIntermediary");

                // parentPosition is the position captured when the dialog opened, so the reply
                // goes under that comment.
                setCommentTwo(commentId,replyId,replyInfo,memberName,toNickName,memberPic,send_time,province,isAuth,thisMember,
                        parentPosition,MemberId,hasIntermediary);
            }

            @Override
            public void doFail(int fail) {
            }
        }, false);
    }

}

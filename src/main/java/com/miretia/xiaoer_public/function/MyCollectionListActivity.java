/*
 * Lists the user's favorites, fetched in pages of 8, and offers an edit mode for selecting and
 * cancelling them. generataList appends each page to dataTemp. That same list object is handed to
 * MyCollectionListAdapter, which is created on the first non-empty page. refreshList clears the
 * list and reloads page 1. Selection state flows back from the adapter through handler messages 0
 * to 3. Deletions pass through a confirm dialog to deleteData, which on success leaves edit mode
 * and reloads. onCreate runs initData before initView so the user is set before the first request.
 */
package com.miretia.xiaoer_public.function;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.tool.DeleteDialog;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionListActivity extends SupperFragmentActivity {

    @BindView(R.id.act_collection_list)
    RecyclerView act_collection_list;
    @BindView(R.id.collection_operation)
    RelativeLayout collection_operation;
    @BindView(R.id.collection_cancel)
    LinearLayout collection_cancel;
    @BindView(R.id.collection_all)
    LinearLayout collection_all;
    @BindView(R.id.collection_select_img)
    CheckBox collection_select_img;
    @BindView(R.id.refreshLayout)
    BaseSwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    private MyCollectionListAdapter myCollectionListAdapter;

    /**
     * The same list object is passed to the adapter, so clearing or adding here changes its rows
     * once notified.
     */
    private List<Map<String,Object>> dataTemp=new ArrayList<>();

    /**
     * Next page to request. It is raised before each load-more request and rolled back by doFail.
     */
    private int mPage = 1;
    /**
     * Tracks whether all rows are selected; a click on collection_all reads it to choose between
     * select-all and clear-all.
     */
    private boolean isAll=false;
    private User user;
    /**
     * Passed as the last argument of each list request. It is true only for the first load;
     * refresh and load-more set it to false.
     */
    private boolean isFirst=true;

    /**
     * One shared listener: setId runs before each long-press dialog, so the id from the most
     * recent long press is the one deleted.
     */
    private DeleteClickListener clickListener=new DeleteClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_collection_list);
        ButterKnife.bind(this);
        setTitleText(getString(R.string.my_collection_list));
        // The empty-state background stays hidden until a request returns no rows while none are
        // shown.
        ll_bg.setVisibility(View.GONE);
        initData();
        initView();

    }
    private void initData(){
        // user is set only when logged in. generataList sends its session id (empty without it),
        // and deleteData reads it.
        if (UserHelper.isLogin(this)) {
            user = UserHelper.getLoginUser(this);
        }
        setRightEditMode();
    }
    private void initView(){
        act_collection_list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The spinner is stopped right away, not when the response arrives.
                refreshList();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page is raised before the request; if the request fails, doFail lowers it
                // again so the next load-more asks for the same page.
                mPage++;
                isFirst=false;
                generataList(mPage, 8);
                refreshLayout.setLoadMore(false);
            }
        });
        generataList(mPage, 8);
    }


    /**
     * Edit mode only starts once the adapter exists, that is after at least one non-empty page;
     * before that only a prompt is shown.
     */
    private void setRightEditMode() {
        enableRighttext("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myCollectionListAdapter == null) {
                    PromptHelper.displayMessage(MyCollectionListActivity.this, "您还没有收藏！");
                } else {
                    myCollectionListAdapter.updateMode(true);
                    collection_operation.setVisibility(View.VISIBLE);
                    setRightCommitMode();
                }
            }
        });
    }

    private void setRightCommitMode() {
        enableRightButton("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCollectionListAdapter.updateMode(false);
                collection_operation.setVisibility(View.GONE);
                setRightEditMode();
            }
        });
    }

    public void refreshList() {
        // The list is cleared and the adapter notified first, so old rows disappear while page 1
        // loads.
        this.dataTemp.clear();
        if (myCollectionListAdapter != null) {
            myCollectionListAdapter.notifyDataSetChanged();
        }
        this.mPage = 1;
        isFirst=false;
        generataList(1, 8);
    }
    private void generataList(int page, int pageSize) {
        final Map<String, Object> map = new HashMap<>();
        // A logged-out user sends an empty sessionId.
        map.put("sessionId", this.user == null ? "" : this.user.getSessionId());
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("newFavorite", "1");
        map.put("containLayout", "1");

        RequestHelper.readDataFromUrl(this, map, "https://api.housing.example/apiv1/active/viewNewFavorites", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void doSuccess(Map<String, Object> data) {
                List<Map<String,Object>> dataList = (List<Map<String,Object>>) data.get("content");
                // On an empty page with rows already shown, the end of the list was reached and a
                // toast is shown; with no rows at all, the empty background appears.
                if(dataList == null||dataList.size()==0){
                    if(myCollectionListAdapter!=null&&dataTemp.size()!=0){
                        ll_bg.setVisibility(View.GONE);
                        PromptHelper.displayMessage(MyCollectionListActivity.this, "没有更多了");
                    }else{
                        ll_bg.setVisibility(View.VISIBLE);
                    }
                }else{
                    ll_bg.setVisibility(View.GONE);
                    // The adapter, checkbox listener and long-press listener are created once, on
                    // the first non-empty page; later pages only append rows.
                    if(myCollectionListAdapter==null){
                        myCollectionListAdapter=new MyCollectionListAdapter(MyCollectionListActivity.this,dataTemp,handler);
                        act_collection_list.setAdapter(myCollectionListAdapter);
                        collection_select_img.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // XOR applies selectAll only when the adapter's state differs from
                                // the checkbox, so setChecked calls from handler cases 2 and 3 do
                                // not apply it twice. Example: adapter all selected (true) and box
                                // unchecked (false) gives true, so everything is deselected.
                                if(myCollectionListAdapter.isAll()^b){
                                    myCollectionListAdapter.selectAll(!myCollectionListAdapter.isAll());
                                }
                                isAll=b;
                            }
                        });

                        //长按
                        act_collection_list.addOnItemTouchListener(new RecyclerItemClickListener(MyCollectionListActivity.this, act_collection_list, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                            }
                            @Override
                            public void onItemLongClick(View view, int position) {
                                // The position indexes dataTemp, the same list the adapter shows,
                                // so it gives the tapped row's historyId.
                                String id= (String) dataTemp.get(position).get("historyId");
                                clickListener.setId(id);
                                DeleteDialog.deleteShow(MyCollectionListActivity.this,clickListener);
                            }
                        }));
                    }
                    dataTemp.addAll(dataList);
                    myCollectionListAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void doFail(int errorCode) {
                // The rollback is floored at 1, so a failed first page leaves mPage at 1.
                if (mPage > 1) {
                    mPage--;
                }
            }
        },isFirst);
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.collection_cancel:
                // A null selection means nothing is checked, so the cancel button is disabled
                // instead of opening the dialog.
                if (myCollectionListAdapter.getSelectedItem()==null){
                    collection_cancel.setClickable(false);
                }else{
                    DeleteDialog.deleteShow(MyCollectionListActivity.this,new AllReplyClicklistener(){
                        @Override
                        public void reply(Object url) {
                            // The dialog replies 1 to confirm; any other value does nothing.
                            int i = (int) url;
                            if(i==1){
                                // flag false makes deleteData send the adapter's current selection
                                // as historyId.
                                MyCollectionListActivity.this.deleteData(false,-1,null);
                            }
                        }
                    });
                }
                break;
            case R.id.collection_all:
                // Goes through the handler: message 2 clears all and message 3 selects all, each
                // also syncing isAll and the checkbox.
                if(isAll){
                    handler.sendEmptyMessage(2);
                }else{
                    handler.sendEmptyMessage(3);
                }
                break;
        }
    }
    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. Messages
     * 0 and 1 disable or enable the cancel button; 2 and 3 clear or select all rows.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    collection_cancel.setClickable(false);
                    break;
                case 1:
                    collection_cancel.setClickable(true);
                    break;
                case 2:
                    isAll=false;
                    myCollectionListAdapter.selectAll(false);
                    collection_select_img.setChecked(false);
                    break;
                case 3:
                    isAll=true;
                    myCollectionListAdapter.selectAll(true);
                    collection_select_img.setChecked(true);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * flag true deletes the single id passed in from a long press; flag false deletes whatever the
     * adapter reports as selected.
     */
    private void deleteData(boolean flag,int which,String id){
        if(myCollectionListAdapter==null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", this.user.getSessionId());
        if(flag){
            map.put("historyId", id);
        }else{
            map.put("historyId", this.myCollectionListAdapter.getSelectedItem());
        }
        RequestHelper.readDataFromUrl(MyCollectionListActivity.this, map, "https://api.housing.example/apiv1/active/cancelFavorite", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                collection_cancel.setClickable(false);
                isAll=false;
                myCollectionListAdapter.selectAll(false);
                collection_select_img.setChecked(false);
                setRightEditMode();
                myCollectionListAdapter.updateMode(false);
                collection_operation.setVisibility(View.GONE);
                MyCollectionListActivity.this.refreshList();
                PromptHelper.displayMessage(MyCollectionListActivity.this, "删除成功！");

            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    class DeleteClickListener implements AllReplyClicklistener{
        private String id;
        public void setId(String id){
            this.id=id;
        }
        @Override
        public void reply(Object which) {
            // As in the batch dialog, only a reply of 1 confirms the delete.
            Integer i = (Integer) which;
            if(i==1){
                MyCollectionListActivity.this.deleteData(true,i,id);
            }
        }
    }

}

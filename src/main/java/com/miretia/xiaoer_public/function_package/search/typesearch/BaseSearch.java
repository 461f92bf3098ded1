package com.miretia.xiaoer_public.function_package.search.typesearch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.Map;

/**
 * Base for one search page. The three TYPE_ codes pick the request branch in repeatSearch, and
 * also serve as history-type strings and list view types.
 */
public abstract class BaseSearch {
    public static final int TYPE_REPEAT = 1500;
    public static final int TYPE_ENTER = 1501;
    public static final int TYPE_HISTORY = 1502;

    private View searchView;
    private Context mContext;

    public BaseSearch(Context mContext, ViewGroup view){
        // getContentResId() is called here, inside the super constructor, before subclass fields
        // are set, so overrides must not read their own fields.
        View.inflate(mContext, getContentResId(), view);
        this.mContext = mContext;
        this.searchView = view;
    }

    public abstract void repeatSearch(String keyWord, int type);

    /**
     * 初始化
     */
    protected abstract void initSearch();

    /**
     * 获取布局id
     */
    protected abstract int getContentResId();

    /**
     * @param url 地址
     * @param map 参数
     */
    protected void httpData(String url, Map<String, Object> map, int type){
        // On success, type is passed through so searchData can route the result; a failure goes
        // to httpFail with the same type.
        RequestHelper.readDataFromUrl(mContext, map, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                searchData(type, result);
            }

            @Override
            public void doFail(int error) {
                httpFail(type, error);
            }
        }, false);
    }

    /**
     * Called when a request sent by httpData fails. Does nothing unless overridden.
     */
    protected void httpFail(int type, int error) {
    }

    /**
     * 获取子类的视图
     * @param id 资源id
     * @param <T> 泛型
     * @return 控件
     */
    protected <T extends View> T findViewById(int id){
        // Searches the whole container passed to the constructor, which holds the inflated layout.
        return searchView.findViewById(id);
    }

    /**
     * 网络响应
     * @param type 请求类型
     * @param result 响应结果
     */
    protected abstract void searchData(int type, Map<String, Object> result);

    public Context getmContext() {
        return mContext;
    }
}

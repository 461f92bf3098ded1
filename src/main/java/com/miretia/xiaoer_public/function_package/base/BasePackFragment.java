/*
 * Fixes the setup order for its subclasses. onCreateView runs initData and then inflates
 * getLayoutId. onViewCreated runs initView. onActivityCreated runs initData2 and then the
 * no-argument getData. httpData sends a request and passes successful results to httpDataBack with
 * the caller's type tag.
 */
package com.miretia.xiaoer_public.function_package.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.Map;

/**
 * 提供共性的服务
 *
 */
public abstract class BasePackFragment extends BaseHouseFragment {

    //抽象方法
    protected abstract void initView();

    /**
     * Varargs variant for subclasses; the lifecycle calls only the no-argument getData.
     */
    public abstract void getData(Object... params);



    //控件实例化

    protected <T extends View> T findViewById(int id) {
        // The caller's variable fixes T; this works only once onCreateView has returned, because
        // getView is null before that.
        return (T) getView().findViewById(id);
    }

    //尺寸获取
    protected int getDimenById(int id) {
        return (int) getActivity().getResources().getDimension(id);
    }

    //初始化数据



    protected void initData() {
    }

    protected void initData2() {

    }

    protected void getData() {
    }

    protected int getLayoutId() {
        // -1 is no layout; subclasses must override this or createView, or inflation fails.
        return -1;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Runs before any view exists, so initData must not touch views.
    initData();
    return createView(inflater, container);

    }





    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData2();
        getData();
    }


    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }


    protected void httpDataBack(Map<String, Object> result, int type) {

    }

    protected void httpData(String url, Map<String, Object> params, final int type) {
        httpData(url, params, type, true);
    }

    protected void httpData(String url, Map<String, Object> params, final int type, boolean progress) {
        // Skips the request once the fragment is detached. Failures are ignored, and type lets one
        // httpDataBack override tell several requests apart.
        if (getActivity() == null) {
            return;
        }
        RequestHelper.readDataFromUrl(getActivity(), params, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> result) {
                httpDataBack(result, type);
            }

            @Override
            public void doFail(int errCode) {

            }
        }, progress);
    }
}

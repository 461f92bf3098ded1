/*
 * Shows a two-column grid of QR-code picture entries that are fetched from the server once, when
 * the screen is created. getQrCodeList posts an empty parameter map. On success it appends the
 * returned content list to itemList, which the adapter shares, and then refreshes the grid.
 */
package com.miretia.xiaoer_public.house.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.house.adapter.WxQrcodeAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociationActivity extends SupperFragmentActivity {
    private RecyclerView recyclerView;
    /**
     * Backs the adapter directly, so additions here appear after notifyDataSetChanged; the list
     * only grows and nothing clears it.
     */
    private List<Map<String, Object>> itemList = new ArrayList<>();
    private WxQrcodeAdapter wxQrcodeAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association);
        hideSupperTitleView();
        ButterKnife.bind(this);
        recyclerView = findViewById(R.id.rl_qr_code_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        getQrCodeList();
    }

    void getQrCodeList(){
        Map<String, Object> params = new HashMap<>();
        RequestHelper.readDataFromUrl(this, params, "https://api.housing.example/apiv1/other/viewWxQrcodePicList", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("content");
                if (list != null && list.size() > 0){
                    // The adapter is created and attached only on the first non-empty response; a
                    // null or empty content list leaves the grid without an adapter.
                    if (wxQrcodeAdapter == null){
                        wxQrcodeAdapter = new WxQrcodeAdapter(AssociationActivity.this, itemList);
                        recyclerView.setAdapter(wxQrcodeAdapter);
                    }
                    itemList.addAll(list);
                    wxQrcodeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        }, false);
    }
}

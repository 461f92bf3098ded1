/*
 * Binds one housing-project search result into a row and turns a tap into a search request.
 * bindContentView reads the item map's name, type code, status code, region and an optional
 * "mPrice" sub-map. It highlights the first match of the shared searchStr and maps codes to
 * labels. It also caches projectName and projectId in fields, so onItemClickListener builds the
 * result bundle and a history entry from the last bound item.
 */
package com.miretia.xiaoer_public.function_package.search.map;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.function_package.base.listadapter.BaseListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 代码作用 地图模块搜索楼盘item视图操作
 */
public class SearchMapHouseList extends SearchBaseList {

    private TextView houseName;
    private TextView specialHouse;
    private TextView saleStatus;
    private TextView houseRegion;
    private TextView priceUnit;
    private TextView price;
    private ImageView imageType;
    //分割线
    private View bottomLine;
    //现存的楼盘名称
    private String projectName;
    //现存的楼盘id
    private String projectId;

    public SearchMapHouseList(BaseListAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        houseName = findViewById(R.id.house_name);
        specialHouse = findViewById(R.id.special_house);
        saleStatus = findViewById(R.id.house_sale_status);
        houseRegion = findViewById(R.id.house_region);
        priceUnit = findViewById(R.id.house_price_unit);
        price = findViewById(R.id.house_price_price);
        // The custom font is applied only to the price number; the unit label keeps its default
        // typeface.
        Typeface tf = ResourcesCompat.getFont(getmContext(),R.font.tt0504m);
        price.setTypeface(tf);
        priceUnit = findViewById(R.id.house_price_unit);
        imageType = findViewById(R.id.image_type);
        bottomLine = findViewById(R.id.item_bottom_line);

    }

    @Override
    protected void bindContentView() {
        Map<String, Object> item = (Map<String, Object>) getObj();

        projectName = (String) item.get("projectName");/*楼盘名称*/
        String tag = (String) item.get("projectType");/*楼盘类型*/
        projectId = (String) item.get("projectId");/*楼盘id*/
        String saleType = (String) item.get("projectStatus");/*销售状态*/
        String areaName = (String) item.get("regionName");/*所属区域*/


        // Empty defaults send an item with no "mPrice" map down the 待定 branch below.
        String priceType = "";
        String priceMoney = "";
        Map<String, String> projectPrice = (Map<String, String>) item.get("mPrice");
        /*楼盘价格类别*/
        if (projectPrice != null) {
            priceType = projectPrice.get("priceType");
            priceMoney = projectPrice.get("priceMoney");
        }

        // indexOf finds only the first match, and searchStr must be non-null here. For example,
        // "海景花园" with searchStr "花园" gives startIndex 2 and colors characters 2 to 3. An empty
        // searchStr gives index 0, which the isEmpty check then rejects.
        int startIndex = projectName.indexOf(searchStr);
        if (startIndex != -1 && !TextUtils.isEmpty(searchStr)) {
            SpannableString ss = new SpannableString(projectName);
            ss.setSpan(new ForegroundColorSpan(getmContext().getResources().getColor(R.color.house_ranking_text_more)), startIndex, startIndex + searchStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            houseName.setText(ss);
        } else {
            houseName.setText(projectName);
        }
        // A switch on a null String throws, so "projectType" must be present. Codes other than "2"
        // and "3" clear the label, which a reused row needs.
        switch (tag) {
            case "2":
                specialHouse.setText("（别墅）");
                break;
            case "3":
                specialHouse.setText("（写字楼）");
                break;
            default:
                specialHouse.setText("");
                break;
        }
        // Status codes "1", "2" and "3" map to on sale, upcoming and sold out. Any other code
        // clears the text so a recycled row shows no stale status.
        switch (saleType) {
            case "1":
                saleStatus.setText("在售");
                break;
            case "2":
                saleStatus.setText("待售");
                break;
            case "3":
                saleStatus.setText("售罄");
                break;
            default:
                saleStatus.setText("");
                break;
        }
        houseRegion.setText(areaName);
        // A price counts as undetermined when it is empty or its PromptHelper.removeZero form is
        // "0". In that case the unit and the price-type badge are hidden.
        if (TextUtils.isEmpty(priceMoney) || "0".equals(PromptHelper.removeZero(priceMoney))) {
            priceUnit.setVisibility(View.GONE);
            imageType.setVisibility(View.GONE);
            price.setText("待定");
        } else {
            priceUnit.setVisibility(View.VISIBLE);
            imageType.setVisibility(View.VISIBLE);
            // The badge shows only for the two known price types; any other type hides it while
            // the amount still shows.
            if ("起价".equals(priceType)) {
                imageType.setImageResource(R.drawable.page_xf_detail_img_qj);
            } else if ("均价".equals(priceType)) {
                imageType.setImageResource(R.drawable.page_xf_detail_img_jj);
            } else {
                imageType.setVisibility(View.GONE);
            }
            price.setText(priceMoney);
        }


    }

    @Override
    protected void onItemClickListener(View v) {
        super.onItemClickListener(v);
        hideInput();
        Bundle bundle = new Bundle();
        // The saved history entry holds only the name and, when valid, the projectId, not the
        // whole search item.
        Map<String, Object> history = new HashMap<>();
        history.put("projectName", projectName);
        bundle.putString("houseName", projectName);
        // projectId is forwarded only if it is non-empty and its removeZero form is neither "0"
        // nor the text "null"; otherwise the search and history entry go by name alone.
        if (!TextUtils.isEmpty(projectId) && !"0".equals(PromptHelper.removeZero(projectId)) && !"null".equals(PromptHelper.removeZero(projectId))) {
            bundle.putString("projectId", projectId);
            history.put("projectId", projectId);
        }
        setHistoryData(history,"newKey");
        searchResult(bundle);
    }

    @Override
    protected int getContentResId() {
        return R.layout.list_house_map_search;
    }
}

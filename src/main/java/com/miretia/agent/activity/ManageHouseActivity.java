/*
 * Hosts ManageHouseFragment for one house type, with a title-bar search box that forwards the
 * typed key and an image button that opens the matching release screen. A title-bar text button
 * toggles the fragment between edit and normal mode. Results from the interim detail screen update
 * list rows through refreshData, and ids whose recommendation failed are collected in idList. On
 * leaving, myhouseId is returned with result code 300, replaced by "0" when it is in idList.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.agent.fragment.ManageHouseFragment;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManageHouseActivity extends SupperFragmentActivity implements View.OnClickListener {

    private ManageHouseFragment fragment;
    private String type;
    /**
     * Id passed in by the caller and handed back when the screen is left, by either the back
     * button or the back key.
     */
    private String myhouseId;
    /**
     * House ids reported back as not recommended; created on first use, so it can be null.
     */
    private List<String> idList;
    private String accountType;

    public ManageHouseActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_fragment);
        // The listener reads fragment only when a search runs, so adding the box before init
        // assigns fragment works.
        addSearchBox(R.string.page_title_house_price);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // The type code both configures the fragment and picks which release screen the image
        // button opens.
        type = intent.getStringExtra("houseType");
        myhouseId = intent.getStringExtra("myhouseId");
        accountType = intent.getStringExtra("accountType");
        fragment = new ManageHouseFragment();
        fragment.setType(type);
        getSupportFragmentManager().beginTransaction().add(R.id.common_fragment, fragment, "ManageHouseFragment").commit();
        enableImageButton(R.drawable.page_management_list_fb, this);
        // Resizes the image button in place to the 30 by 15 dimension values after
        // enableImageButton has set it up.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supper_image_button_iv.getLayoutParams();
        linearParams.width = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        linearParams.height = (int) getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        // Routes the title-bar back button into onClick, where it is recognised by its view id.
        setBackListener(this);
    }

    private void addSearchBox(int resId) {
        enableSearchBox(resId, new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Acts on the keyboard search action or on Enter; the event can be null for
                // keyboard actions, so it is checked before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String key = view.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        key = "";
                    }
                    fragment.addSearch(key);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void onClick(View view) {
        // Same return logic as onBackPressed, so both exits give the caller the same myhouseId.
        if (view.getId() == R.id.supper_back_button_ll) {
            if (!TextUtils.isEmpty(myhouseId)) {/*把 myhouseId 回传给上一页*/
                if (idList != null && idList.contains(myhouseId)) {
                    myhouseId = "0";
                }
                Intent intent = new Intent();
                intent.putExtra("myhouseId", myhouseId);
                setResult(300, intent);
            }
            finish();
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String textStr = textView.getText().toString();
            // Any open screening is cancelled before the mode changes.
            fragment.cancelScreen();
            if (getString(com.netease.nim.uikit.R.string.edit).equals(textStr)) {/*编辑*/
                textView.setText(getString(R.string.complete));
                fragment.patch(true);
            } else {
                textView.setText(getString(com.netease.nim.uikit.R.string.edit));
                fragment.patch(false);
            }
        } else if (view.getId() == R.id.supper_image_button_iv) {
            // Each type opens its own release screen; only sale and office always pass
            // accountType, shop passes it with rentType "1" only for a "new" account, and an
            // unknown type opens nothing.
            switch (type) {
                case "1":
                    Intent intent = new Intent(this, ReleaseSecondHouseActivity.class);
                    intent.putExtra("houseType", "1");
                    intent.putExtra("accountType", accountType);
                    startActivity(intent);
                    break;
                case "2":
                    Intent intent1 = new Intent(this, ReleaseRentHouseActivity.class);
                    intent1.putExtra("houseType", "2");
                    startActivity(intent1);
                    break;
                case "3":
                    Intent intent2 = new Intent(this, ReleaseShopHouseActivity.class);
                    if("new".equals(accountType)){
                        intent2.putExtra("accountType", accountType);
                        intent2.putExtra("rentType", "1");
                    }
                    startActivity(intent2);
                    break;
                case "4":
                    Intent intent3 = new Intent(this, ReleaseOfficeHouseActivity.class);
                    intent3.putExtra("accountType", accountType);
                    startActivity(intent3);
                    break;
            }/*发布*/
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then return this newer intent rather than the one that first
        // started the activity.
        setIntent(intent);/*把最新的intent设定给activity的mIntent*/
        getIntent().putExtras(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment sees every result first; the list-specific handling below runs only for the
        // interim-back code from the manager list request.
        fragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == InterimDetailActivity.MANAGER_HOUSE_LIST && resultCode == InterimDetailBaseActivity.INTERIM_BACK) {
            Map<String, Object> map = (Map<String, Object>) data.getSerializableExtra("item");
            String myhouseId = data.getStringExtra("myhouseId");
            String houseId = data.getStringExtra("houseId");
            int position = data.getIntExtra("position", -1);
            String pressRefresh = data.getStringExtra("pressRefresh");
            // A "0" id means a recommendation failed: the row at position is refreshed and its
            // houseId is recorded in idList.
            if ("0".equals(myhouseId)) {/*点击推荐没推荐成功回调*/
                if (position != -1) {/*修改状态值为未推荐 */
                    fragment.refreshData(position);
                }
                if (!TextUtils.isEmpty(myhouseId)) {
                    if (idList == null) {
                        idList = new ArrayList<>();
                    }
                    idList.add(houseId);
                }
            } else if ("pressRefresh".equals(pressRefresh)) {/*点击刷新房源转发房源推荐成功回调,刷新传值状态修改*/
                if (map != null && -1 != position) {
                    fragment.refreshData(position);/*add会刷新最顶上,改变位置 */
                    fragment.refreshData(0, map);
                }
            } else {/*点击推荐推荐成功回调,刷新状态修改*/
                // Any other successful recommendation updates the row in place with the returned
                // map.
                if (map != null && -1 != position) {
                    fragment.refreshData(position, map);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If the caller's id was reported as not recommended, "0" is returned in its place; with
        // no id set, no result is set.
        if (!TextUtils.isEmpty(myhouseId)) {/*把 myhouseId 回传给上一页*/
            if (idList != null && idList.contains(myhouseId)) {
                myhouseId = "0";
            }
            Intent intent = new Intent();
            intent.putExtra("myhouseId", myhouseId);
            setResult(300, intent);
        }
        super.onBackPressed();
    }
}

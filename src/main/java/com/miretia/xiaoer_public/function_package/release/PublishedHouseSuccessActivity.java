/*
 * Screen shown after a second-hand house is published, with a continue-certification button and a
 * manage-houses button. onCreate finds both views by id, reads houseId, houseType and
 * releasePageType, and registers itself as their click listener. onClick and onBackPressed use
 * pageType to choose the next screen, and each click path finishes this one.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function.MineActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.real.IdentityCertificationActivity;
import com.miretia.xiaoer_public.real.RealHouseManageActivity;

public class PublishedHouseSuccessActivity extends SupperFragmentActivity implements View.OnClickListener {
    TextView tvContinueCertification, tvAdministrationHouse;
    private String houseType, houseId;
    private int pageType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_published_house_success);
        setTitleText("我要卖房");
        tvContinueCertification = findViewById(R.id.tv_continue_certification);
        tvAdministrationHouse = (TextView) findViewById(R.id.tv_administration_house);

        Intent intent = getIntent();

        houseId = intent.getStringExtra("houseId");
        houseType = intent.getStringExtra("houseType");
        pageType = intent.getIntExtra("releasePageType", 0);
        Log.e("TAG", "SUBNAME" + intent.getStringExtra("subName") + houseType);

        tvAdministrationHouse.setOnClickListener(this);
        tvContinueCertification.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {

        // Back with a non-zero pageType opens the second-hand management list first; with 0 it
        // only closes the screen.
        if (pageType != 0) {
            Intent intent = new Intent(this, RealHouseManageActivity.class);
            intent.putExtra("houseType", houseType);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // A click on the base back button matches onBackPressed and opens the list only for a
        // non-zero pageType.
        if (view.getId() == R.id.supper_back_button_ll) {
            if (pageType != 0) {
                Intent intent = new Intent(this, RealHouseManageActivity.class);
                intent.putExtra("houseType", houseType);
                startActivity(intent);
            }
            finish();
        } else if (view.equals(tvContinueCertification)) {
            Log.e("TAG", "传递houseTYPE" + houseType);
            Intent intent = new Intent(this, IdentityCertificationActivity.class);
            // Copies every extra that arrived, including houseId and houseType when present, into
            // the certification intent.
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        } else if (view.equals(tvAdministrationHouse)) {
            // These branches are the inverse of the back handling. pageType 0 opens the management
            // list, and any other value opens MineActivity with showMenu true and showId set to
            // the mine_main_ll view id.
            if (pageType == 0) {
                Intent intent = new Intent(this, RealHouseManageActivity.class);
                intent.putExtra("houseType", houseType);
                Log.e("TAG", "传递houseTYPE" + houseType);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, MineActivity.class).putExtra("showMenu", true)
                        .putExtra("showId", R.id.mine_main_ll));
            }

            finish();

        }

    }
}

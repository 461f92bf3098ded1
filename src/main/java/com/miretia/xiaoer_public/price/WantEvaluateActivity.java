/*
 * Collects the inputs for a house price estimate and hands them to ValuationResultsActivity. Plot,
 * layout and orientation are chosen on other screens: onViewClicked launches SearchPlotActivity or
 * CommonFilterActivity, and onActivityResult stores the returned id in plotId, projectHouseTypeId
 * or forwardtypeId and shows the returned label. Area, floor and total floor are typed in, and
 * WantTextWatcher blanks zero entries as they are typed. The submit button runs checkIsInfoLegals
 * over all six inputs and starts the results screen only if every check passes.
 */
package com.miretia.xiaoer_public.price;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.filter.CommonFilterActivity;
import com.miretia.xiaoer_public.function_package.search.house.SearchPlotActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * 我要估价页面
 */
public class WantEvaluateActivity extends SupperFragmentActivity {
  /**
   * Request code for the plot search. onActivityResult also handles 55 and 23, the same numbers
   * given to CommonFilterActivity for layout and orientation.
   */
  protected static final int RESULT_CODE_SREARCE_PLOT = 109;
  @BindView(R.id.tv_want_evaluate_plot)
  TextView tvWantEvaluatePlot;
  @BindView(R.id.ll_want_evaluate_plot)
  LinearLayout llWantEvaluatePlot;
  @BindView(R.id.et_want_evaluate_area)
  EditText etWantEvaluateArea;
  @BindView(R.id.tv_want_evaluate_layout)
  TextView tvWantEvaluateLayout;
  @BindView(R.id.ll_want_evaluate_layout)
  LinearLayout llWantEvaluateLayout;
  @BindView(R.id.tv_want_evaluate_toward)
  TextView tvWantEvaluateToward;
  @BindView(R.id.ll_want_evaluate_toward)
  LinearLayout llWantEvaluateToward;
  @BindView(R.id.et_want_evaluate_floor)
  EditText etWantEvaluateFloor;
  @BindView(R.id.et_want_evaluate_total_floor)
  EditText etWantEvaluateTotalFloor;
  @BindView(R.id.btn_want_evaluate)
  Button btnWantEvaluate;
  /**
   * Selected ids. Each stays null until its picker returns a result, and checkIsInfoLegals rejects
   * submission while any of them is empty.
   */
  private String plotId;
  private String projectHouseTypeId;
  private String forwardtypeId;
  private String subName;

  public WantEvaluateActivity() {
    super(StatusBarTheme.LIGHT);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_want_evaluate);
    // Binding must happen before any of the annotated view fields are used below.
    ButterKnife.bind(this);
    setTitleText("我要估价");
    Intent intent = getIntent();
    // A caller can pre-select the plot through the subId and subName extras. An id without a name
    // is stored without changing the label.
    plotId = intent.getStringExtra("subId");

    subName = intent.getStringExtra("subName");
    if (!TextUtils.isEmpty(subName)) {
      tvWantEvaluatePlot.setText(subName);
      tvWantEvaluatePlot.setTextColor(Color.BLACK);
    }
    // One watcher per numeric field, each holding the field it clears.
    etWantEvaluateArea.addTextChangedListener(new WantTextWatcher(etWantEvaluateArea));
    etWantEvaluateTotalFloor.addTextChangedListener(new WantTextWatcher(etWantEvaluateTotalFloor));
    etWantEvaluateFloor.addTextChangedListener(new WantTextWatcher(etWantEvaluateFloor));
  }

  @OnClick({R.id.ll_want_evaluate_plot, R.id.ll_want_evaluate_layout, R.id.ll_want_evaluate_toward, R.id.btn_want_evaluate})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_want_evaluate_plot:
        // The result comes back through onActivityResult under RESULT_CODE_SREARCE_PLOT.
        Intent intent = new Intent(this, SearchPlotActivity.class);
        startActivityForResult(intent, RESULT_CODE_SREARCE_PLOT);
        break;
      case R.id.ll_want_evaluate_layout:
        // The current id is passed along with the filter type, so the picker receives the existing
        // choice, which is null on first open.
        CommonFilterActivity.startFilterPage(this, 55, projectHouseTypeId);
        break;
      case R.id.ll_want_evaluate_toward:
        CommonFilterActivity.startFilterPage(this, 23, forwardtypeId);
        break;
      case R.id.btn_want_evaluate:
        // Validation shows its own toast on failure, so returning here leaves the form unchanged.
        boolean isInfoLegal = checkIsInfoLegals();
        if (!isInfoLegal) {
          return;
        }
        // Numeric fields are sent as their trimmed text, not as parsed numbers.
        Intent intent1 = new Intent(this, ValuationResultsActivity.class);
        intent1.putExtra("subId", plotId);
        intent1.putExtra("roomId", projectHouseTypeId);
        intent1.putExtra("forwardType", forwardtypeId);
        intent1.putExtra("area", etWantEvaluateArea.getText().toString().trim());
        intent1.putExtra("currentFloor", etWantEvaluateFloor.getText().toString().trim());
        intent1.putExtra("totalFloor", etWantEvaluateTotalFloor.getText().toString().trim());
        startActivity(intent1);
        break;
      default:
        break;
    }
  }

  private boolean checkIsInfoLegals() {
    // Checks run in screen order and stop at the first failure, each with its own toast. Because
    // of this order, Integer.valueOf below runs only once the floor text is known to be non-empty.
    String inputFloor = etWantEvaluateFloor.getText().toString().trim();
    if (TextUtils.isEmpty(plotId)) {
      Toast.makeText(this, "请选择小区", Toast.LENGTH_SHORT).show();
      return false;
    } else if (TextUtils.isEmpty(etWantEvaluateArea.getText().toString().trim())) {
      Toast.makeText(this, "请输入面积", Toast.LENGTH_SHORT).show();
      return false;
    } else if ("0".equals(etWantEvaluateArea.getText().toString().trim())) {
      Toast.makeText(this, "面积不能为0", Toast.LENGTH_SHORT).show();
      return false;
    } else if (TextUtils.isEmpty(projectHouseTypeId)) {
      Toast.makeText(this, "请选择户型", Toast.LENGTH_SHORT).show();
      return false;
    } else if (TextUtils.isEmpty(forwardtypeId)) {
      Toast.makeText(this, "请选择朝向", Toast.LENGTH_SHORT).show();
      return false;
    } else if (TextUtils.isEmpty(etWantEvaluateFloor.getText().toString().trim())) {
      Toast.makeText(this, "请填写楼层", Toast.LENGTH_SHORT).show();
      return false;
    } else if (Integer.valueOf(inputFloor) <= 0) {
      Toast.makeText(this, "请输入正确楼层数", Toast.LENGTH_SHORT).show();
      return false;
    } else if (TextUtils.isEmpty(etWantEvaluateTotalFloor.getText().toString().trim())) {
      Toast.makeText(this, "请填写总楼层", Toast.LENGTH_SHORT).show();
      return false;
    } else {
      // Both floors are compared as doubles. Floor 12 with total 10 fails with the floor limit
      // message, while 10 of 10 passes.
      Double aDouble = Double.valueOf(etWantEvaluateFloor.getText().toString().trim());
      double aDouble1 = Double.valueOf(etWantEvaluateTotalFloor.getText().toString().trim());
      if (aDouble > aDouble1) {
        Toast.makeText(this, getResources().getString(R.string.floor_number_restrictions), Toast.LENGTH_SHORT).show();
        return false;
      }
      return true;
    }

  }

  /**
   * Blanks its field whenever the trimmed text parses to zero, so 0 or 00 become empty and a zero
   * value never stays in area, floor or total floor.
   */
  class WantTextWatcher extends MyTextWatcher {

    public WantTextWatcher(TextView textView) {
      super(textView);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      String string = charSequence.toString().trim();
      if (!TextUtils.isEmpty(string)) {
        if (Double.valueOf(string) == 0) {
          mTextView.setText("");
        }
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled picker, or one returning no data, changes nothing.
    if (data == null || resultCode != RESULT_OK) {
      return;
    }

    // Pickers return the display text under selected and the id under id.
    String selectedValue = data.getStringExtra("selected");
    String selectedId = data.getStringExtra("id");
    TextView textView = null;

    // An unrecognised request code leaves textView null, so only the three known pickers update
    // state or labels.
    switch (requestCode) {
      case RESULT_CODE_SREARCE_PLOT: //小区
        plotId = selectedId;
        textView = tvWantEvaluatePlot;
        subName = selectedValue;
        break;
      case 55: //户型
        projectHouseTypeId = selectedId;
        textView = tvWantEvaluateLayout;
        break;
      case 23: //朝向
        forwardtypeId = selectedId;
        textView = tvWantEvaluateToward;
        break;
    }

    // The id is stored even when no label came back. The label is replaced and turned black only
    // when both the text and a target view exist.
    if (selectedValue != null && textView != null) {
      textView.setText(selectedValue);
      textView.setTextColor(Color.BLACK);
    }
  }
}

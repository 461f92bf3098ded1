/*
 * Binds the six views SecondQuestionListActivity declares with @BindView by looking each id up in
 * a source view and storing it in the matching field, and clears them again in unbind.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SecondQuestionListActivity_ViewBinding implements Unbinder {
  private SecondQuestionListActivity target;

  public SecondQuestionListActivity_ViewBinding(SecondQuestionListActivity target) {
    // With no source given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SecondQuestionListActivity_ViewBinding(SecondQuestionListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted name is used only in that error message.
    target.rvHouseQuestionList = Utils.findRequiredViewAsType(source, R.id.rv_house_question_list, "field 'rvHouseQuestionList'", RecyclerView.class);
    target.etHouseQuestionList = Utils.findRequiredViewAsType(source, R.id.et_house_question_list, "field 'etHouseQuestionList'", EditText.class);
    target.tvHouseQuestionList = Utils.findRequiredViewAsType(source, R.id.tv_house_question_list, "field 'tvHouseQuestionList'", TextView.class);
    target.llSecondHouseBack = Utils.findRequiredViewAsType(source, R.id.ll_second_house_back, "field 'llSecondHouseBack'", LinearLayout.class);
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.rl_new_house_title, "field 'houseTitle'", RelativeLayout.class);
    target.askRoot = Utils.findRequiredViewAsType(source, R.id.ask_root, "field 'askRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecondQuestionListActivity target = this.target;
    // unbind works once per binding: the first call drops the target, so any later call throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHouseQuestionList = null;
    target.etHouseQuestionList = null;
    target.tvHouseQuestionList = null;
    target.llSecondHouseBack = null;
    target.houseTitle = null;
    target.askRoot = null;
  }
}

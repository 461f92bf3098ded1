/*
 * Lets the user edit one text value, a nickname when the launching intent's "dataTyoe" extra
 * equals USER_NAME, and hands it back to the caller as the activity result. onCreate fills the
 * field from the "name" extra and wires a delete button that clears the field, while a text
 * watcher hides that button once the field is empty. The "完成" action checks the text with
 * MatcherHelper.isPersonInfor and either returns it, hides the keyboard and finishes, or shows a
 * prompt and keeps the screen open.
 */
package com.miretia.xiaoer_public.function_package.user.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityInformationBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class InformationActivity : BaseActivity<ActivityInformationBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Value of the "dataTyoe" extra that selects nickname mode.
     */
    val USER_NAME = 1
    /**
     * Edit type read from the intent; it stays 0 when the extra is missing, which skips the
     * nickname setup.
     */
    private var userData = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information)
        val intent = intent
        if (vb.informationEtModifyData != null) {
            vb.informationBtnIvDelete.visibility = View.VISIBLE
        } else {
            vb.informationBtnIvDelete.visibility = View.INVISIBLE
        }
        // The also stores the extra in userData before the comparison, so userData holds the type
        // that was actually passed.
        if ((intent.getIntExtra("dataTyoe", userData).also { userData = it }) == USER_NAME) {
            setTitleText("修改昵称")
            val name = intent?.getStringExtra("name") ?: ""
            // A name shorter than 11 characters is shown whole; a longer one is cut to its first
            // 9, so a 10-character name stays intact while an 11-character name shows 9.
            if (name.length < 11) {
                vb.informationEtModifyData.setText(name)
            } else {
                vb.informationEtModifyData.setText(name.substring(0, 9))
            }
            // Puts the cursor after the prefilled text so typing appends to it.
            vb.informationEtModifyData.setSelection(vb.informationEtModifyData.text.length)
        }
        vb.informationBtnIvDelete.setOnClickListener { vb.informationEtModifyData.setText("") }
        vb.informationEtModifyData.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (vb.informationEtModifyData != null) {
                    vb.informationBtnIvDelete.visibility = View.VISIBLE
                } else {
                    vb.informationBtnIvDelete.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
                // This only hides the button; showing it again is left to onTextChanged.
                if (vb.informationEtModifyData.length() == 0) {
                    vb.informationBtnIvDelete.visibility = View.INVISIBLE
                }
            }
        })


        enableRighttext("完成") {
            vb.informationEtModifyData.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            if (vb.informationEtModifyData.text.isNotEmpty() && MatcherHelper.isPersonInfor(vb.informationEtModifyData.text.toString())) {
                // The edited text goes back under the same "dataTyoe" key the caller used for the
                // type.
                setResult(Activity.RESULT_OK, Intent().putExtra("dataTyoe", vb.informationEtModifyData.text.toString()))
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Closes the keyboard before the activity finishes.
                imm.hideSoftInputFromWindow(vb.informationEtModifyData.windowToken, 0)
                finish()
            } else {
                if (vb.informationEtModifyData.text.isNotEmpty()) {
                    PromptHelper.displayMessage(this, "含非法字符，请重新输入！")
                    // Invalid text is cleared so the user retypes from scratch.
                    vb.informationEtModifyData.setText("")
                } else {
                    PromptHelper.displayMessage(this, "内容不能为空")
                }
            }
        }

    }
}

/*
 * Lets the user report errors in a project's information by picking a correction type from a grid,
 * typing a description, or both. onCreate first requests the list of types. The grid adapter is
 * built only when that request succeeds, so until then every submit path treats the type as empty.
 * A text watcher shows a live count toward the 10-character minimum. Submitting posts the session,
 * project id, selected type and content; on success it shows a thank-you message, hides the
 * keyboard and closes the screen.
 */
package com.miretia.xiaoer_public.component

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.miretia.dalvinia_public.databinding.ActivityCorrectionInformationgBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.scheme.HelpFindHouseAdapter

class InformationCorrectionActivity : BaseActivity<ActivityCorrectionInformationgBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    private lateinit var helpFindHouseAdapter: HelpFindHouseAdapter
    private var imm: InputMethodManager? = null
    private var type = ""
    /**
     * Read from the launching intent on first use; if the extra is absent it is null and is sent
     * as null.
     */
    private val projectId: String? by lazy {
        intent.getStringExtra("projectId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("信息纠错")

        typeInformation()

        vb.etInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: with 3 characters the counter shows "还差 7 个字"; at 10 or more it shows
                // how many were typed.
                if (s.length < 10) {
                    vb.tvInformationNum.text = "还差 ${10 - s.length} 个字"
                } else {
                    vb.tvInformationNum.text = "已输入 ${s.length} 个字"
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        vb.btnSubmitInfo.setOnClickListener {
            val trim = vb.etInfo.text.toString().trim()

            // helpFindHouseAdapter is assigned only when the type request succeeds; until then no
            // type counts as selected. Submitting needs a selected type or some text.
            if (TextUtils.isEmpty(if (::helpFindHouseAdapter.isInitialized) helpFindHouseAdapter.select else "") && TextUtils.isEmpty(trim)) {
                PromptHelper.displayMessage(this, "无法提交，您还没有为任何信息纠错")
            } else {
                // With a type selected and no text, the content is sent as the placeholder 无.
                if (trim.isEmpty()) {
                    //提交信息
                    submitInformation("无")
                } else {
                    // Once any text is entered it must reach 10 characters after trimming, even
                    // when a type is selected.
                    if (trim.length < 10) {
                        PromptHelper.displayMessage(this, "反馈内容不能少于10个字")
                    } else {
                        submitInformation(trim)
                    }
                }
            }
        }
    }

    /**
     * 加载纠错类型
     */
    fun typeInformation() {
        RequestHelper.readDataFromUrl(this, null, "https://ltapi.househelper.example/apiv1/active/correctionFilter", Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any?>) {
                // If content is missing or not a list, the method returns here and the adapter
                // stays uninitialized.
                val list: List<Map<String, Any>> = jsonMap["content"] as? List<Map<String, Any>> ?: return
                helpFindHouseAdapter = HelpFindHouseAdapter(this@InformationCorrectionActivity, list)
                helpFindHouseAdapter.setMoreSelect(1)
                vb.gvTypeInformation?.apply {
                    adapter = helpFindHouseAdapter
                    setOnItemClickListener { _, _, position, _ ->
                        val map: Map<String, Any>? = list.getOrNull(position)
                        // Positions outside the list, and items without a String id, are ignored.
                        val id = map?.get("id") as? String ?: return@setOnItemClickListener
                        // The chosen id is stored and handed to the adapter, which is then
                        // redrawn; the submit request reads the adapter's select, not this field.
                        type = id
                        helpFindHouseAdapter.setName(type)
                        helpFindHouseAdapter.notifyDataSetChanged()
                    }
                }
            }

            // If the type request fails, the grid stays empty and the user can still submit text
            // alone.
            override fun doFail(result: Int) {

            }
        }, false)
    }

    /**
     * 提交信息
     */
    fun submitInformation(str: String) {
        val map = mapOf(
            "sessionId" to getNotNullSessionId(this),
            "projectId" to projectId,
            "type" to (if (::helpFindHouseAdapter.isInitialized) helpFindHouseAdapter.select else ""),
            "content" to str
        )
        RequestHelper.readDataFromUrl(this, map, "https://ltapi.househelper.example/apiv1/active/correctionForAPP", Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any?>) {
                PromptHelper.displayMessage(this@InformationCorrectionActivity, "提交成功，感谢您的反馈。")
                // The input method manager is looked up once and kept in imm.
                if (imm == null) {
                    imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                }
                imm?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                finish()
            }

            // On failure the screen stays open with the input kept, so the user can submit again.
            override fun doFail(result: Int) {

            }
        }, false)
    }
}

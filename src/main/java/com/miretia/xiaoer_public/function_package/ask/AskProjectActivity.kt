/*
 * Provides a screen where the user submits a question about a project or phones the project's
 * contact number. The project fields arrive as intent extras and are read lazily on first use. A
 * single click handler branches on the view id. The dial branch builds a tel: URI. The submit
 * branch validates the typed text, hides the keyboard and shows a loading dialog. It then posts
 * the text with the project fields and session id, and leaves the screen once the request
 * succeeds.
 */
package com.miretia.xiaoer_public.function_package.ask

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityAskProjectBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.IntentHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class AskProjectActivity : BaseActivity<ActivityAskProjectBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Set to "1" at declaration and again in onCreate, and sent unchanged as the askType request
     * parameter.
     */
    private var askType: String = "1"
    /**
     * Lazy so the intent is read only when first used; a missing extra becomes an empty string, so
     * the request map never carries null.
     */
    private val projectId by lazy { intent.getStringExtra("projectId")?: "" }
    private val projectType by lazy { intent.getStringExtra("projectType")?: "" }
    private val projectName by lazy { intent.getStringExtra("projectName")?: "" }
    private val telNumber by lazy { intent.getStringExtra("telNumber")?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleText = "我要提问"
        askType = "1"
    }

    fun onClick(v: View) {
        when (v.id) {
            // The extension marker becomes two pauses, e.g. telNumber "12345转678" dials
            // tel:12345,,678, and each comma pauses the dialer before it sends the digits after
            // it.
            R.id.btn_ask_call -> startActivity(
                Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" +
                        telNumber.replace("转", ",,")))
            )
            R.id.ask_submit -> {
                val content = vb.askAddContentEdit.text.toString()
                // Only a zero-length text is rejected; text made only of spaces is still
                // submitted.
                if (content.isEmpty()) {
                    PromptHelper.displayMessage(baseContext, "输入内容为空！")
                } else {
                    //隐藏输入键盘
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(vb.askAddContentEdit.windowToken, 0)
                    PromptHelper.createLoadingDialog(this, "   拼命加载中")
                    //如果有·用空格代替
                    val name = if (projectName.contains("·"))
                        // For example, projectName "A·B" is sent as "A B"; other characters are
                        // left untouched.
                        projectName.replace("·", " ")
                    else projectName
                    //主请求
                    RequestHelper.readDataFromUrl(
                        this, mapOf(
                            "sessionId" to this.getNotNullSessionId(),
                            "projectId" to projectId,
                            "projectType" to projectType,
                            "askType" to askType,
                            "content" to content,
                            "projectName" to name
                        ), "https://api.service.example/apiv1/other/addAsk",
                        object : RequestHelper.RequestCallback {
                            // Runs only when the request reports success; the screen then closes
                            // through IntentHelper.goBack.
                            override fun doSuccess(jsonMap: Map<String, Any>) {
                                PromptHelper.displayMessage(baseContext, "提问成功，系统将审核您的提问内容")
                                IntentHelper.goBack(this@AskProjectActivity)
                            }
                            override fun doFail(result: Int) {
                            }
                        }
                    )
                }
            }
        }
    }
}

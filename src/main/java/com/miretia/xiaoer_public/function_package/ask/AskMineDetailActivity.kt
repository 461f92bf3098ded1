/*
 * Shows one question's detail from the extras of its starting Intent: picture, question text,
 * reply state, time and reply text. Each extra is read lazily the first time initView uses it and
 * becomes an empty string when absent.
 */
package com.miretia.xiaoer_public.function_package.ask

import android.os.Bundle
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityAskMineDetailBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper

class AskMineDetailActivity : BaseActivity<ActivityAskMineDetailBinding>() {

    private val pic: String by lazy { intent.getStringExtra("pic") ?: "" }
    private val content: String by lazy { intent.getStringExtra("content") ?: "" }
    private val status: String by lazy { intent.getStringExtra("status") ?: "" } //回复状态
    private val reply: String by lazy { intent.getStringExtra("reply") ?: "" }
    private val time: String by lazy { intent.getStringExtra("time") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.page_title_ask_project_ditails_gai) //修改标题
        initView()
    }


    fun initView() {

        // Passes the picture to DownloadPictureHelper with vb.appointBigPicture as the target. A
        // missing pic extra arrives here as an empty string.
        DownloadPictureHelper.getInstance()
            .downPic(this, pic, vb.appointBigPicture)
        vb.detailContent.text = content
        // Only status "1" counts as replied. An empty value or any other value shows the
        // not-yet-replied text.
        if ("1" == status) {
            vb.appointReply.text = "已回复"
        } else {
            vb.appointReply.text = "暂未回复"
        }
        vb.appointTime.text = time
        vb.replyContent.text = reply
    }

}

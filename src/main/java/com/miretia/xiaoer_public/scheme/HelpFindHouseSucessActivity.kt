/*
 * Shows the confirmation screen after a find-house request is submitted. The base title bar is
 * hidden, and the back button closes the activity through a click stream bound to this activity
 * with autoDispose.
 */
package com.miretia.xiaoer_public.scheme

import android.os.Bundle
import com.miretia.dalvinia_public.databinding.ActivityHelpFindHouseSucessBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 *类描述：帮我找房子提交成功之后的Activity
 *  */
class HelpFindHouseSucessActivity :
    BaseActivity<ActivityHelpFindHouseSucessBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSupperTitleView()
        vb.findHouseSucessBackBtn.singleClicks().doOnNext { this.finish() }.autoDispose(this).subscribe { }
    }
}

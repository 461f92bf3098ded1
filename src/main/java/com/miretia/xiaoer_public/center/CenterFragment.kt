/*
 * Shows the centre tab's banner and four profile sections, and reloads member info every time
 * resumes() emits. For a logged-in user, each reload fetches member info and pushes it into all
 * four sections. For a logged-out user, it clears them instead. It also copies the total score
 * onto the stored login user.
 */
package com.miretia.xiaoer_public.center

import android.annotation.SuppressLint
import com.miretia.dalvinia_public.databinding.FragmentCenterBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.base.fragment.BaseNavigationFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.schedule
import io.reactivex.rxjava3.core.Observable

class CenterFragment : BaseNavigationFragment<FragmentCenterBinding>() {

    companion object {
        fun newInstance(): CenterFragment {
            return CenterFragment()
        }
    }

    @SuppressLint("CheckResult")
    override fun init() {
        vb.adBanner.setData("591")
        resumes()
            .doOnNext { vb.profileView.onResume() }
            .switchMap {
                // Login is checked again on every resume, so logging out clears the sections the
                // next time the tab is shown. A failed request becomes empty, which keeps the
                // resume stream alive for later resumes.
                if (UserHelper.isLogin(requireContext())) {
                    ApiFactory.instance.getMemberInfo(requireContext().getNotNullSessionId())
                        .onErrorResumeNext { Observable.empty() }
                } else {
                    vb.profileView.setData(null)
                    vb.houseManagementView.setData(null)
                    vb.interactiveServiceView.setData(null)
                    vb.myServiceView.setData(null)
                    Observable.empty()
                }
            }
            .schedule()
            .autoDispose(this)
            .subscribe { result ->
                val memberInfo = result.data?.content ?: return@subscribe
                // A response without content returns early and leaves the sections showing their
                // previous data.
                vb.profileView.setData(memberInfo)
                vb.houseManagementView.setData(memberInfo)
                vb.interactiveServiceView.setData(memberInfo)
                vb.myServiceView.setData(memberInfo)
                // Only the login user's score field is changed here.
                val loginUser = UserHelper.getLoginUser(requireContext())
                loginUser.totalScore = memberInfo.totalScore
            }
    }
}

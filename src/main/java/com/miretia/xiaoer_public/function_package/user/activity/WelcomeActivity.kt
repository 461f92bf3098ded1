/*
 * The launch screen starts at once when the "QX" preference is "1"; otherwise it first waits for
 * NewPermissionActivity's result. start triggers MyApp's handler, saves the home-page switch, then
 * fetches the launch ad. With no ad it goes straight home; otherwise it shows the picture with a
 * countdown. The skip button, an ad tap and the end of the countdown all call goHome, whose
 * leaving flag makes sure the home screen starts only once.
 */
package com.miretia.xiaoer_public.function_package.user.activity

import android.app.Activity
import android.content.Intent

import androidx.core.view.isVisible

import com.miretia.dalvinia_public.databinding.ActivityWelcomeBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.StaticApiFactory
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.base.activity.BaseActivity
import com.miretia.xiaoer_public.commonutil.ADUtil
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.NewPermissionActivity
import com.miretia.xiaoer_public.home.HomeUtil
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

/**
 * 启动页：未同意隐私政策时先打开 NewPermissionActivity；同意后初始化 SDK（MyApp.handler），
 * 读取首页开关和启动广告，广告倒计时结束或跳过后进入首页。
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    private var advert: Advertisement? = null
    private var leaving = false

    override fun initData() {
        // This key is the one the result filter and the launch in initView both use.
        registerForActivityResult(REQUEST_PERMISSION)
    }

    override fun initView() {
        vb.tvAdvertisementClick.isVisible = false
        vb.tvRightGg.isVisible = false
        vb.llWelcomeSkip.isVisible = false
        vb.llWelcomeSkip.setOnClickListener { goHome() }
        vb.tvAdvertisementClick.setOnClickListener {
            val ad = advert
            // A tap after leaving is set does nothing. goHome runs before the ad click is handled,
            // so home is already started by then.
            if (ad != null && !leaving) {
                goHome()
                ADUtil.handleADClick(this, ad, this)
            }
        }
        // 拒绝或返回则退出
        activityResults().filter { it.requestKey == REQUEST_PERMISSION }
            .autoDispose(this)
            .subscribe { if (it.resultCode == Activity.RESULT_OK) start() else finish() }

        // Any other value, including the "" default, opens the permission screen first.
        if (SPUtils.get(this, "QX", "QX", "") == "1") {
            start()
        } else {
            launchActivityForResult(Intent(this, NewPermissionActivity::class.java), REQUEST_PERMISSION)
        }
    }

    private fun start() {
        (application as? MyApp)?.handler?.sendEmptyMessage(0)
        // 先保存首页开关，再取广告；请求失败时 data 为 null
        StaticApiFactory.instance.getStaticCmsHomeSwitch()
            .doOnNext { result -> result.data?.let { HomeUtil.saveCmsHomeSwitch(this, it.show) } }
            .flatMap { ApiFactory.instance.getAD(AD_LOCATION_ID) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { result -> showAdvert(result.data?.content?.firstOrNull()) }
    }

    private fun showAdvert(ad: Advertisement?) {
        if (ad == null) {
            goHome()
            return
        }
        advert = ad
        // Picasso loads asynchronously, so the view is made visible before the picture arrives.
        Picasso.get().load(ad.pic).into(vb.tvAdvertisementClick)
        vb.tvAdvertisementClick.isVisible = true
        vb.tvRightGg.isVisible = true
        vb.llWelcomeSkip.isVisible = true
        // intervalRange(0, 4, 0, 1, SECONDS) emits 0 to 3 starting at once, one per second, so the
        // label reads 3, 2, 1, 0. Completion then calls goHome.
        Observable.intervalRange(0, AD_SECONDS + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ vb.goPageTime.text = (AD_SECONDS - it).toString() }, {}, { goHome() })
    }

    private fun goHome() {
        // Guards against the skip button, ad tap and countdown each starting home.
        if (leaving) return
        leaving = true
        val home = HomeUtil.createHomeIntent(this)
        // 推送等带来的参数交给首页
        intent.extras?.let { home.putExtras(it) }
        startActivity(home)
        // finish removes the launch screen so that Back from home does not return to it.
        finish()
    }

    companion object {
        private const val REQUEST_PERMISSION = "permission"
        private const val AD_LOCATION_ID = "600"
        private const val AD_SECONDS = 3L
    }
}

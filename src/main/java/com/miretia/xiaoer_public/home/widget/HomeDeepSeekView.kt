/*
 * Shows a home-screen image entry that opens a WeChat mini program when tapped. setData starts a
 * switch-config request. Only when the response flag is the string "true" and the data is non-null
 * does the view load the image, store the mini program id and path, and take its visibility from
 * data.show. The click handler subscribed in init reads those stored values, and the view stays
 * hidden until that request has set them. It also hides itself when the flag is anything else or
 * when the image fails to load.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutHomeDeepSeekBinding
import com.miretia.xiaoer_public.api.entity.AiEnity
import com.miretia.xiaoer_public.api.entity.SquareSwitchConfigEntity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class HomeDeepSeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned only inside the switch-config callback and read by startDeepSeek, so both must be
     * set before any tap; reading an unset lateinit field throws.
     */
    private lateinit var pathUrl:String
    private lateinit var originalId:String
    /**
     * Inflates the layout with this view as its root, so the children attach directly under it,
     * and then binds them into vb.
     */
    private var vb : LayoutHomeDeepSeekBinding =  LayoutHomeDeepSeekBinding.bind(LinearLayout.inflate(context,R.layout.layout_home_deep_seek,this))
    init {
        // Starts hidden so nothing can be tapped before the config and data have arrived.
        visibility = View.GONE

        // Each click on the image starts a new mini program launch.
        vb.homeDeepSeek.clicks().autoDispose(this)
            .subscribe {
                startDeepSeek()
            }
    }

   /**
    * Creates a fresh API object on every call and reads its supported API level for the install
    * check. It then sends a launch request whose userName is the stored originalId and whose path
    * is the stored pathUrl, targeting the release build of the mini program.
    */
   fun startDeepSeek(){
       val wxShare =  ShareForParty(context)
       val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",true)
       val pkgInfo:Int = wxapi.wxAppSupportAPI
       // 微信未安装或版本过低时提示
       if(pkgInfo < 570425345){
           PromptHelper.displayMessage(context, R.string.wechat_not_installed)
       }
       val miniProgramHandler = WXLaunchMiniProgram.Req()
       LogUtil.e("TAG","$originalId  $pathUrl")
       miniProgramHandler.userName = originalId
       miniProgramHandler.path = pathUrl
       miniProgramHandler.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
       wxapi.sendReq(miniProgramHandler)
   }

    // 根据开关配置决定是否显示入口
    private fun getSwitchConfig(data:AiEnity?) {
        // Type 43 selects this entry's switch; the response is handled on the main thread because
        // the callback changes views.
        val observable =
            RequestHelper.readObservableDataFromUrl(
                context,
                "https://api.app.example/apiv1/other/version",
                mapOf("type" to 43),
                SquareSwitchConfigEntity::class.java,
                false
            )
        observable.observeOn(AndroidSchedulers.mainThread()).autoDispose(this@HomeDeepSeekView).subscribe { result ->
            val config = result.data
            if (config != null) {
                // The switch value arrives in content.url as a string, and only an exact "true"
                // shows the entry; a null config leaves visibility as it was.
                if("true"==config.content.url){
                    // With null data the view keeps its current state, hidden from init unless an
                    // earlier call showed it.
                    if (data != null) {
                        Picasso.get().load(data.imageUrlM).into(vb.homeDeepSeek)
                        visibility = if (data.show) View.VISIBLE else View.GONE
                        pathUrl = data.yuanBao.path
                        originalId = data.yuanBao.originalId
                        // This second load bypasses the memory and network caches, and only its
                        // callback resizes the view to the image's proportions.
                        Picasso.get().load(data.imageUrlM)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(vb.homeDeepSeek, object : Callback {
                            override fun onSuccess() {
                                // 获取图片的宽度和高度
                                val drawable = vb.homeDeepSeek.drawable
                                val bitmap = (drawable as BitmapDrawable).bitmap
                                val width = bitmap.width
                                val height = bitmap.height

                                // 计算宽高比
                                val aspectRatio = height.toFloat() / width

                                // 计算 ImageView 的新高度
                                val imageWidth = vb.homeDeepSeek.width
                                // Example: a 600×200 bitmap gives a ratio of 0.333, so an image
                                // view 1080 px wide gets a height of 360; if the view has not been
                                // laid out yet, its width is 0 and so is the new height.
                                val newHeight = (imageWidth * aspectRatio).toInt()

                                // 更新 ImageView 的布局高度
                                val layoutParams = vb.homeDeepSeek.layoutParams
                                layoutParams.height = newHeight
                                vb.homeDeepSeek.layoutParams = layoutParams


                            }

                            override fun onError(e: Exception) {
                                // 图片加载失败，隐藏整个控件
                                visibility = View.GONE
                            }
                        })
                    }
                }else{
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call issues a new config request, and the view updates only when that response arrives.
     */
    fun setData(data: AiEnity?) {
        getSwitchConfig(data)
    }
}

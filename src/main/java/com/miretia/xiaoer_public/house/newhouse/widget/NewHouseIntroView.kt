/*
 * A vertical block, hidden at first, that shows a video cover image. When tapped, it pauses any
 * playing audio and opens the video player with the stored URL. setData supplies the project id
 * used for tracking. If the video data is present, it also supplies the URL and cover image and
 * shows the block.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseIntroBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetailRecommendVideo
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer
import com.squareup.picasso.Picasso

class NewHouseIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var vb: LayoutNewHouseIntroBinding

    private var projectId = ""
    private var videoUrl = ""

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseIntroBinding.bind(inflate(context, R.layout.layout_new_house_intro, this))

        // The block stays hidden until setData receives non-null video data. A null argument
        // leaves visibility as it was.
        visibility = GONE

        // Taps are debounced and tracked with projectId, which is read when the tap happens, so
        // the value from the latest setData is reported.
        singleClicks().eventTrackingForNewHouse(context, "xf_DetailPage_IntroduceHouse_click") { projectId }.autoDispose(this).subscribe {
            // 播放视频前暂停正在播放的音频
            AudioPlayer.pauseAll()
            // videoUrl is still empty here if setData has never received video data.
            context.startActivity(Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("url", videoUrl)
            })
        }
    }

    fun setData(projectId: String, data: NewHouseDetailRecommendVideo?) {
        this.projectId = projectId

        if (data != null) {
            visibility = VISIBLE
            videoUrl = data.mobileVideoUrl
            Picasso.get().load(data.videoPic).into(vb.ivPic)
        }
    }
}

package com.miretia.xiaoer_public.api.entity

/**
 * 视频详细实体类
 *
 */

data class VideoInfo(
    val id: String,
    val videoId: String,
    val memberId: String,
    val memberName: String,
    val memberPic: String,
    val isAuthor: String,
    val memberFocus: String,
    var memberLike: String,
    var memberFavorite: String,
    val simpleDesc: String,
    val forDesc: String,
    val videoUrl: String,
    val mobileVideo: String,
    val coverImage: String,
    val videoTime: String,
    val videoType: String,
    val hasIntermediary: String,
    val province: String,
    val dataType: String,
    val checkState: String,
    val totalComment: String,
    val commentNum: String,
    val replyNum: String,
    var likeNum: String,
    var favoriteNum: String,
    val viewNum: String,
    val showTotalComment: String,
    val addTime: String,
    val relativeId: String?,
    val relativeImg: String?,
    val relativeTitle: String?,
    val actualType: String?,
    val memberType: String,
    val memberMobile: String,
    val videoInfo: VideoDetailInfo? = null
)

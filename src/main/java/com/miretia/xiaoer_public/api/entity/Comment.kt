package com.miretia.xiaoer_public.api.entity

/**
 * 评论项
 */
data class Comment(
    val agentPic: String?,          // 用户头像路径
    val agentName: String?,         // 用户昵称
    val virtues: String?,
    val addTime: String,            // 评论时间
    val star_grade: String?,        // 评分星级
    val isJinghua: String?,         // 是否精华
    val isZhiding: String?,         // 是否置顶
    val isNiming: String?,          // 是否匿名，"1" 为匿名
    val isYezhu: String?,           // 是否业主
    val pic: List<CommentPic>,      // 评论图片列表
    val commentUserName: String?,   // 评论者昵称
    val commentUserType: String?,   // 评论者类型
) {
    /**
     * Only the exact string "1" counts as anonymous; null, "true", " 1" or any other value gives
     * false.
     */
    val isAnonymous: Boolean get() = isNiming == "1"
}

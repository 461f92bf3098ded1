package com.miretia.xiaoer_public.api.entity

/**
 * 网页展示评论模型。
 *
 * 与 [Comment] 结构不同（无 agentName）。
 */
data class CommentForWeb(
    val replyCount: String,   // 回复总数
    val showId: String,       // 显示ID
    val addTime: String,      // 评论时间
    val showTitle: String,    // 标题
    val imageUrl: String,     // 图片地址
    val stateValue: String,   // 状态
    val commentType: String,  // 评论类型
    val commentId: String,    // 评论ID
    val showType: String,     // 显示类型
    val commentDesc: String,  // 评论内容
    val likeCount: String     // 点赞量
)

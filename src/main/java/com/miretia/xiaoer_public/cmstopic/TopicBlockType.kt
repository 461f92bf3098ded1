package com.miretia.xiaoer_public.cmstopic

// 主题模块的type
enum class TopicBlockType(val fieldName: String) {
    // 数据统计
    PromotionStats("PromotionStats"),

    // 千人千面
    PromotionEmpower("PromotionEmpower"),

    // 九宫格
    PromotionButtonRow("PromotionButtonRow"),

    // 视频列表
    PromotionVideoList("PromotionVideoList"),

    // 图片列表
    PromotionImageGalleryThumbnail("PromotionImageGalleryThumbnail"),

    // 图文专栏
    PromotionImageTextColumn("PromotionImageTextColumn"),

    // 精选项目
    PromotionProjectTabbedList("PromotionProjectTabbedList"),

    // 热销房源
    PromotionSecondHandHouseList("PromotionSecondHandHouseList"),

    // 品牌网格
    PromotionBrandTextGrid("PromotionBrandTextGrid"),

    // 品牌图片网格
    PromotionBrandImageGrid("PromotionBrandImageGrid"),

    // 图文行
    PromotionImageTextRow("PromotionImageTextRow"),

    // 图文列表
    PromotionImageTextOneColumnList("PromotionImageTextOneColumnList"),

    // 图文两列
    PromotionImageTextTwoColumnList("PromotionImageTextTwoColumnList"),

    // 视频两列
    PromotionVideoTwoColumnList("PromotionVideoTwoColumnList"),
}

/*
 * Lists the home-page block kinds, each paired with the string identifier held in fieldName.
 * Identifiers do not follow the entry names: Banner is "CarouselImageAssembly" and Tab is
 * "WaterfallAssembly". Matching incoming data therefore has to use fieldName rather than name.
 */
package com.miretia.xiaoer_public.cms

enum class HomeBlockType(val fieldName: String) {
    Search("SearchAssembly"),
    FixedImage("FixedImageAssembly"),
    PopAd("PopAdAssembly"),
    BannerTopRight("TopRightAdAssembly"),
    TabSwitcher("TabSwitcherAssembly"),
    Banner("CarouselImageAssembly"),
    /**
     * The gold and mid ad banners are separate entries whose identifiers extend Banner's, so
     * prefix matching would mix them up.
     */
    BannerGoldAd("CarouselImageAssemblyGoldAd"),
    BannerMidAd("CarouselImageAssemblyMidAd"),
    GoldSectionGrid("GoldSectionAssembly"),
    GoldSectionRow("GoldSectionOneRowAssembly"),
    ImageAssembly("ImageAssembly"),
    ProjectOneRow("ProjectOneRowOneAssembly"),
    HouseOneRow("HouseOneRowOneAssembly"),
    ProjectOneRowTwo("ProjectOneRowTwoAssembly"),
    HouseOneRowTwo("HouseOneRowTwoAssembly"),
    FreeTrade("PropertyOneRowScrollAssembly"),
    FlashSaleScroll("FlashSaleScrollAssembly"),
    FlashSaleOneRow("FlashSaleOneRowOneAssembly"),
    FlashSaleHero("FlashSaleHeroAssembly"),
    CouponOneRowScroll("CouponOneRowScrollAssembly"),
    CouponOneRowOne("CouponOneRowOneAssembly"),
    CouponOneRowTwo("CouponOneRowTwoAssembly"),
    NewsOneRowOne("NewsOneRowOneAssembly"),
    NewsOneRowTwo("NewsOneRowTwoAssembly"),
    PromotionVideoGrid("PromotionVideoGrid"),
    VideoHeroAssembly("VideoHeroAssembly"),
    PromotionRankCard("PromotionRankCard"),
    NewHouseHero("NewHouseHeroAssembly"),
    SecondHouseHero("SecondHandHeroAssembly"),
    Tab("WaterfallAssembly")
}

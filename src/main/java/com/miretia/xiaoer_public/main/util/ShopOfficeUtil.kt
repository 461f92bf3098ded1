/*
 * Provides fixed id/label option lists for shop and office listing filters, each returned as a
 * list of maps with "id" and "name" keys. Every public function declares parallel id and name
 * arrays and passes them to createList, which pairs them by position. Nothing is cached or shared,
 * so each call builds a new list.
 */
package com.miretia.xiaoer_public.main.util

object ShopOfficeUtil {

    fun shopsMoreRenovation(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3")
        val names = arrayOf("精装修", "简装", "清水")

        return createList(ids, names)
    }

    fun shopsMoreSource(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2")
        val names = arrayOf("个人", "经纪人")

        return createList(ids, names)
    }

    fun shopsMoreType(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3", "4", "5")
        val names = arrayOf("住宅底商", "商铺街商铺", "摊位柜台", "临街门面", "其他")

        return createList(ids, names)
    }

    fun officeMoreType(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3", "4")
        val names = arrayOf("写字楼", "商务公寓", "商业综合体楼", "酒店写字楼")

        return createList(ids, names)
    }

    fun moreShopTsData(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3", "4", "5", "6", "7")
        val names = arrayOf("临街旺铺", "人流密集", "成熟商圈", "繁华地段", "办公人群", "学生人群", "居民人群")

        return createList(ids, names)
    }

    fun moreOfficeTsData(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3", "4", "5", "6")
        val names = arrayOf("交通便利", "中心商务区", "繁华商圈", "地标建筑", "创业首选", "知名物业")

        return createList(ids, names)
    }

    /**
     * The first entry pairs an empty id with "不限"; the remaining ids run "1" to "9" in the same
     * order as the labels, so index 3 yields id "3" with "100-150万".
     */
    fun showPrice(): List<Map<String, Any>> {
        val ids = arrayOf("", "1", "2", "3", "4", "5", "6", "7", "8", "9")
        val names = arrayOf("不限", "50万以下", "50-100万", "100-150万", "150-200万", "200-300万",
            "300-500万", "500-800万", "800-1000万", "1000万以上")

        return createList(ids, names)
    }

    //商铺租金
    fun shopRentPrice(): List<Map<String, Any>> {
        // Ids start at "10" rather than "1", so list position and id differ: position 1 gives id
        // "10" for "2000元/月以下".
        val ids = arrayOf("", "10", "11", "12", "13", "14", "15", "16")
        val names = arrayOf("不限", "2000元/月以下", "2000-5000元/月", "5000-8000元/月", "8000-1万元/月", "1-2万元/月", "2-5万元/月", "5万元/月以上")

        return createList(ids, names)
    }

    //写字楼租金
    fun officeRentPrice(): List<Map<String, Any>> {
        val ids = arrayOf("", "1", "2", "3", "4", "5", "6", "7")
        val names = arrayOf("不限", "0-1万元/月", "1-3万元/月", "3-5万元/月", "5-7万元/月", "7-10万元/月", "10-20万元/月", "20万元/月以上")

        return createList(ids, names)
    }

    //商铺分类
    fun typeShopList(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3")
        val names = arrayOf("商铺出售", "出租转租", "出兑转让")

        return createList(ids, names)
    }

    //写字楼分类
    fun typeOfficeList(): List<Map<String, Any>> {
        // Ids are listed as "5" then "4"; createList keeps array order, so "写字楼出售" with id "5"
        // comes first.
        val ids = arrayOf("5", "4")
        val names = arrayOf("写字楼出售", "写字楼出租")

        return createList(ids, names)
    }

    //区域
    fun regionList(): List<Map<String, Any>> {
        // Ids jump from "9" to "16" for the last label, so position 10 maps to id "16".
        val ids = arrayOf("", "1", "2", "3", "4", "5", "6", "7", "8", "9", "16")
        val names = arrayOf("不限", "沈河区", "和平区", "皇姑区", "大东区", "铁西区", "浑南区", "于洪区", "沈北新区", "苏家屯区", "周边区域")

        return createList(ids, names)
    }

    //面积
    fun shopsArea(): List<Map<String, Any>> {
        val ids = arrayOf("", "1", "2", "3", "4", "5", "6")
        val names = arrayOf("不限", "20m²以下", "20-50m²", "50-100m²", "100-200m²", "200-500m²", "500m²以上")

        return createList(ids, names)
    }

    /**
     * Builds the same three pairs as shopsMoreRenovation.
     */
    fun getShopsMoreRenovation(): List<Map<String, Any>> {
        val ids = arrayOf("1", "2", "3")
        val names = arrayOf("精装修", "简装", "清水")

        return createList(ids, names)
    }

    fun officeArea(): List<Map<String, Any>> {
        val ids = arrayOf("", "1", "2", "3", "4", "5", "6", "7", "8")
        val names = arrayOf("不限", "100m²以下", "100-200m²", "200-300m²", "300-500m²", "500-800m²", "800-1000m²", "1000-2000m²", "2000m²以上")

        return createList(ids, names)
    }

    /**
     * Pairs ids and names by index via zip, which stops at the shorter array, so an extra id or
     * name is silently dropped; for ("1","2") and ("个人","经纪人") it returns [{id=1, name=个人}, {id=2,
     * name=经纪人}]. Values are typed Any, though every value built here is a String.
     */
    private fun createList(ids: Array<String>, names: Array<String>): List<Map<String, Any>> {
        return ids.zip(names).map { (id, name) ->
            mapOf(
                "id" to id,
                "name" to name
            )
        }
    }

}

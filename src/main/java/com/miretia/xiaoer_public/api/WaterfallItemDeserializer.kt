/*
 * Turns one JSON object into a WaterfallNewHouse or a WaterfallSecondHouse. It takes the first
 * non-null of type, dataType and categoryCode as the discriminator. If that doesn't match, it
 * falls back to the presence of projectId or houseId. A matched object is either handed to Gson
 * for the concrete class or replaced by a placeholder that holds only its type and dataId.
 * Anything unresolved raises JsonParseException.
 */
package com.miretia.xiaoer_public.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.miretia.xiaoer_public.api.entity.WaterfallItem
import com.miretia.xiaoer_public.api.entity.WaterfallNewHouse
import com.miretia.xiaoer_public.api.entity.WaterfallSecondHouse
import com.miretia.xiaoer_public.cms.WaterfallType
import java.lang.reflect.Type

/**
 * WaterfallItem 多态反序列化器
 * 
 * 根据 JSON 中的判别字段自动映射到对应的 WaterfallItem 子类：
 * - 判别字段：type / dataType / categoryCode
 * - 当判别字段无法匹配时，根据 projectId 或 houseId 推断
 */
class WaterfallItemDeserializer : JsonDeserializer<WaterfallItem> {
    
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WaterfallItem {
        // asJsonObject throws IllegalStateException for arrays or primitives, so the input must be
        // a JSON object.
        val jsonObject = json.asJsonObject
        
        // 提取判别字段
        val type = getStringSafely(jsonObject, "type")
        val dataType = getStringSafely(jsonObject, "dataType")
        val categoryCode = getStringSafely(jsonObject, "categoryCode")
        
        // 根据判别字段确定类型
        val typeKey = type ?: dataType ?: categoryCode ?: ""
        
        val resolvedType = when {
            // 判别字段匹配
            typeKey == WaterfallType.NewHouse.fieldName || typeKey == "project" -> "new_house"
            typeKey == WaterfallType.SecondHouse.fieldName || typeKey == "second_hand_house" -> "second_hand_house"
            // 字段存在推断
            jsonObject.has("projectId") -> "new_house"
            jsonObject.has("houseId") -> "second_hand_house"
            else -> null
        }
        
        // 根据推断的类型反序列化
        return when (resolvedType) {
            "new_house" -> {
                // 没有 projectId 和 imageUrl 的 item，构建最小对象
                if (!jsonObject.has("projectId") && !jsonObject.has("imageUrl")) {
                    val dataId = getStringSafely(jsonObject, "dataId") ?: ""
                    // typeKey keeps the discriminator text that won, so a dataType of "project"
                    // stays "project" in the placeholder.
                    val actualType = if (typeKey.isEmpty()) WaterfallType.NewHouse.fieldName else typeKey
                    WaterfallNewHouse(actualType, dataId, "", null, "", "", "", "", null, "", null)
                } else {
                    // The target is the concrete subclass, so Gson uses that class's adapter
                    // instead of going back into this deserializer, unless an adapter is
                    // registered for the subclass.
                    context.deserialize(jsonObject, WaterfallNewHouse::class.java)
                }
            }
            "second_hand_house" -> {
                // 没有 houseId 和 imageUrl 的 item，构建最小对象
                if (!jsonObject.has("houseId") && !jsonObject.has("imageUrl")) {
                    val dataId = getStringSafely(jsonObject, "dataId") ?: ""
                    val actualType = if (typeKey.isEmpty()) WaterfallType.SecondHouse.fieldName else typeKey
                    WaterfallSecondHouse(actualType, dataId, "", null, "", "", "", null, "", "")
                } else {
                    context.deserialize(jsonObject, WaterfallSecondHouse::class.java)
                }
            }
            else -> {
                // 无法识别类型，抛出解析异常
                throw JsonParseException("Unrecognized WaterfallItem type: $typeKey")
            }
        }
    }
    
    /**
     * Returns null for a missing key or a JSON null. A number comes back as its text, while a
     * nested object makes asString throw.
     */
    private fun getStringSafely(jsonObject: JsonObject, key: String): String? {
        val element = jsonObject.get(key)
        return if (element != null && !element.isJsonNull) {
            element.asString
        } else {
            null
        }
    }
}

/*
 * Stores drafts as one Gson JSON list under key "draft" in the private "App" preferences.
 * getDraftList reads and decodes that list and drops image-text photos whose files are gone.
 * saveDraft and removeDraft each read the whole list, change it in memory and write the whole list
 * back.
 */
package com.miretia.xiaoer_public.creative_center.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

object DraftUtil {
    /**
     * 草稿列表
     */
    fun getDraftList(context: Context): List<DraftEntity> {
        val shp: SharedPreferences = context.getSharedPreferences("App", Context.MODE_PRIVATE)
        val json: String? = shp.getString("draft", null)
        val list: List<DraftEntity> = if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            // The anonymous TypeToken keeps the generic element type, so Gson builds DraftEntity
            // objects rather than maps.
            Gson().fromJson(json, object : TypeToken<List<DraftEntity?>?>() {}.getType())
        }

        // 从图文草稿中去掉本地文件已丢失的图片
        return list.map { d ->
            if (d.isTextImage) {
                // If draftImageText is null the draft passes through unchanged; a draft with three
                // photos and one missing file comes back holding two, while the stored JSON keeps
                // all three.
                d.draftImageText?.let { img ->
                    val validPhotos = img.photoList.filter { File(it.imagePath).exists() }   // 文件存在即视为有效
                    // 草稿保留，但把无效图片从列表里拿掉
                    d.copy(draftImageText = img.copy(photoList = ArrayList(validPhotos)))
                } ?: d
            } else d        // 其它类型照常
        }
    }

    /**
     * 保存草稿列表
     */
    private fun setDraftList(context: Context, list: List<DraftEntity>) {
        val shp: SharedPreferences = context.getSharedPreferences("App", Context.MODE_PRIVATE)
        // apply() updates the in-memory preferences at once, so a following getDraftList already
        // sees this list.
        shp.edit().putString("draft", Gson().toJson(list)).apply()
    }

    /**
     * 保存草稿
     */
    fun saveDraft(context: Context, draft: DraftEntity) {
        // Since the list comes back filtered, saving one draft also writes the pruned photo lists
        // of every draft.
        val drafts: MutableList<DraftEntity> = getDraftList(context).toMutableList()
        // 先删掉旧记录（id 相同）
        drafts.removeAll { it.id == draft.id }
        // 把新记录插到最前面
        drafts.add(0, draft)
        // 持久化
        setDraftList(context, drafts)
    }

    /**
     * 删除草稿
     */
    fun removeDraft(context: Context, draft: DraftEntity?) {
        // 空对象直接返回
        if (draft == null) return

        /* 只在 id 非空时才删除 */
        draft.id?.let { draftId ->
            val drafts: MutableList<DraftEntity> = getDraftList(context).toMutableList()
            // Removes every entry with this id, duplicates included.
            drafts.removeAll { it.id == draftId }

            // 持久化到 SharedPreferences
            setDraftList(context, drafts)
        }   // id 为 null 时什么都不做
    }
}

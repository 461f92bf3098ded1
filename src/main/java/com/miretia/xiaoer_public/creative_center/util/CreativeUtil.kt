/*
 * Uploads local images through a compression check and one of two OSS uploaders, and clears local
 * cache folders. An upload first hands the paths to ImageItemKeeper.pressCheck. Its callback's
 * file list goes to OSSTool for video covers or OSSImageProgress for multi-image posts, both under
 * the "oss_images/note/" prefix. Each String result deletes matching local files and is emitted,
 * then rewritten from semicolon-separated to comma-separated URLs. deleteCacheFiles runs apart
 * from the upload path and works only on folders named test.
 */
package com.miretia.xiaoer_public.creative_center.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import com.miretia.xiaoer_public.function_package.tool.ToolHelper
import com.miretia.xiaoer_public.function_package.tool.custom.OSSImageProgress
import com.miretia.xiaoer_public.function_package.tool.custom.OSSTool
import com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper
import io.reactivex.rxjava3.core.Observable
import java.io.File

object CreativeUtil {

    /**
     * Picks the uploader in uploadImage: VIDEO_COVER uses OSSTool and MULTI_IMAGE uses
     * OSSImageProgress, both with the same type key and remote folder.
     */
    enum class UploadScene {
        VIDEO_COVER,    // 视频封面
        MULTI_IMAGE     // 多图
    }

    /**
     * Wraps the single path in a one-element list and delegates, so the emitted format matches the
     * list version.
     */
    @SuppressLint("CheckResult")
    fun uploadImage(context: Context, file: String, scene: UploadScene): Observable<String> {
        return uploadImage(context, listOf(file), scene)
    }

    @SuppressLint("CheckResult")
    fun uploadImage(context: Context, fileList: List<String>, scene: UploadScene): Observable<String> {
        // Emissions come only from uploader callbacks. The map after create casts each one to
        // String and rewrites it, e.g. "a.jpg;;b.jpg;" splits into a.jpg, "", b.jpg, "", the
        // empties drop, giving "a.jpg,b.jpg".
        return Observable.create<String> {
            // If pressCheck yields a null or empty list, nothing is emitted and the stream
            // completes at once.
            ImageItemKeeper.getInstance().pressCheck(context, fileList) { uploadFileList ->
                if (uploadFileList.isNullOrEmpty()) {
                    it.onComplete()
                    return@pressCheck
                }

                when (scene) {
                    UploadScene.VIDEO_COVER -> {
                        OSSTool.getInstance(context, "ossTypePic")
                            .uploadFiles(uploadFileList, "oss_images/note/") { upLoadImageUrl ->
                                if (upLoadImageUrl is String) {
                                    // Only files that still exist and whose path contains
                                    // ImageItemKeeper.pressImagePath are deleted; other files in
                                    // the list stay on disk. A callback value that is not a String
                                    // emits nothing.
                                    val realUploadFileList = uploadFileList
                                        .filter { it.exists() }
                                        .filter { it.path.contains(ImageItemKeeper.pressImagePath) }
                                    if (realUploadFileList.isNotEmpty())
                                    realUploadFileList.forEach {
                                        it.delete()
                                    }
                                    // Emits after the deletion, once for each String result the
                                    // uploader reports.
                                    it.onNext(upLoadImageUrl)
                                }
                            }
                    }
                    UploadScene.MULTI_IMAGE -> {
                        OSSImageProgress.getInstance(context, "ossTypePic")
                            .uploadFiles(uploadFileList, "oss_images/note/") { upLoadImageUrl ->
                                if (upLoadImageUrl is String) {
                                    // Same cleanup and emission as the VIDEO_COVER branch; only
                                    // the uploader class differs.
                                    val realUploadFileList = uploadFileList
                                        .filter { it.exists() }
                                        .filter { it.path.contains(ImageItemKeeper.pressImagePath) }
                                    if (realUploadFileList.isNotEmpty())
                                    realUploadFileList.forEach {
                                        it.delete()
                                    }
                                    it.onNext(upLoadImageUrl)
                                }
                            }
                    }
                }
            }
        }.map {
            (it as String).split(";")
                .filter { imageUrl -> imageUrl.isNotEmpty() }
                .joinToString(",")
        }
    }

    fun deleteCacheFiles(context: Context? = null) {
        // Folder named test at the root of external storage; it is handled whether or not a
        // context is passed.
        val filePath = Environment.getExternalStorageDirectory().absolutePath +
                File.separator + "test" + File.separator
        val folder = File(filePath)
        if (folder.exists()) {
            ToolHelper.deleteFolderFile(filePath, true)
        }

        // With a null context, or when getExternalFilesDir returns null, the app-specific folders
        // are skipped.
        context?.let { ctx ->
            ctx.getExternalFilesDir(null)?.let {
                // 裁剪文件夹路径
                val clipFile = File(it, "test${File.separator}clicp")
                if (clipFile.exists()) {
                    ToolHelper.deleteFolderFile(clipFile.absolutePath, true)
                }

                // 录屏文件夹剪上面已经删除了，此处不用处理
                val scrRecord = File(it, "test")
                if (scrRecord.exists() && scrRecord.isDirectory) {
                    val childFileList = scrRecord.listFiles()
                    if (!childFileList.isNullOrEmpty()) {
                        childFileList.forEach { file ->
                            if (!file.name.equals("clicp", true)) {
                                ToolHelper.deleteFolderFile(file.absolutePath, true)
                            }
                        }
                    }
                }
            }
        }
    }

}

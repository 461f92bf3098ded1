/*
 * Decides whether a local video file needs re-encoding and, when it does, runs FFmpeg through
 * FFmpegKit to write a new MP4 into the app cache. compressVideo is the entry point. It probes the
 * file with FFprobeKit (getVideoInfo, then parseVideoInfo), and shouldCompressVideo's answer plus
 * the probed codec select one of three paths: hand back the original file, transcode it
 * (buildTranscodingCommand), or compress it with limits taken from the probe (buildFFmpegCommand).
 * Both encoding paths start FFmpeg asynchronously, turn "time=" log lines into percentages with
 * parseProgressFromLog, and poll a flag set by the completion callback. Caught exceptions become a
 * CompressResult with success false and outputPath equal to the input path.
 */
package com.dalvinia.videouploader.config

import android.content.Context
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.ReturnCode
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 视频压缩工具类
 * 使用FFmpeg KIT进行视频压缩
 */
class VideoCompressor(private val context: Context) {

    /**
     * 视频压缩质量枚举
     */
    enum class VideoQuality {
        /**
         * Only buildFFmpegCommand reads the quality, mapping LOW, MEDIUM and HIGH to CRF 28, 23
         * and 18. The transcoding path ignores it and uses CRF 18.
         */
        LOW,    // 低质量，文件最小
        MEDIUM, // 中等质量，平衡大小和质量
        HIGH    // 高质量，文件较大
    }

    /**
     * 视频编码格式枚举
     */
    enum class VideoCodec {
        /**
         * Selects libx264 or libx265 in both command builders. The pass-through check in
         * compressVideo tests the source for "h264" whatever this setting is.
         */
        H264,   // H.264编码，兼容性好
        H265    // H.265编码，压缩率更高，但兼容性稍差
    }

    /**
     * 视频压缩配置
     */
    data class CompressConfig(
        val quality: VideoQuality = VideoQuality.MEDIUM,
        val targetCodec: VideoCodec = VideoCodec.H264,
        val maxBitrate: Int = 2000, // 最大码率 (kbps)
        val maxResolution: Int = 1080, // 最大分辨率
        val frameRate: Int = 30 // 帧率
    )

    /**
     * 视频压缩结果
     */
    data class CompressResult(
        val success: Boolean,
        val outputPath: String,
        val originalPath: String,
        val isCompressed: Boolean,
        val originalSize: Long = 0,
        val processedSize: Long = 0,
        val processingTimeMs: Long = 0,
        val errorMessage: String? = null
    )

    /**
     * 压缩视频
     * @param inputPath 输入视频路径
     * @param config 压缩配置
     * @param onProgress 进度回调 (0-100)
     * @return 压缩结果
     */
    suspend fun compressVideo(
        inputPath: String,
        config: CompressConfig = CompressConfig(),
        onProgress: (Int) -> Unit = {}
    ): CompressResult = withContext(Dispatchers.IO) {
        // Taken before any work and passed on to the encoding paths, so processingTimeMs there
        // includes probing time.
        val startTime = System.currentTimeMillis()

        try {
            val inputFile = File(inputPath)
            // A missing file returns a failure at once, without throwing, and leaves originalSize
            // at 0.
            if (!inputFile.exists()) {
                return@withContext CompressResult(
                    success = false,
                    outputPath = inputPath,
                    originalPath = inputPath,
                    isCompressed = false,
                    processingTimeMs = System.currentTimeMillis() - startTime,
                    errorMessage = "输入文件不存在"
                )
            }

            // Size in bytes. The log divides as integers, so 150,000,000 bytes prints as 143MB.
            val originalSize = inputFile.length()
            LogUtil.e("VideoCompressor", "开始处理视频: $inputPath, 文件大小: ${originalSize / (1024 * 1024)}MB")

            // 获取视频信息
            val videoInfo = getVideoInfo(inputPath)
            // If probing fails, VideoInfo holds zeros, so this can log 0x0 and 0kbps.
            LogUtil.e("VideoCompressor", "原视频信息: 分辨率=${videoInfo.width}x${videoInfo.height}, " +
                    "码率=${videoInfo.bitrate}kbps, 时长=${videoInfo.duration}秒")

            // 判断是否需要压缩
            val needCompress = shouldCompressVideo(videoInfo, originalSize, config)
            LogUtil.e("VideoCompressor", "是否需要压缩: $needCompress")

            // Skipping compression still depends on the codec: only an H.264 source is returned
            // untouched.
            if (!needCompress) {
                // 检查视频是否为H.264，如果是则直接返回
                val isH264 = videoInfo.codec.lowercase() == "h264"
                LogUtil.e("VideoCompressor", "视频编码: ${videoInfo.codec}, 是否为H.264: $isH264")
                
                if (isH264) {
                    LogUtil.e("VideoCompressor", "视频已是H.264编码，直接返回原文件")
                    // Reports 100 once so callers see completion even though FFmpeg never ran.
                    onProgress(100)
                    return@withContext CompressResult(
                        success = true,
                        outputPath = inputPath,
                        originalPath = inputPath,
                        isCompressed = false,
                        originalSize = originalSize,
                        processedSize = originalSize,
                        processingTimeMs = System.currentTimeMillis() - startTime
                    )
                } else {
                    LogUtil.e("VideoCompressor", "视频不是H.264编码，执行转码")
                    // 执行转码
                    return@withContext performTranscoding(inputPath, originalSize, config, onProgress, startTime)
                }
            }

            // 执行压缩
            performCompression(inputPath, originalSize, config, videoInfo, onProgress, startTime)

        } catch (e: Exception) {
            // Turns any exception from probing or dispatch into a failed result instead of
            // propagating it.
            val processingTime = System.currentTimeMillis() - startTime
            LogUtil.e("VideoCompressor", "压缩过程发生错误", e)
            CompressResult(
                success = false,
                outputPath = inputPath,
                originalPath = inputPath,
                isCompressed = false,
                processingTimeMs = processingTime,
                errorMessage = "压缩过程发生错误: ${e.message}"
            )
        }
    }

    /**
     * 判断是否需要压缩视频
     */
    private fun shouldCompressVideo(videoInfo: VideoInfo, fileSize: Long, config: CompressConfig): Boolean {
        // Returns false at the first of three checks that fires. Each check is skipped when its
        // probed value is 0, meaning unknown. Examples: a 50MB file gives false; 300MB at 800kbps
        // gives false; 300MB at 4000kbps and 1920x1080 gives true.
        LogUtil.e("VideoCompressor", "压缩判断参数:")
        // The threshold expression evaluates to 100; it only restates the constant used below.
        LogUtil.e("VideoCompressor", "  文件大小: ${fileSize / (1024 * 1024)}MB (阈值: ${100 * 1024 * 1024L / (1024 * 1024)}MB)")
        LogUtil.e("VideoCompressor", "  视频码率: ${videoInfo.bitrate}kbps (阈值: 1000kbps)")
        LogUtil.e("VideoCompressor", "  视频分辨率: ${videoInfo.width}x${videoInfo.height} (阈值: 720p)")
        
        // 如果文件已经很小（100MB以下），不需要压缩
        if (fileSize < 100 * 1024 * 1024L) {
            LogUtil.e("VideoCompressor", "文件体积较小，不需要压缩")
            return false
        }

        // 如果视频码率已经很低，不需要压缩
        if (videoInfo.bitrate > 0 && videoInfo.bitrate < 1000) { // 1Mbps以下
            LogUtil.e("VideoCompressor", "视频码率较低，不需要压缩")
            return false
        }

        // 如果分辨率已经很低，不需要压缩
        val maxDimension = maxOf(videoInfo.width, videoInfo.height)
        if (maxDimension > 0 && maxDimension <= 720) {
            LogUtil.e("VideoCompressor", "视频分辨率较低，不需要压缩")
            return false
        }

        LogUtil.e("VideoCompressor", "视频需要压缩")
        return true
    }

    /**
     * 执行视频压缩
     */
    private suspend fun performCompression(
        inputPath: String,
        originalSize: Long,
        config: CompressConfig,
        originalVideoInfo: VideoInfo,
        onProgress: (Int) -> Unit,
        startTime: Long
    ): CompressResult = withContext(Dispatchers.IO) {
        try {
            // The file name comes from the current millisecond. The directory is created if
            // absent.
            val outputFile = createOutputFile()
            val outputPath = outputFile.absolutePath

            // 构建FFmpeg命令
            val command = buildFFmpegCommand(inputPath, outputPath, config, originalVideoInfo)
            LogUtil.e("VideoCompressor", "执行压缩命令: $command")

            // Written from FFmpegKit callbacks and read by the polling loop and the log callback
            // below.
            var isCompleted = false
            var lastProgress = 0

            // 异步执行FFmpeg命令
            val session = try {
                // executeAsync returns a session at once. Completion, log and statistics callbacks
                // arrive later on FFmpegKit's threads, so onProgress is not called on the caller's
                // thread.
                FFmpegKit.executeAsync(
                    command,
                    { session ->
                        // onComplete回调
                        LogUtil.e("VideoCompressor", "压缩执行完成，返回码: ${session.returnCode?.value}")
                        // Setting this flag is the only thing that ends the wait loop below.
                        isCompleted = true
                    },
                    { log ->
                        // onLog回调
                        val logMessage = log.message
                        // Progress is measured against the duration from the first probe of the
                        // original file.
                        val progress = parseProgressFromLog(logMessage, originalVideoInfo.duration)
                        // Forwards only positive, changed percentages: 0 is never reported and
                        // repeated values are dropped.
                        if (progress > 0 && progress != lastProgress) {
                            lastProgress = progress
                            onProgress(progress)
                            LogUtil.e("VideoCompressor", "压缩进度: $progress%")
                        }
                    },
                    { statistics ->
                        // onStatistics回调
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("VideoCompressor", "压缩执行失败", e)
                // A dispatch failure leaves processingTimeMs at its default of 0.
                return@withContext CompressResult(
                    success = false,
                    outputPath = inputPath,
                    originalPath = inputPath,
                    isCompressed = false,
                    errorMessage = "压缩执行失败: ${e.message}"
                )
            }

            // 等待执行完成
            while (!isCompleted) {
                // Blocks this IO thread in 100 ms steps until the completion callback runs.
                // Coroutine cancellation is not checked here.
                Thread.sleep(100)
            }

            // Read only after completion, so the return code is final.
            val returnCode = session.returnCode
            val processingTime = System.currentTimeMillis() - startTime
            
            if (ReturnCode.isSuccess(returnCode)) {
                onProgress(100)
                
                // A missing output counts as 0 bytes, which gives a ratio of 100.
                val compressedSize = if (outputFile.exists()) outputFile.length() else 0L
                // Percent saved. For example, 200MB down to 60MB gives (1 - 0.3) * 100 = 70. It is
                // negative if the output grew.
                val compressionRatio = if (originalSize > 0) {
                    ((1.0 - compressedSize.toDouble() / originalSize) * 100).toInt()
                } else 0

                LogUtil.e("VideoCompressor", "=== 压缩完成 ===")
                LogUtil.e("VideoCompressor", "压缩时间: ${processingTime}ms (${processingTime / 1000.0}秒)")
                LogUtil.e("VideoCompressor", "原文件大小: ${originalSize / (1024 * 1024)}MB")
                LogUtil.e("VideoCompressor", "压缩后大小: ${compressedSize / (1024 * 1024)}MB")
                LogUtil.e("VideoCompressor", "压缩比例: ${compressionRatio}%")
                LogUtil.e("VideoCompressor", "输出文件: ${outputFile.absolutePath}")
                
                CompressResult(
                    success = true,
                    outputPath = outputFile.absolutePath,
                    originalPath = inputPath,
                    isCompressed = true,
                    originalSize = originalSize,
                    processedSize = compressedSize,
                    processingTimeMs = processingTime
                )
            } else {
                // Removes the partial output so failed runs leave no file in the cache.
                outputFile.delete()
                LogUtil.e("VideoCompressor", "压缩失败，返回码: ${returnCode?.value}，耗时: ${processingTime}ms")
                CompressResult(
                    success = false,
                    outputPath = inputPath,
                    originalPath = inputPath,
                    isCompressed = false,
                    processingTimeMs = processingTime,
                    errorMessage = "视频压缩失败，返回码: ${returnCode?.value}"
                )
            }

        } catch (e: Exception) {
            val processingTime = System.currentTimeMillis() - startTime
            LogUtil.e("VideoCompressor", "压缩过程发生错误，耗时: ${processingTime}ms", e)
            CompressResult(
                success = false,
                outputPath = inputPath,
                originalPath = inputPath,
                isCompressed = false,
                processingTimeMs = processingTime,
                errorMessage = "压缩过程发生错误: ${e.message}"
            )
        }
    }

    /**
     * 执行视频转码（仅转码，不改变分辨率和质量）
     */
    private suspend fun performTranscoding(
        inputPath: String,
        originalSize: Long,
        config: CompressConfig,
        onProgress: (Int) -> Unit,
        startTime: Long
    ): CompressResult = withContext(Dispatchers.IO) {
        try {
            // Same naming and directory as the compression path.
            val outputFile = createOutputFile()
            val outputPath = outputFile.absolutePath

            // 构建转码命令（保持原分辨率和质量）
            val command = buildTranscodingCommand(inputPath, outputPath, config)
            LogUtil.e("VideoCompressor", "执行转码命令: $command")

            // 获取视频信息用于进度计算
            val videoInfo = getVideoInfo(inputPath)
            
            var isCompleted = false
            var lastProgress = 0

            // 异步执行FFmpeg命令
            val session = try {
                FFmpegKit.executeAsync(
                    command,
                    { session ->
                        // onComplete回调
                        LogUtil.e("VideoCompressor", "转码执行完成，返回码: ${session.returnCode?.value}")
                        // As in performCompression, this flag alone ends the polling loop.
                        isCompleted = true
                    },
                    { log ->
                        // onLog回调
                        val logMessage = log.message
                        // With a duration of 0, parseProgressFromLog returns 0 and no progress is
                        // forwarded until the final 100.
                        val progress = parseProgressFromLog(logMessage, videoInfo.duration)
                        if (progress > 0 && progress != lastProgress) {
                            lastProgress = progress
                            onProgress(progress)
                            LogUtil.e("VideoCompressor", "转码进度: $progress%")
                        }
                    },
                    { statistics ->
                        // onStatistics回调
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("VideoCompressor", "转码执行失败", e)
                return@withContext CompressResult(
                    success = false,
                    outputPath = inputPath,
                    originalPath = inputPath,
                    isCompressed = false,
                    errorMessage = "转码执行失败: ${e.message}"
                )
            }

            // 等待执行完成
            while (!isCompleted) {
                // Same blocking 100 ms poll as in performCompression.
                Thread.sleep(100)
            }

            val returnCode = session.returnCode
            val processingTime = System.currentTimeMillis() - startTime
            
            if (ReturnCode.isSuccess(returnCode)) {
                onProgress(100)
                
                val transcodedSize = if (outputFile.exists()) outputFile.length() else 0L
                // Signed size change. For example, 80MB to 100MB gives (1.25 - 1) * 100 = +25. It
                // can be positive because transcoding uses CRF 18 with no rate cap.
                val sizeChange = if (originalSize > 0) {
                    ((transcodedSize.toDouble() / originalSize - 1.0) * 100).toInt()
                } else 0

                LogUtil.e("VideoCompressor", "=== 转码完成 ===")
                LogUtil.e("VideoCompressor", "转码时间: ${processingTime}ms (${processingTime / 1000.0}秒)")
                LogUtil.e("VideoCompressor", "原文件大小: ${originalSize / (1024 * 1024)}MB")
                LogUtil.e("VideoCompressor", "转码后大小: ${transcodedSize / (1024 * 1024)}MB")
                LogUtil.e("VideoCompressor", "大小变化: ${if (sizeChange > 0) "+" else ""}$sizeChange%")
                LogUtil.e("VideoCompressor", "输出文件: ${outputFile.absolutePath}")
                
                // isCompressed is false even though outputPath is now a new file, so callers must
                // compare paths to tell the cases apart.
                CompressResult(
                    success = true,
                    outputPath = outputFile.absolutePath,
                    originalPath = inputPath,
                    isCompressed = false, // 转码不算压缩
                    originalSize = originalSize,
                    processedSize = transcodedSize,
                    processingTimeMs = processingTime
                )
            } else {
                // Removes the partial output on failure.
                outputFile.delete()
                LogUtil.e("VideoCompressor", "转码失败，返回码: ${returnCode?.value}，耗时: ${processingTime}ms")
                CompressResult(
                    success = false,
                    outputPath = inputPath,
                    originalPath = inputPath,
                    isCompressed = false,
                    processingTimeMs = processingTime,
                    errorMessage = "视频转码失败，返回码: ${returnCode?.value}"
                )
            }

        } catch (e: Exception) {
            val processingTime = System.currentTimeMillis() - startTime
            LogUtil.e("VideoCompressor", "转码过程发生错误，耗时: ${processingTime}ms", e)
            CompressResult(
                success = false,
                outputPath = inputPath,
                originalPath = inputPath,
                isCompressed = false,
                processingTimeMs = processingTime,
                errorMessage = "转码过程发生错误: ${e.message}"
            )
        }
    }

    /**
     * 构建FFmpeg压缩命令
     */
    private fun buildFFmpegCommand(
        inputPath: String,
        outputPath: String,
        config: CompressConfig,
        originalVideoInfo: VideoInfo
    ): String {
        // The same mapping as buildTranscodingCommand; H.264 and H.265 map to the software
        // encoders.
        val codec = when (config.targetCodec) {
            VideoCodec.H264 -> "libx264"
            VideoCodec.H265 -> "libx265"
        }

        // CRF值：18-28，值越小质量越好，文件越大
        val crf = when (config.quality) {
            VideoQuality.HIGH -> 18
            VideoQuality.MEDIUM -> 23
            VideoQuality.LOW -> 28
        }

        // 智能码率调整
        val originalBitrate = originalVideoInfo.bitrate
        // Caps the rate at 90% of the source when the source is below the configured maximum. For
        // example, 1500 with max 2000 gives 1350. A source of 3000, or an unknown 0, gives 2000.
        val targetMaxRate = if (originalBitrate > 0 && originalBitrate < config.maxBitrate) {
            (originalBitrate * 0.9).toInt()
        } else {
            config.maxBitrate
        }

        // 智能分辨率调整
        val originalMaxDim = maxOf(originalVideoInfo.width, originalVideoInfo.height)
        // Keeps the source's longer side if it is below the limit, otherwise uses the limit. For
        // example, 1920x1080 with limit 1080 gives 1920, which is not below 1080, so the result is
        // 1080.
        val targetMaxDim = if (originalMaxDim > 0 && originalMaxDim < config.maxResolution) {
            originalMaxDim
        } else {
            config.maxResolution
        }

        // 智能帧率调整
        val originalFrameRate = originalVideoInfo.frameRate
        // Keeps a lower source rate, truncated toward zero. 24 stays 24, 29.97 becomes 29, and 60
        // becomes the configured 30.
        val targetFrameRate = if (originalFrameRate > 0 && originalFrameRate < config.frameRate) {
            originalFrameRate.toInt()
        } else {
            config.frameRate
        }

        LogUtil.e("VideoCompressor", "智能压缩参数调整:")
        LogUtil.e("VideoCompressor", "  原码率: ${originalBitrate}kbps -> 目标码率: ${targetMaxRate}kbps")
        LogUtil.e("VideoCompressor", "  原分辨率: ${originalVideoInfo.width}x${originalVideoInfo.height} -> 目标最大分辨率: $targetMaxDim")
        LogUtil.e("VideoCompressor", "  原帧率: ${originalFrameRate}fps -> 目标帧率: ${targetFrameRate}fps")

        // The command is one string that FFmpegKit splits into arguments. Paths are wrapped in
        // double quotes so spaces survive the split.
        return buildString {
            append("-i \"$inputPath\"")
            append(" -c:v $codec")
            append(" -crf $crf")
            append(" -maxrate ${targetMaxRate}k")
            // The buffer is twice the cap: 1350k gives 2700k.
            append(" -bufsize ${targetMaxRate * 2}k")
            append(" -r $targetFrameRate")
            
            // 目标尺寸有效时才添加scale参数
            if (targetMaxDim > 0) {
                // Each side is capped at targetMaxDim, then decrease shrinks the frame to fit that
                // box with the aspect ratio kept. A 1920x1080 source with 1080 ends up 1080 wide
                // with its height scaled to keep 16:9.
                append(" -vf \"scale='min(${targetMaxDim},iw)':'min(${targetMaxDim},ih)':force_original_aspect_ratio=decrease\"")
            }
            
            // Audio is always re-encoded to AAC at 128 kbps, in both builders.
            append(" -c:a aac")
            append(" -b:a 128k")
            append(" -preset fast")
            // faststart moves the MP4 index to the front of the file so playback can begin before
            // the whole file is read.
            append(" -movflags +faststart")
            // -y lets FFmpeg overwrite an existing file of the same name without prompting.
            append(" -y")
            append(" \"$outputPath\"")
        }
    }

    /**
     * 构建视频转码命令（仅改变编码格式，不改变分辨率和质量）
     */
    private fun buildTranscodingCommand(
        inputPath: String,
        outputPath: String,
        config: CompressConfig
    ): String {
        // Same encoder mapping as buildFFmpegCommand.
        val codec = when (config.targetCodec) {
            VideoCodec.H264 -> "libx264"
            VideoCodec.H265 -> "libx265"
        }

        // Has no scale, -r or -maxrate options, so resolution and frame rate follow the source and
        // size is governed only by CRF 18.
        return buildString {
            append("-i \"$inputPath\"")
            append(" -c:v $codec")
            append(" -crf 18") // 使用高质量CRF值
            append(" -c:a aac")
            append(" -b:a 128k")
            append(" -preset fast")
            append(" -movflags +faststart")
            append(" -y")
            append(" \"$outputPath\"")
        }
    }

    /**
     * 创建输出文件
     */
    private fun createOutputFile(): File {
        // Output lives under the app cache directory, which the system may clear. Callers receive
        // the absolute path.
        val outputDir = File(context.cacheDir, "compressed_videos")
        if (!outputDir.exists()) {
            // The result of mkdirs is not checked. If creation fails, FFmpeg fails later and a
            // failed result is returned.
            outputDir.mkdirs()
        }
        return File(outputDir, "compressed_${System.currentTimeMillis()}.mp4")
    }

    /**
     * 从日志中解析进度
     */
    private fun parseProgressFromLog(logMessage: String, videoDuration: Double): Int {
        // Guards the division below. With an unknown duration, no progress is reported.
        if (videoDuration <= 0) return 0
        
        try {
            // Matches FFmpeg status text such as "time=00:01:30.50". Each field must be exactly
            // two digits; other formats yield 0.
            val timePattern = Regex("time=(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{2})")
            val match = timePattern.find(logMessage)
            
            if (match != null) {
                val hours = match.groupValues[1].toInt()
                val minutes = match.groupValues[2].toInt()
                val seconds = match.groupValues[3].toInt()
                val centiseconds = match.groupValues[4].toInt()
                
                // For example, 00:01:30.50 gives 90.5 seconds. Against a 180 s duration that is
                // 50.27, truncated to 50.
                val processedSeconds = hours * 3600.0 + minutes * 60.0 + seconds + centiseconds / 100.0
                val progress = (processedSeconds / videoDuration * 100).toInt()
                // Clamped because the encoded time can exceed the probed duration slightly.
                return progress.coerceIn(0, 100)
            }
        } catch (e: Exception) {
            LogUtil.e("VideoCompressor", "解析进度失败: ${e.message}")
        }
        
        return 0
    }

    /**
     * 视频信息数据类
     */
    data class VideoInfo(
        val width: Int = 0,
        val height: Int = 0,
        val bitrate: Int = 0, // kbps
        val frameRate: Double = 0.0,
        val duration: Double = 0.0, // 秒
        val codec: String = "" // 视频编码格式
    )

    /**
     * 获取视频信息
     */
    private suspend fun getVideoInfo(inputPath: String): VideoInfo = withContext(Dispatchers.IO) {
        try {
            // -v quiet silences ffprobe's own logging, so the captured output should be only the
            // JSON of the format and streams.
            val command = "-v quiet -print_format json -show_format -show_streams \"$inputPath\""
            // Runs synchronously on the IO dispatcher, blocking until ffprobe finishes.
            val session = FFprobeKit.execute(command)
            val output = session.output
            
            // Empty output yields all zeros and an empty codec, which every caller treats as
            // unknown.
            if (output != null && output.isNotEmpty()) {
                parseVideoInfo(output)
            } else {
                VideoInfo()
            }
        } catch (e: Exception) {
            LogUtil.e("VideoCompressor", "获取视频信息失败", e)
            VideoInfo()
        }
    }

    /**
     * 解析视频信息JSON
     */
    private fun parseVideoInfo(jsonOutput: String): VideoInfo {
        return try {
            // Width, height and duration take the first match anywhere in the output, whichever
            // stream or section it comes from. Codec, bit rate and frame rate are read from the
            // video stream.
            val widthPattern = Regex("\"width\"\\s*:\\s*(\\d+)")
            val heightPattern = Regex("\"height\"\\s*:\\s*(\\d+)")
            // The lazy [^{}]*? keeps the match within one JSON object. bit_rate must come after
            // "codec_type": "video" with no brace between them; otherwise bitrate stays 0.
            val bitratePattern = Regex("\"codec_type\"\\s*:\\s*\"video\"[^{}]*?\"bit_rate\"\\s*:\\s*\"(\\d+)\"")
            val frameRatePattern = Regex("\"codec_type\"\\s*:\\s*\"video\"[^{}]*?\"r_frame_rate\"\\s*:\\s*\"([\\d.]+)/([\\d.]+)\"")
            val durationPattern = Regex("\"duration\"\\s*:\\s*\"([\\d.]+)\"")
            // Reversed order: codec_name must precede codec_type "video" in the same object, with
            // no brace in between.
            val codecPattern = Regex("\"codec_name\"\\s*:\\s*\"([^\"]+)\"[^{}]*?\"codec_type\"\\s*:\\s*\"video\"")
            
            val width = widthPattern.find(jsonOutput)?.groupValues?.get(1)?.toIntOrNull() ?: 0
            val height = heightPattern.find(jsonOutput)?.groupValues?.get(1)?.toIntOrNull() ?: 0
            // bit_rate is bits per second as a string, read as Long and then divided as integers:
            // "2500000" gives 2500 kbps.
            val bitrate = (bitratePattern.find(jsonOutput)?.groupValues?.get(1)?.toLongOrNull() ?: 0) / 1000
            val duration = durationPattern.find(jsonOutput)?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0
            val codec = codecPattern.find(jsonOutput)?.groupValues?.get(1) ?: ""
            
            val frameRateMatch = frameRatePattern.find(jsonOutput)
            val frameRate = if (frameRateMatch != null) {
                val numerator = frameRateMatch.groupValues[1].toDoubleOrNull() ?: 0.0
                // A denominator that fails to parse falls back to 1.0, so only the numerator
                // counts.
                val denominator = frameRateMatch.groupValues[2].toDoubleOrNull() ?: 1.0
                // "30000/1001" gives about 29.97. A zero denominator, as in "0/0", gives 0.0,
                // meaning unknown.
                if (denominator != 0.0) numerator / denominator else 0.0
            } else {
                0.0
            }
            
            VideoInfo(
                width = width,
                height = height,
                bitrate = bitrate.toInt(),
                frameRate = frameRate,
                duration = duration,
                codec = codec
            )
        } catch (e: Exception) {
            // Any parsing exception gives a zeroed VideoInfo, the same as an empty probe.
            LogUtil.e("VideoCompressor", "解析视频信息失败", e)
            VideoInfo()
        }
    }
}

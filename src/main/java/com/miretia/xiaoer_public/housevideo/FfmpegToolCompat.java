/*
 * Trims a video file with FFmpegKit, first by copying streams without re-encoding and, if FFmpeg
 * reports a non-zero return code, once more by re-encoding to H.264/AAC. clipVideo validates
 * inputs, builds the stream-copy command and runs it asynchronously; its completion callback
 * either hands off to retryWithReencode or reports the outcome. Every outcome, including early
 * validation failures, is posted to the main looper and delivered through VideoResult.clipResult,
 * so callers can touch UI directly in the callback.
 */
package com.miretia.xiaoer_public.housevideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;

/**
 * 基于 FFmpegKit 的视频裁剪工具
 */
public class FfmpegToolCompat {
    
    private static final String TAG = "FfmpegToolCompat";
    /**
     * Lazily created shared instance; the context passed on the first getInstance call is the one
     * kept, and later contexts are ignored.
     */
    private static FfmpegToolCompat instance = null;
    private Context mContext;

    private FfmpegToolCompat(Context mContext) {
        // Only the application context is held, so the long-lived singleton does not keep an
        // Activity alive.
        this.mContext = mContext.getApplicationContext();
    }

    public static FfmpegToolCompat getInstance(Context context) {
        if (instance == null) {
            instance = new FfmpegToolCompat(context);
        }
        return instance;
    }

    /**
     * 裁剪视频
     */
    public void clipVideo(String input, String call, int startTime, int duration, int flag, VideoResult result) {
        // 检查输入文件是否存在
        File inputFile = new File(input);
        // Failures here are still posted to the main thread so the callback runs on the same
        // thread as the asynchronous results.
        if (!inputFile.exists()) {
            Log.e(TAG, "输入视频文件不存在: " + input);
            new Handler(Looper.getMainLooper()).post(() -> {
                result.clipResult(0, input, "", false, flag);
            });
            return;
        }
        
        // 确保输出目录存在
        File outputFile = new File(call);
        File outputDir = outputFile.getParentFile();
        // Parent directories are created before the argument check below, so they may exist even
        // when the call is rejected for bad times.
        if (outputDir != null && !outputDir.exists()) {
            outputDir.mkdirs();
        }
        
        // 验证参数
        if (startTime < 0 || duration <= 0) {
            Log.e(TAG, "裁剪参数无效: startTime=" + startTime + ", duration=" + duration);
            new Handler(Looper.getMainLooper()).post(() -> {
                result.clipResult(0, input, "", false, flag);
            });
            return;
        }
        
        // 先以流复制方式裁剪
        String command = String.format(
            "-ss %d -i \"%s\" -t %d -c copy -avoid_negative_ts 1 -y \"%s\"",
            startTime, input, duration, call
        );
        
        Log.d(TAG, "开始裁剪视频 - 输入: " + input);
        Log.d(TAG, "开始裁剪视频 - 输出: " + call);
        Log.d(TAG, "开始裁剪视频 - 起始时间: " + startTime + "s, 持续时间: " + duration + "s");
        Log.d(TAG, "FFmpeg命令: " + command);
        
        // This callback runs on an FFmpegKit worker thread, not the main thread.
        FFmpegKit.executeAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();
            boolean success = ReturnCode.isSuccess(returnCode);
            
            Log.d(TAG, "FFmpeg执行完成 - 返回码: " + (returnCode != null ? returnCode.getValue() : "null"));
            Log.d(TAG, "FFmpeg执行完成 - 成功: " + success);
            
            if (!success) {
                String output = session.getOutput();
                Log.e(TAG, "视频裁剪失败 - 返回码: " + (returnCode != null ? returnCode.getValue() : "null"));
                Log.e(TAG, "视频裁剪失败 - 输出: " + output);
                
                // 如果流复制失败，尝试重新编码
                if (returnCode != null && returnCode.getValue() != 0) {
                    Log.d(TAG, "流复制失败，尝试使用重新编码方式");
                    retryWithReencode(input, call, startTime, duration, flag, result);
                    return;
                }
            } else {
                // 检查输出文件是否真的存在
                File resultFile = new File(call);
                // A zero return code is not trusted alone: a missing or empty output file is also
                // treated as failure, and that case is reported without a re-encode retry.
                if (resultFile.exists() && resultFile.length() > 0) {
                    Log.d(TAG, "视频裁剪成功 - 输出文件大小: " + resultFile.length() + " bytes");
                } else {
                    Log.e(TAG, "视频裁剪失败 - 输出文件不存在或大小为0");
                    success = false;
                }
            }
            
            String resultPath = success ? call : "";
            // Copied into an effectively final local because the posted lambda cannot capture the
            // reassigned success variable.
            boolean finalSuccess = success;
            new Handler(Looper.getMainLooper()).post(() -> {
                // retCode is always 0 from this class; failure is signalled by isSuccess false and
                // an empty result path.
                result.clipResult(0, input, resultPath, finalSuccess, flag);
            });
        });
    }
    
    /**
     * 重新编码方式裁剪视频（备用方案）
     */
    private void retryWithReencode(String input, String output, int startTime, int duration, int flag, VideoResult result) {
        // Re-encoding uses libx264 with CRF 23 and the fast preset plus AAC audio, so cuts do not
        // depend on keyframe positions but take longer than stream copy.
        String command = String.format(
            "-ss %d -i \"%s\" -t %d -c:v libx264 -c:a aac -preset fast -crf 23 -y \"%s\"",
            startTime, input, duration, output
        );
        
        Log.d(TAG, "使用重新编码方式裁剪 - 命令: " + command);
        
        FFmpegKit.executeAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();
            boolean success = ReturnCode.isSuccess(returnCode);
            
            Log.d(TAG, "重新编码裁剪完成 - 返回码: " + (returnCode != null ? returnCode.getValue() : "null"));
            Log.d(TAG, "重新编码裁剪完成 - 成功: " + success);
            
            if (!success) {
                String outputLog = session.getOutput();
                Log.e(TAG, "重新编码裁剪失败 - 返回码: " + (returnCode != null ? returnCode.getValue() : "null"));
                Log.e(TAG, "重新编码裁剪失败 - 输出: " + outputLog);
            } else {
                File resultFile = new File(output);
                if (resultFile.exists() && resultFile.length() > 0) {
                    Log.d(TAG, "重新编码裁剪成功 - 输出文件大小: " + resultFile.length() + " bytes");
                } else {
                    Log.e(TAG, "重新编码裁剪失败 - 输出文件不存在或大小为0");
                    success = false;
                }
            }
            
            String resultPath = success ? output : "";
            boolean finalSuccess = success;
            new Handler(Looper.getMainLooper()).post(() -> {
                result.clipResult(0, input, resultPath, finalSuccess, flag);
            });
        });
    }

    /**
     * Receives the input path as call and the output path as result, or an empty string when the
     * clip failed.
     */
    public interface VideoResult {
        /**
         * @param retCode    传进来的值
         * @param call       要处理的视频
         * @param result     处理后的视频
         * @param isSuccess  是否成功
         * @param flag       处理逻辑
         */
        void clipResult(int retCode, String call, String result, boolean isSuccess, int flag);
    }
}

/*
 * Runs a screen that records one short spoken phrase through the speech SDK's EventManager and
 * turns the recognized text into a house search. Button taps go through the permission check to
 * startRecognition, which sends asr.start. The SDK then calls onEvent, which moves to the UI
 * thread and hands partial, finish, error and exit events to their handlers. The isRunning flag
 * and the buttons are shared state: startRecognition and the ready event set the flag, and resetUI
 * clears it after a finish, error, exit or failed start. The first final text found opens
 * HomeSearchActivity, and this screen closes shortly after.
 */
package com.miretia.xiaoer_public.voicerecognize

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchActivity
import org.json.JSONObject

/**
 * Registers itself as the EventManager's listener, so every recognition event arrives through
 * onEvent.
 */
class NativeVoiceRecognitionActivity : AppCompatActivity(), EventListener {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to resume starting recognition
         * after the microphone prompt.
         */
        private const val REQUEST_CODE_PERMISSION = 2002
        /**
         * The three keys are copied into every asr.start request; the finish handler points back
         * to them on error codes 4 or -3004 or sub-error 4004.
         */
        const val APP_ID = "YOUR_APP_ID"
        const val API_KEY = "YOUR_API_KEY"
        const val SECRET_KEY = "YOUR_SECRET_KEY"
        private const val TAG = "BaiduVoiceRecognition"
    }

    // UI组件
    private lateinit var btnStartSpeech: Button
    private lateinit var btnStop: Button
    private lateinit var tvResult: TextView
    private lateinit var btnCancel: Button

    // 百度语音识别SDK实例
    private var asr: EventManager? = null

    // 识别标志位
    private var isRunning = false

    /**
     * Views must be bound before listeners are attached, because setupListeners reads the lateinit
     * button fields and would throw if they were still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_voice_recognition)

        // 初始化控件
        initViews()
        // 设置控件点击事件
        setupListeners()
        // 初始化百度语音识别SDK
        initBaiduASR()
    }

    private fun initViews() {
        btnStartSpeech = findViewById(R.id.btnStartSpeech)
        btnStop = findViewById(R.id.btnStop)
        tvResult = findViewById(R.id.tvResult)
        btnCancel = findViewById(R.id.btnCancel)
        // 让文本框可以滚动（适配长文本）
        tvResult.movementMethod = ScrollingMovementMethod()
    }

    private fun setupListeners() {
        // 【开始说话】按钮点击事件（先检查录音权限）
        btnStartSpeech.setOnClickListener {
            checkPermissionAndStartSpeechRecognition()
        }

        // 【停止】按钮点击事件
        btnStop.setOnClickListener {
            stopRecognition()
        }

        // 【取消】按钮点击事件
        btnCancel.setOnClickListener {
            // Stops first so that a running session gets asr.stop before the screen closes;
            // onDestroy later sends the cancel.
            stopRecognition()
            finish()
        }
    }

    /**
     * 初始化百度语音识别SDK
     */
    private fun initBaiduASR() {
        try {
            // Any failure is only logged and toasted, which leaves asr null.
            asr = EventManagerFactory.create(this, "asr")
            asr?.registerListener(this)
            Log.d(TAG, "百度语音识别SDK初始化成功")
        } catch (e: Exception) {
            Log.e(TAG, "百度语音识别SDK初始化失败", e)
            Toast.makeText(this, "语音识别SDK初始化失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查录音权限
     */
    private fun checkPermissionAndStartSpeechRecognition() {
        // Without the permission, the request is sent and recognition resumes in
        // onRequestPermissionsResult once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE_PERMISSION)
        } else {
            startRecognition()
        }
    }

    /**
     * 启动百度语音识别 (pid=1537, vad=dnn)
     */
    private fun startRecognition() {
        // Repeat taps during a session only append a notice and send nothing.
        if (isRunning) {
            showInfo("正在识别中，请勿重复开启。\n")
            return
        }

        try {
            // A. 组装参数
            val params = mapOf(
                "appid" to APP_ID,
                "key" to API_KEY,
                "secret" to SECRET_KEY,
                "pid" to 1537,
                "vad" to "dnn",         // 说话开始结束检测
                "accept-audio-volume" to false // 关闭音量回调
            )

            // JSONObject(Map) turns the map into the JSON string passed with asr.start, with
            // entries such as "pid":1537 and "vad":"dnn".
            val json = JSONObject(params).toString()

            // B. 发送开始指令
            Log.d(TAG, "开始短语音识别（60秒限制）")
            asr?.send("asr.start", json, null, 0, 0)
            // If the SDK was never created, send is skipped and the flag stays false, so the start
            // guard does not block a later tap.
            isRunning = asr != null
            showInfo("已开启录音，请开始说话...\n")

        } catch (e: Exception) {
            Log.e(TAG, "启动识别失败", e)
            showInfo("启动识别失败: ${e.message}\n")
            Toast.makeText(this, "启动识别失败: ${e.message}", Toast.LENGTH_SHORT).show()
            // Returns the buttons and the flag to the idle state.
            resetUI()
        }
    }

    /**
     * 停止识别
     * 发送 asr.stop 指令，结束录音并等待识别结果。
     */
    private fun stopRecognition() {
        // When idle, this only appends a notice; this path also runs from onPause and the cancel
        // button.
        if (isRunning) {
            try {
                // 发送停止指令
                asr?.send("asr.stop", "{}", null, 0, 0)
                // The buttons are not reset here; the final text and the end of the session arrive
                // later through onEvent.
                showInfo("\n已停止录音，等待识别结果...\n")
            } catch (e: Exception) {
                Log.e(TAG, "停止识别失败", e)
            }
        } else {
            showInfo("\n已停止识别。\n")
        }
    }

    /**
     * 核心回调：处理所有识别事件
     */
    override fun onEvent(name: String, params: String?, data: ByteArray?, offset: Int, length: Int) {
        Log.d(TAG, "识别事件: name=$name, params=$params")

        // runOnUiThread runs the block at once on the main thread and posts it otherwise, so all
        // view updates below happen on the UI thread.
        runOnUiThread {
            when (name) {
                "asr.ready" -> {
                    showInfo("准备就绪，请开始说话...\n")
                    // Start stays disabled while recording so it cannot open a second session;
                    // resetUI enables it again.
                    btnStartSpeech.text = "录音中..."
                    btnStartSpeech.isEnabled = false
                    btnStop.isEnabled = true
                    // isRunning is already true once asr.start is sent; the start guard and
                    // stopRecognition both read this flag.
                    isRunning = true
                }

                "asr.begin" -> {
                    showInfo("检测到语音，正在识别...\n")
                }

                "asr.partial" -> {
                    // 处理中间结果（实时显示）
                    handlePartialResult(params)
                }

                "asr.finish" -> {
                    // 处理最终结果
                    handleFinishResult(params)
                }

                "asr.end" -> {
                    // 录音结束，等待识别结果
                    showInfo("说话结束，正在处理...\n")
                }

                "asr.error" -> {
                    // 处理错误
                    handleError(params)
                }

                "asr.exit" -> {
                    Log.d(TAG, "识别引擎退出")
                    resetUI()
                }

                else -> {
                    Log.d(TAG, "未处理的事件类型: $name")
                }
            }
        }
    }

    /**
     * 处理中间识别结果（实时显示）
     */
    private fun handlePartialResult(params: String?) {
        // Null or empty params are ignored. Text comes from the first element of
        // results_recognition and falls back to best_result, so {"results_recognition":["two
        // rooms"],"result_type":"final_result"} yields "two rooms" and navigates.
        params?.let {
            if (it.isNotEmpty()) {
                try {
                    val jsonObj = JSONObject(it)
                    val resultType = jsonObj.optString("result_type", "")

                    val results = jsonObj.optJSONArray("results_recognition")
                    var recognizedText = ""

                    if (results != null && results.length() > 0) {
                        recognizedText = results.getString(0)
                    } else {
                        recognizedText = jsonObj.optString("best_result", "")
                    }

                    if (recognizedText.isNotEmpty()) {
                        when {
                            // A final_result partial replaces the text with the 识别结果： prefix,
                            // which handleFinishResult checks later so that navigation happens
                            // only once.
                            resultType == "final_result" -> {
                                // 最终结果直接显示
                                tvResult.text = "识别结果：${recognizedText}\n"
                                toEnd()
                                Log.d(TAG, "最终结果：$recognizedText")
                                navigateToSearch(recognizedText)
                            }
                            else -> {
                                // 临时结果内直接显示
                                tvResult.text = "识别中：$recognizedText\n"
                                toEnd()
                                Log.d(TAG, "临时结果：$recognizedText")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON is logged and the event is dropped, with the UI state left as
                    // it was.
                    Log.e(TAG, "解析临时结果失败", e)
                }
            }
        }
    }

    /**
     * 处理最终结果
     */
    private fun handleFinishResult(params: String?) {
        try {
            if (params != null && params.isNotEmpty()) {
                val jsonObj = JSONObject(params)

                val originResult = jsonObj.optJSONObject("origin_result")
                // Finds the code in three places, in order. A top-level error is used as is when
                // it is a number; a string counts as 0 only when it is "0" or contains "success",
                // so "2" becomes -1. Next comes origin_result.err_no, and last error_code, with -1
                // as the default. For example, {"origin_result":{"err_no":0}} gives 0.
                val errorCode = when {
                    jsonObj.has("error") -> {
                        when (val e = jsonObj.opt("error")) {
                            is Number -> e.toInt()
                            is String -> if (e == "0" || e.contains("success", ignoreCase = true)) 0 else -1
                            else -> -1
                        }
                    }
                    originResult != null && originResult.has("err_no") -> originResult.optInt("err_no", -1)
                    else -> jsonObj.optInt("error_code", -1)
                }

                if (errorCode == 0) {
                    // 识别成功
                    val results = jsonObj.optJSONArray("results_recognition")
                    if (results != null && results.length() > 0) {
                        val recognizedText = results.getString(0)

                        // 检查是否已经在其他地方处理过
                        if (!tvResult.text.toString().contains("识别结果：")) {
                            tvResult.text = "识别结果：${recognizedText}\n"
                            toEnd()
                            navigateToSearch(recognizedText)
                            Log.d(TAG, "识别成功，结果：$recognizedText")
                        } else {
                            Log.d(TAG, "识别成功（结果已在之前处理）")
                        }
                    } else {
                        // Success with no text array is only logged.
                        Log.d(TAG, "识别流程成功结束")
                    }
                } else {
                    // 识别失败
                    val desc = jsonObj.optString("desc", "未知错误")
                    val subErrorCode = jsonObj.optInt("sub_error_code", -1)

                    // The message is built across two showInfo calls. With error 4 and sub-error
                    // 4004, the second call appends the sub-code and the key hint follows.
                    showInfo("识别失败：$desc\n错误码：$errorCode")
                    if (subErrorCode != -1) {
                        showInfo("，子错误码：$subErrorCode\n")
                    } else {
                        showInfo("\n")
                    }

                    Toast.makeText(this, "识别失败：$desc", Toast.LENGTH_LONG).show()
                    Log.e(TAG, "识别失败: error_code=$errorCode, sub_error=$subErrorCode, desc=$desc")

                    // 针对常见错误类型的提示
                    if (errorCode == 4 || errorCode == -3004 || subErrorCode == 4004) {
                        showInfo("提示：请检查 AppID、API Key 和 Secret Key 配置是否正确\n")
                    }
                }
            } else {
                Log.d(TAG, "识别流程结束")
            }
        } catch (e: Exception) {
            Log.e(TAG, "解析识别结果失败", e)
            showInfo("解析结果失败：${e.message}\n")
        } finally {
            // Runs on every path, parse failures included, so the buttons return to idle after any
            // finish event.
            resetUI()
        }
    }

    /**
     * 处理识别错误
     */
    private fun handleError(params: String?) {
        try {
            // Null or empty params skip parsing and fall back to code -1 and a generic message.
            // Invalid JSON goes to the catch.
            val jsonError = if (params.isNullOrEmpty()) null else JSONObject(params)
            val errorCode = jsonError?.optInt("error_code", -1) ?: -1
            val errorMsg = jsonError?.optString("error_msg", "未知错误") ?: "未知错误"
            val desc = jsonError?.optString("desc", "") ?: ""

            Log.e(TAG, "识别错误: error_code=$errorCode, error_msg=$errorMsg, desc=$desc")

            showInfo("识别出错：$errorMsg ($desc)\n")

        } catch (e: Exception) {
            Log.e(TAG, "解析错误信息失败", e)
            showInfo("识别出错：未知错误\n")
        } finally {
            // The session is treated as over after any error event, whether or not its details
            // could be parsed.
            resetUI()
        }
    }

    /**
     * Single place that returns the screen to idle: start enabled with its label, stop disabled
     * and isRunning cleared.
     */
    private fun resetUI() {
        btnStartSpeech.text = "开始说话"
        btnStartSpeech.isEnabled = true
        btnStop.isEnabled = false
        isRunning = false
    }

    private fun showInfo(text: String) {
        tvResult.append(text)
        toEnd()
    }

    /**
     * Scrolls so that the last line sits at the bottom of the view. The offset is the top of the
     * line past the end minus the view height, plus 10; 600 px of text in a 400 px view scrolls to
     * 210. Before layout, or when the text fits, nothing moves.
     */
    private fun toEnd() {
        try {
            val layout = tvResult.layout
            val scroll = if (layout != null) {
                val line = tvResult.lineCount
                layout.getLineTop(line) - tvResult.height
            } else {
                0
            }
            if (scroll > 0) {
                tvResult.scrollTo(0, scroll + 10)
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 跳转到搜索页面
     */
    private fun navigateToSearch(searchText: String) {
        // Blank text never navigates.
        if (searchText.isBlank()) return

        try {
            val intent = Intent(this, HomeSearchActivity::class.java)
            intent.putExtra("key", "1")
            // The trimmed text goes out as hintText, along with fixed key and position values.
            intent.putExtra("hintText", searchText.trim())
            intent.putExtra("position", 1)
            startActivity(intent)
            // Closes this screen 500 ms after the launch, posted on the text view's message queue.
            tvResult.postDelayed({ finish() }, 500)
        } catch (e: Exception) {
            Log.e(TAG, "跳转搜索页面失败", e)
            Toast.makeText(this, "跳转失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, since a single permission is requested; a denial or
        // any other request code shows the notice.
        if (requestCode == REQUEST_CODE_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecognition()
        } else {
            tvResult.text = "需要麦克风权限才能使用语音识别"
            Toast.makeText(this, "需要麦克风权限", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground sends asr.stop for a running session; when idle, it only appends
        // the stopped notice.
        stopRecognition()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The listener is removed before asr.cancel is sent, and asr is cleared afterwards,
            // even when either call throws.
            asr?.unregisterListener(this)
            asr?.send("asr.cancel", "{}", null, 0, 0)
        } catch (e: Exception) {
            Log.e(TAG, "释放资源失败", e)
        }
        asr = null
        Log.d(TAG, "NativeVoiceRecognitionActivity onDestroy")
    }
}

/*
 * Runs a one-screen speech-to-text session. The start button checks the microphone permission,
 * configures and starts an ASR engine, and subscribes to AudioRecorderManager so each captured
 * audio chunk is written into the engine. Engine callbacks are moved onto the UI thread with
 * runOnUiThread to redraw the result text, and a result with the final status ends the session.
 * isRunning blocks a second start and decides whether stopAsr does any work. The atomic isWrite
 * flag decides whether audio chunks reach the engine.
 */
package com.miretia.xiaoer_public.voicewake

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
import com.iflytek.sparkchain.core.asr.ASR
import com.iflytek.sparkchain.core.asr.AsrCallbacks
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchActivity
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 语音识别界面Activity
 */
class VoiceRecognitionActivity : AppCompatActivity(), AudioRecorderManager.AudioDataCallback {

    private var mAsr: ASR? = null

    /**
     * Incremented before every start and passed to start as a string, so successive sessions get
     * "1", "2", "3" and so on.
     */
    private var count = 0
    private var isRunning = false
    /**
     * Read in onAudioData and changed by the start and stop paths, so AtomicBoolean is used to
     * make each change visible to whichever thread delivers audio.
     */
    private val isWrite = AtomicBoolean(false)
    /**
     * True once dwa has been applied. It chooses whether results rewrite the text after cacheInfo
     * or replace the whole text.
     */
    private var isDws = false
    /**
     * A snapshot of the text taken at status 0. With text "A\n", partial "你" gives "A\n识别结果：你",
     * and the next partial "你好" gives "A\n识别结果：你好" rather than piling up both partials.
     */
    private var cacheInfo: String = ""
    private var audioRecorderManager: AudioRecorderManager? = null

    private lateinit var btnStartSpeech: Button
    private lateinit var btnStop: Button
    private lateinit var tvResult: TextView
    private lateinit var btnCancel: Button

    companion object {
        private const val TAG = "VoiceRecognitionActivity"
        private const val REQUEST_CODE_PERMISSION = 2001
    }

    private val mAsrCallbacks = object : AsrCallbacks {
        override fun onResult(asrResult: ASR.ASRResult?, usrContext: Any?) {
            asrResult ?: return

            val begin = asrResult.begin
            val end = asrResult.end
            val status = asrResult.status
            val result = asrResult.bestMatchText

            Log.d(TAG, "识别结果: status=$status, result=$result, sid=${asrResult.sid}")

            // Results can arrive off the UI thread, so every view change is posted here.
            runOnUiThread {
                when (status) {
                    0 -> { // 开始识别
                        if (isDws) {
                            cacheInfo = tvResult.text.toString()
                            tvResult.text = "${cacheInfo}识别结果：$result"
                        } else {
                            showInfo("开始识别...\n")
                        }
                    }
                    1 -> { // 识别中
                        if (isDws) {
                            tvResult.text = "${cacheInfo}识别结果：$result"
                        } else {
                            tvResult.text = "识别中：$result"
                        }
                    }
                    2 -> { // 识别结束
                        if (isDws) {
                            tvResult.text = "${cacheInfo}识别结果：$result\n"
                        }else{
                            tvResult.text = "识别结果：$result\n"
                        }
                        // The final result ends the session: the recorder and engine are stopped,
                        // the flags are cleared and the buttons are reset.
                        stopAsr()

                        if (result.isNotEmpty()) {
                            Log.d(TAG, "识别成功，结果：$result")
                        } else {
                            Toast.makeText(this@VoiceRecognitionActivity, "未识别到语音，请重试", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // Runs after every status, including values outside 0 to 2, which leave the text
                // untouched.
                toEnd()
            }
        }

        override fun onError(asrError: ASR.ASRError?, usrContext: Any?) {
            // A null error is still reported, using code -1 and a fallback message.
            val errNum = asrError?.getCode() ?: -1
            val errMsg = asrError?.getErrMsg() ?: "未知错误"
            val sId = asrError?.sid ?: ""
            Log.e(TAG, "识别错误: code=$errNum, msg=$errMsg, sid=$sId")
            showInfo("识别出错!错误码：$errNum,错误信息：$errMsg,sid:$sId\n")
            // Called while isRunning is still true so the recorder and engine are really stopped.
            // The assignment below repeats what stopAsr already did.
            stopAsr()
            // Posted after stopAsr's own button reset, so it runs later and leaves btnStop
            // enabled, whereas stopAsr alone would disable it.
            runOnUiThread {
                btnStartSpeech.text = "开始说话"
                btnStartSpeech.isEnabled = true
                btnStop.isEnabled = true
            }
            isRunning = false
        }

        override fun onBeginOfSpeech() {
            Log.d(TAG, "开始说话")
        }

        override fun onEndOfSpeech() {
            Log.d(TAG, "结束说话")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_recognition)

        initViews()
        setupListeners()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        btnStartSpeech = findViewById(R.id.btnStartSpeech)
        btnStop = findViewById(R.id.btnStop)
        tvResult = findViewById(R.id.tvResult)
        btnCancel = findViewById(R.id.btnCancel)

        tvResult.movementMethod = ScrollingMovementMethod()
    }

    /**
     * 设置事件监听
     */
    private fun setupListeners() {
        // 开始说话按钮
        btnStartSpeech.setOnClickListener {
            checkPermissionAndStartSpeechRecognition()
        }

        // 停止按钮
        btnStop.setOnClickListener {
            stopAsr()
        }

        // 取消按钮
        btnCancel.setOnClickListener {
            stopAsr()
            finish()
        }
    }

    /**
     * 初始化ASR引擎
     */
    private fun initASR() {
        // 如果已经初始化过，直接返回
        if (mAsr != null) return

        // Callbacks are registered only when the engine is created. The engine is reused across
        // sessions until onDestroy clears it.
        mAsr = ASR()
        mAsr?.registerCallbacks(mAsrCallbacks)
    }

    /**
     * 检查权限并开始语音识别
     */
    private fun checkPermissionAndStartSpeechRecognition() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            // 申请麦克风权限
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_CODE_PERMISSION
            )
        } else {
            // 已有权限，开始识别
            runAsrAudio()
        }
    }

    /**
     * 运行ASR音频识别
     */
    private fun runAsrAudio() {
        // Stops a second session from starting while audio is still being written to the engine.
        if (isRunning) {
            showInfo("正在识别中，请勿重复开启。\n")
            return
        }

        if (mAsr == null) {
            initASR()
        }

        runOnUiThread {
            showInfo("已开启录音，说完后请点击停止识别，即可获得最终结果\n")
            btnStartSpeech.text = "录音中..."
            btnStartSpeech.isEnabled = false
            btnStop.isEnabled = true
        }

        // 设置识别参数 - 使用中文普通话
        var ret: Int

        // Cleared before configuring so isDws only ends up true when the dwa call below runs.
        isDws = false
        mAsr?.apply {
            language("zh_cn")
            domain("iat")
            accent("mandarin")
            vinfo(true)
        }

        // 如果是中文，开启动态修正功能
        if ("zh_cn" == "zh_cn") {
            mAsr?.dwa("wpgs")
            isDws = true
        }

        // 启动识别
        count++
        ret = mAsr?.start(count.toString()) ?: -1
        // On a nonzero start code no recording starts and the buttons return to their idle state.
        if (ret != 0) {
            runOnUiThread {
                btnStartSpeech.text = "开始说话"
                btnStartSpeech.isEnabled = true
                btnStop.isEnabled = false
            }
            isRunning = false
            showInfo("识别开启失败，错误码:$ret\n")
        } else {
            isRunning = true
            // Set before recording starts so the first delivered chunks are written to the engine.
            isWrite.set(true)

            // 开始录音采集
            if (audioRecorderManager == null) {
                // A fresh instance is fetched here because stopAsr nulls this field.
                audioRecorderManager = AudioRecorderManager.getInstance()
            }
            audioRecorderManager?.startRecord()
            // The callback is registered after recording starts.
            audioRecorderManager?.registerCallBack(this)
        }
    }

    /**
     * 停止ASR识别
     */
    private fun stopAsr() {
        // When nothing is running, only a message is appended and the buttons stay as they are.
        if (isRunning) {
            mAsr?.let {
                // 先停止录音
                audioRecorderManager?.stopRecord()
                // Cleared so the next session fetches the recorder again through getInstance.
                audioRecorderManager = null

                // 再停止识别引擎
                it.stop(false)
                showInfo("\n已停止录音。\n")
            }

            runOnUiThread {
                btnStartSpeech.text = "开始说话"
                btnStartSpeech.isEnabled = true
                btnStop.isEnabled = false
            }

            isRunning = false
            isWrite.set(false)
        } else {
            showInfo("\n已停止识别。\n")
        }
    }

    /**
     * 显示信息到文本框
     */
    private fun showInfo(text: String) {
        runOnUiThread {
            tvResult.append(text)
        }
    }

    /**
     * 滚动到底部
     */
    private fun toEnd() {
        // Scroll distance is the top of the line past the last line, which equals the full text
        // height, minus the view height. For example, 1200 - 800 gives 400, so the view scrolls to
        // 410. Without a layout the distance is 0 and nothing scrolls.
        val scroll = tvResult.layout?.getLineTop(tvResult.lineCount)?.minus(tvResult.height) ?: 0
        if (scroll > 0) {
            tvResult.scrollTo(0, scroll + 10)
        }
    }

    /**
     * 跳转到搜索页面
     */
    private fun navigateToSearch(searchText: String) {
        // Blank text is ignored. Otherwise the trimmed text is passed as hintText together with
        // fixed key and position extras, and this screen closes.
        if (searchText.isBlank()) return

        try {
            val intent = Intent(this, HomeSearchActivity::class.java)
            intent.putExtra("key", "1")
            intent.putExtra("hintText", searchText.trim())
            intent.putExtra("position", 1)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            Log.e(TAG, "跳转搜索页面失败: ${e.message}", e)
            Toast.makeText(this, "跳转失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 权限结果回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant of the first permission starts recognition. A denial or an empty result
        // array replaces the text with the permission notice.
        if (requestCode == REQUEST_CODE_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，开始识别
            runAsrAudio()
        } else {
            tvResult.text = "需要麦克风权限才能使用语音搜索"
            Toast.makeText(this, "需要麦克风权限", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * AudioRecorderManager 音频数据回调
     */
    override fun onAudioData(data: ByteArray, size: Int) {
        // A nonzero write return turns off further writes until the next start sets isWrite again.
        // The recorder keeps delivering chunks, which are then dropped.
        if (isWrite.get()) {
            val ret = mAsr?.write(data) ?: -1
            if (ret != 0) {
                isWrite.set(false)
            }
        }
    }

    /**
     * Volume updates are received and ignored.
     */
    override fun onAudioVolume(db: Double, volume: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        // 退出时停止识别
        stopAsr()
        // Cleared after stopAsr so a later initASR builds and registers a new engine.
        mAsr = null
        Log.e(TAG,"VoiceRecognitionActivity onDestroy")
    }
}

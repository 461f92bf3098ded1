/*
 * Process-wide singleton that reads the microphone on its own thread and feeds a registered
 * callback. startRecord opens an AudioRecord and starts a loop that, for each read, passes a copy
 * of the bytes and then their loudness. stopRecord only clears the flag and the thread reference;
 * the loop notices, then stops and releases the recorder itself.
 */
package com.miretia.xiaoer_public.voicewake

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * Records the microphone as 16 kHz mono 16-bit PCM (what the speech engine takes) on a background
 * thread and hands each buffer, and its loudness, to the registered callback. One recording at a
 * time; the caller must hold the RECORD_AUDIO permission.
 */
class AudioRecorderManager private constructor() {

    interface AudioDataCallback {
        fun onAudioData(data: ByteArray, size: Int)

        /** db is the buffer's loudness in decibels, volume the same on a 0..30 scale. */
        fun onAudioVolume(db: Double, volume: Int)
    }

    @Volatile
    private var callback: AudioDataCallback? = null

    @Volatile
    private var recording = false
    @Volatile
    private var thread: Thread? = null

    fun registerCallBack(callback: AudioDataCallback?) {
        this.callback = callback
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    fun startRecord() {
        if (recording) return
        // At least 1280 bytes, the size of each read: 640 samples, 40 ms at 16 kHz.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING).coerceAtLeast(1280)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        // A recorder that failed to open is released, and recording stays off.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return
        }
        recording = true
        thread = Thread({
            val buffer = ByteArray(1280)
            record.startRecording()
            // Checking the thread as well as the flag makes an old loop exit once stopRecord has
            // cleared the reference, even if a new recording has already set the flag again.
            while (recording && thread === Thread.currentThread()) {
                val read = record.read(buffer, 0, buffer.size)
                if (read > 0) {
                    // A copy, because the next read reuses the buffer.
                    callback?.onAudioData(buffer.copyOf(read), read)
                    val db = loudness(buffer, read)
                    // Volume is a third of the dB value, clamped to 0..30: 48 dB gives 16.
                    callback?.onAudioVolume(db, (db / 3).toInt().coerceIn(0, 30))
                }
            }
            record.stop()
            record.release()
        }, "audio-recorder")
        thread?.start()
    }

    @Synchronized
    fun stopRecord() {
        recording = false
        thread = null
    }

    private fun loudness(buffer: ByteArray, size: Int): Double {
        var sum = 0.0
        var i = 0
        while (i + 1 < size) {
            // Little-endian 16-bit sample, with the low byte unsigned and the high byte signed, so
            // 0x00 0x01 is 256.
            val sample = (buffer[i].toInt() and 0xff) or (buffer[i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
            i += 2
        }
        val rms = sqrt(sum / (size / 2).coerceAtLeast(1))
        // An RMS of 256 gives about 48.2 dB. Silence, an RMS of 1 or less, gives 0 rather than a
        // negative value or the log of zero.
        return if (rms > 1) 20 * log10(rms) else 0.0
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

        @Volatile
        private var instance: AudioRecorderManager? = null

        @JvmStatic
        fun getInstance(): AudioRecorderManager =
            instance ?: synchronized(this) { instance ?: AudioRecorderManager().also { instance = it } }
    }
}

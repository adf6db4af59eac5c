/*
 * Plays one sound file at a time through a SoundPool and uses its own timer to decide when
 * playback has ended. The expected length is read with a short-lived MediaPlayer and scaled by
 * rate and durationCoefficient. play() starts or resumes the stream and posts runnable for the
 * remaining time; runnable unloads the sample and calls the completion listener. pause() adds the
 * time played so far to timeSinceStart, so a resume waits only for the rest, while stop() and
 * runnable reset it to zero.
 */
package com.galnodex.pricechecker.helpers

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Handler
import java.io.File

class SoundPoolPlayer(
    val context: Context,
    val soundPool: SoundPool,
    val audioManager: AudioManager,
    var rate: Float = 1.0f,
    var durationCoefficient: Float = 1.0f
) {
    private var isLoaded = false
    private var soundId = 0
    private var streamId = 0
    private var duration = 0L
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Milliseconds played before the last pause; zero means the next play() starts a new stream
     * instead of resuming one.
     */
    private var timeSinceStart: Long = 0
    private var isPlaying = false
    private var handler: Handler? = null

    /**
     * Posted for the expected end of playback; the isPlaying check keeps it from acting once a
     * pause or stop has already ended playback.
     */
    var runnable = Runnable {
        if (isPlaying) {
            isPlaying = false
            timeSinceStart = 0L
            unload()
            onCompletionListener?.onCompletion(null)
        }
    }

    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        onCompletionListener = listener
    }

    companion object {
        fun create(context: Context): SoundPoolPlayer {
            // Both branches give a pool of at most four music streams.
            val pool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val attr = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()

                SoundPool.Builder().setAudioAttributes(attr).setMaxStreams(4).build()
            } else {
                @Suppress("DEPRECATION")
                SoundPool(4, AudioManager.STREAM_MUSIC, 0)
            }

            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return SoundPoolPlayer(context, pool, audioManager)
        }

        fun getSoundDuration(context: Context, fileName: String): Long {
            return MediaPlayer.create(context, Uri.fromFile(File(fileName))).run {
                // The player is released in finally, so it is freed even when reading the duration
                // throws.
                try { duration.toLong() } finally { release() }
            }
        }
    }

    fun play(fileName: String) {
        // A sound still playing is stopped, so the new file is played in its place.
        if (isPlaying) stop()
        // While a sample is still loaded, that sample is played again and fileName is not loaded.
        if (!isLoaded) {
            loadAndPlay(fileName)
        } else play()
    }

    private fun loadAndPlay(filePath: String) {
        // For a 3000 ms file at rate 1.5 and coefficient 1.0, this gives 3000 / 1.5 * 1.0 = 2000
        // ms.
        duration = (getSoundDuration(context, filePath) / rate * durationCoefficient).toLong()

        soundId = soundPool.load(filePath, 1)
        soundPool.setOnLoadCompleteListener { _, sampleId, _ ->
            // Only the last sound asked for plays: one stopped or replaced while loading does not.
            if (sampleId == soundId) {
                isLoaded = true
                play()
            }
        }
    }

    private fun play() {
        if (isLoaded && !isPlaying) {
            if (timeSinceStart == 0L) {
                streamId = soundPool.play(soundId, 1f, 1f, 1, 0, rate)
            } else {
                soundPool.resume(streamId)
            }


            startTime = System.currentTimeMillis()
            // Handler() takes the calling thread's looper, so runnable runs on that thread; with
            // duration 2000 and a pause after 500 ms, resuming posts a delay of 1500 ms.
            handler = Handler()
            handler?.postDelayed(runnable, duration - timeSinceStart)

            isPlaying = true
        }
    }

    fun pause() {
        // SoundPool.play returns 0 on failure, so a nonzero streamId means a stream has been
        // started.
        if (streamId > 0) {
            endTime = System.currentTimeMillis()
            timeSinceStart += endTime - startTime

            soundPool.pause(streamId)
            handler?.removeCallbacks(runnable)

            isPlaying = false
        }
    }

    fun stop() {
        if (streamId > 0) {
            timeSinceStart = 0L

            unload()
            soundPool.stop(streamId)
            handler?.removeCallbacks(runnable)

            isPlaying = false
        }
        soundId = 0
    }

    fun unload() {
        if (streamId > 0) {
            soundPool.unload(soundId)

            isLoaded = false
        }
    }

    fun release() {
        soundPool.release()
    }
}

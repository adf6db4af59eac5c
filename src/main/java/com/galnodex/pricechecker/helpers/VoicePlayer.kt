/*
 * Speaks a price as a queue of VoiceEnums clips played one after another through SoundPoolPlayer,
 * taken from the first complete voice folder. playPrice and playErrorSound refill the sounds queue
 * and call playNextSound. The player's completion listener calls playNextSound again, which plays
 * the head of the queue and then removes it. Once the queue is empty, playNextSound clears
 * isActive and calls doneListener. parseDigit turns each group of up to three digits into number
 * clips, followed by a unit clip whose form depends on the last one or two digits; the rate stays
 * within 0.5 to 2, and stop empties the queue.
 */
package com.galnodex.pricechecker.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.common.extensions.makePath
import java.io.File

class VoicePlayer(
    private val context: Context,
    private var rate: Float,
    private val doneListener: () -> Unit
) {
    enum class DigitType {
        THOUSANDS, RUBLES, PENNY
    }

    private var voiceFolder = ""
    private val sounds = ArrayList<VoiceEnums>()
    private var player: SoundPoolPlayer

    var isActive = false

    init {
        if (!checkRate(this.rate))
            this.rate = 1.0f
        val applicationContext = App.instance.applicationContext
        // Takes the first complete voice folder; an empty list from getVoiceNames makes this index
        // throw.
        voiceFolder = VoiceHelper(applicationContext).getVoiceNames()[0]
        player = SoundPoolPlayer.create(context).apply {
            rate = this@VoicePlayer.rate
            durationCoefficient = .65f
            setOnCompletionListener { playNextSound() }
        }
    }

    /**
     * An out-of-range rate is ignored here and the old rate is kept, while init falls back to 1.0
     * instead.
     */
    fun setRate(rate: Float) {
        if (checkRate(rate)) {
            this.rate = rate
            player.rate = rate
        }
    }

    /**
     * Drops any queued price and leaves isActive as it was.
     */
    fun playErrorSound(sound: VoiceEnums) {
        sounds.run {
            clear()
            add(sound)
        }
        playNextSound()
    }

    private fun playNextSound() {
        // The head is played before it is removed, and the return skips the done step while clips
        // remain.
        sounds.firstOrNull()?.run {
            playSound(fileName)
            sounds.removeAt(0)
            return
        }
        isActive = false
        doneListener()
    }

    private fun playSound(fileName: String) {
        // The retry is posted rather than called directly, so when this runs on the main thread,
        // playNextSound's removeAt(0) happens first and the failed clip is not tried again.
        try {
            val soundPath = getSoundFullPath(fileName)
            player.play(soundPath)
        } catch (e: Exception) {
            ExceptionModel.logException(e)
            e.printStackTrace()
            // A sound that can't be played is skipped: the queue goes on once it is removed.
            Handler(Looper.getMainLooper()).post { playNextSound() }
        }
    }

    private fun getSoundFullPath(fileName: String): String {
        val path = makePath(MediaHelper.getVoicesFolderPath(), voiceFolder, "$fileName.mp3")
        // A voice folder may hold wav files instead of mp3 ones.
        return if (File(path).exists()) path else path.removeSuffix(".mp3") + ".wav"
    }

    fun playPrice(price: String, isPromo: Boolean = false) {
        sounds.clear()
        if (isPromo) sounds.add(VoiceEnums.PROMO)
        val priceNorm = price
            .replace("[^\\d.,]".toRegex(), "")
            .replace(",", ".")
            .toDouble()
        val priceStr = String.format("%.2f", priceNorm)
        // String.format follows the default locale, which may write a comma, so it is turned back
        // into a dot before splitting: 1234.5 gives ["1234", "50"].
        val nums = priceStr.replace(",", ".").split(".")
        var thousandsStr: String?
        val rublesStr = if (nums[0].length > 3) {
            thousandsStr = nums[0].substring(0, nums[0].length - 3)
            nums[0].substring(nums[0].length - 3)
        } else {
            thousandsStr = null
            nums[0]
        }
        val penStr = if (nums.size > 1 && nums[1].isNotEmpty()) nums[1] else "00"
        if (thousandsStr != null) {
            parseDigit(thousandsStr, DigitType.THOUSANDS)
            // A whole number of thousands, such as 5000, adds only the unit clip after the
            // thousands, with no zero clip.
            if (rublesStr.toInt() == 0)
                sounds.add(VoiceEnums.RUBLEY)
            else
                parseDigit(rublesStr, DigitType.RUBLES)
        } else {
            parseDigit(rublesStr, DigitType.RUBLES)
        }
        // A zero fraction, as in 5000.00, adds no clips at all.
        if (penStr.toInt() != 0)
            parseDigit(penStr, DigitType.PENNY)
        isActive = true
        playNextSound()
    }

    private fun parseDigit(digit: String, type: DigitType) {
        var valueStr = digit
        // A zero group adds the zero clip and then the same unit clip that values of 5 and up get.
        if (digit == "0" || digit == "00" || digit == "000") {
            sounds.add(VoiceEnums.N_0)
            when (type) {
                DigitType.THOUSANDS -> sounds.add(VoiceEnums.N_1000CH)
                DigitType.RUBLES -> sounds.add(VoiceEnums.RUBLEY)
                DigitType.PENNY -> sounds.add(VoiceEnums.KOPEEK)
            }
        } else {
            // A leading zero, as in rubles "034" from 1034, matches no branch but is still
            // stripped, so the group continues as "34"; "005" likewise ends up as "5".
            if (valueStr.length == 3) {
                when (valueStr[0]) {
                    '1' -> sounds.add(VoiceEnums.N_100)
                    '2' -> sounds.add(VoiceEnums.N_200)
                    '3' -> sounds.add(VoiceEnums.N_300)
                    '4' -> sounds.add(VoiceEnums.N_400)
                    '5' -> sounds.add(VoiceEnums.N_500)
                    '6' -> sounds.add(VoiceEnums.N_600)
                    '7' -> sounds.add(VoiceEnums.N_700)
                    '8' -> sounds.add(VoiceEnums.N_800)
                    '9' -> sounds.add(VoiceEnums.N_900)
                }
                valueStr = valueStr.substring(1)
            }
            if (valueStr.length == 2) {
                // Ten to nineteen each have their own clip and finish the number, so no units
                // digit is added after them.
                if (valueStr[0] == '1') {
                    when (valueStr) {
                        "10" -> sounds.add(VoiceEnums.N_10)
                        "11" -> sounds.add(VoiceEnums.N_11)
                        "12" -> sounds.add(VoiceEnums.N_12)
                        "13" -> sounds.add(VoiceEnums.N_13)
                        "14" -> sounds.add(VoiceEnums.N_14)
                        "15" -> sounds.add(VoiceEnums.N_15)
                        "16" -> sounds.add(VoiceEnums.N_16)
                        "17" -> sounds.add(VoiceEnums.N_17)
                        "18" -> sounds.add(VoiceEnums.N_18)
                        "19" -> sounds.add(VoiceEnums.N_19)
                    }
                    valueStr = ""
                } else {
                    when (valueStr[0]) {
                        '2' -> sounds.add(VoiceEnums.N_20)
                        '3' -> sounds.add(VoiceEnums.N_30)
                        '4' -> sounds.add(VoiceEnums.N_40)
                        '5' -> sounds.add(VoiceEnums.N_50)
                        '6' -> sounds.add(VoiceEnums.N_60)
                        '7' -> sounds.add(VoiceEnums.N_70)
                        '8' -> sounds.add(VoiceEnums.N_80)
                        '9' -> sounds.add(VoiceEnums.N_90)
                    }
                    valueStr = valueStr.substring(1)
                }
            }
            if (valueStr.length == 1) {
                // For one and two, the RUBLES group uses a different clip than THOUSANDS and PENNY
                // do.
                when (valueStr[0]) {
                    '1' -> if (type == DigitType.RUBLES) sounds.add(VoiceEnums.N_1) else sounds.add(VoiceEnums.N_1A)
                    '2' -> if (type == DigitType.RUBLES) sounds.add(VoiceEnums.N_2) else sounds.add(VoiceEnums.N_2E)
                    '3' -> sounds.add(VoiceEnums.N_3)
                    '4' -> sounds.add(VoiceEnums.N_4)
                    '5' -> sounds.add(VoiceEnums.N_5)
                    '6' -> sounds.add(VoiceEnums.N_6)
                    '7' -> sounds.add(VoiceEnums.N_7)
                    '8' -> sounds.add(VoiceEnums.N_8)
                    '9' -> sounds.add(VoiceEnums.N_9)
                }
            }
            // The unit clip follows the last two digits when they are 10 to 19, otherwise the last
            // digit: "234" gives 4 and RUBLYA, "12" gives 12 and the else branch, "21" gives 1 and
            // the value-1 clip, and "50" gives 0 and the else branch.
            val value: Int = if (digit.length >= 2 && digit[digit.length - 2] == '1')
                digit.substring(digit.length - 2).toInt()
            else
                digit.substring(digit.length - 1).toInt()
            if (value != 0 && value < 5) {
                if (value == 1)
                    when (type) {
                        DigitType.THOUSANDS -> sounds.add(VoiceEnums.N_1000)
                        DigitType.RUBLES -> sounds.add(VoiceEnums.RUBL)
                        DigitType.PENNY -> sounds.add(VoiceEnums.KOPEYKA)
                    }
                else if (value in 2..4)
                    when (type) {
                        DigitType.THOUSANDS -> sounds.add(VoiceEnums.N_1000CHI)
                        DigitType.RUBLES -> sounds.add(VoiceEnums.RUBLYA)
                        DigitType.PENNY -> sounds.add(VoiceEnums.KOPEYKI)
                    }
            } else {
                when (type) {
                    DigitType.THOUSANDS -> sounds.add(VoiceEnums.N_1000CH)
                    DigitType.RUBLES -> sounds.add(VoiceEnums.RUBLEY)
                    DigitType.PENNY -> sounds.add(VoiceEnums.KOPEEK)
                }
            }
        }
    }

    /**
     * The queue is cleared before the player stops, so any later playNextSound finds nothing to
     * play and ends the sequence.
     */
    fun stop() {
        sounds.clear()
        isActive = false
        try {
            player.stop()
        } catch (e: Exception) {
            ExceptionModel.logException(e)
            e.printStackTrace()
        }
    }

    /**
     * Only the player is released; the queue and isActive are left to stop.
     */
    fun release() {
        player.release()
    }

    /**
     * Both bounds are inclusive, so 0.5 and 2.0 are accepted.
     */
    private fun checkRate(rate: Float): Boolean {
        return rate >= 0.5 && rate <= 2
    }
}

/*
 * Converts loosely typed values and data into the forms other code needs: numbers and booleans
 * from any object, Base64 to and from files and bitmaps, a price cut to its whole part, and an MD5
 * hex string. Most methods catch their own failures, log them through ExceptionModel and return
 * null or the input instead of throwing; fileToBase64 lets IOException out and getMd5 rethrows as
 * RuntimeException.
 */
package com.galnodex.pricechecker.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.galnodex.pricechecker.helpers.ExceptionModel
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object ConvertUtils {

    fun toInt(any: Any): Int? {
        var r: Int? = null
        try {
            // Parsing through Double accepts decimal text such as "12.7" or a Gson number printed
            // as "5.0"; toInt then truncates toward zero, so "-3.9" gives -3, and non-numeric text
            // yields null.
            r = any.toString().toDouble().toInt()
        } catch (ex: Exception) {
            ExceptionModel.logException(ex)
            ex.printStackTrace()
        }
        return r
    }

    fun toFloat(any: Any): Float? {
        var r: Float? = null
        try {
            r = any.toString().toFloat()
        } catch (ex: Exception) {
            ExceptionModel.logException(ex)
            ex.printStackTrace()
        }
        return r
    }

    fun toBoolean(any: Any): Boolean? {
        var r: Boolean? = null
        try {
            // parseBoolean returns true only for "true" in any letter case; every other text, "1"
            // and "yes" included, gives false rather than null.
            r = java.lang.Boolean.parseBoolean(any.toString())
        } catch (ex: Exception) {
            ExceptionModel.logException(ex)
            ex.printStackTrace()
        }
        return r
    }

    @Throws(IOException::class)
    fun fileToBase64(pathToFile: String): String {
        return Base64.encodeToString(File(pathToFile).readBytes(), Base64.DEFAULT)
    }

    fun getBitmapFromBase64(base64: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Null or empty input returns null without decoding; bad Base64 throws inside the try,
            // and bytes BitmapFactory cannot read come back as null.
            if (base64 != null && base64.isNotEmpty()) {
                val imageBytes = Base64.decode(base64, Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }
        } catch (ex: Exception) {
            ExceptionModel.logException(ex)
            ex.printStackTrace()
        }
        return bitmap
    }

    fun getBitmapFromFile(pathToFile: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (pathToFile.isNotEmpty()) {
                bitmap = BitmapFactory.decodeFile(pathToFile)
            }
        } catch (ex: Exception) {
            ExceptionModel.logException(ex)
            ex.printStackTrace()
        }
        return bitmap
    }

    fun getRubsFromPrice(strValue: String): String {
        var price = strValue
        try {
            // Comma and dot are treated alike and spaces dropped, then the text before the first
            // dot is kept when there are several parts: "1 234,50" becomes "1234"; with no
            // separator the cleaned string is returned.
            price = price.replace(",", ".")
            price = price.replace(" ", "")
            val parts = price.split(Regex("\\."))
            val preparedArray = parts.dropLastWhile { it.isEmpty() }.toTypedArray()
            if (preparedArray.size != 1) {
                price = preparedArray[0]
            }
        } catch (e: Exception) {
            ExceptionModel.logException(e)
            e.printStackTrace()
        }
        return price
    }

    fun getMd5(input: String): String {
        try {
            // Static getInstance method is called with hashing MD5
            val md = MessageDigest.getInstance("MD5")

            // digest() method is called to calculate message digest
            //  of an input digest() return array of byte
            val messageDigest = md.digest(input.toByteArray())

            // Convert byte array into signum representation
            val no = BigInteger(1, messageDigest)

            // Convert message digest into hex value
            var hashtext = no.toString(16)

            // toString(16) drops leading zeros, so a digest starting with byte 0x0a gives 31
            // characters and is padded back to 32; signum 1 keeps the value non-negative.
            while (hashtext.length < 32) {
                hashtext = "0$hashtext"
            }

            return hashtext
        } catch (e: NoSuchAlgorithmException) {
            ExceptionModel.logException(e)
            throw RuntimeException(e)
        }

    }
}

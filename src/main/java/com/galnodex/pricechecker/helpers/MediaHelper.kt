package com.galnodex.pricechecker.helpers

import android.os.Environment
import android.util.Base64
import android.util.Log
import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.common.extensions.makePath
import com.galnodex.pricechecker.common.utils.FileUtils
import java.io.File

object MediaHelper {

    private const val appName = "PriceChecker"
    private const val imageFileFolder = "/Images/"
    private const val videoFileFolder = "/Videos/"
    private const val voiceFileFolder = "/Voices/"

    /** Путь к файлу обновления приложения: в папке приложения, куда другие приложения не пишут */
    val pathToApk
        get() = App.instance.filesDir.toString() + "/app-debug.apk"

    /** Путь к папке с медиа файлами */
    fun getAppFilesPath(): String {
        var path = makePath(
            Environment.getExternalStorageDirectory().absolutePath,
            appName
        )

        if (!File(path).exists()) {
            path = App.instance.applicationContext.getExternalFilesDir(null)?.absolutePath ?: ""
        }

        return path
    }

    /** Путь к папке с файлами голосового оповещения */
    fun getVoicesFolderPath(): String {
        return makePath(getAppFilesPath(), voiceFileFolder)
    }

    /** Путь к папке с файлами изображений */
    fun getImagesFolderPath(): String {
        return makePath(getAppFilesPath(), imageFileFolder)
    }

    /** Путь к папке с видео файлами */
    fun getVideoFolderPath(): String {
        return makePath(getAppFilesPath(), videoFileFolder)
    }

    fun getFilesPathWithCreating(folder: String): String {
        val path = makePath(getAppFilesPath(), folder)
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return path
    }

    private fun getFilesInFolder(folder: String): Array<File> {
        val path = getFilesPathWithCreating(folder)
        return File(path).listFiles() ?: arrayOf()
    }

    private fun getListOfFiles(files: Array<File>?): List<String> {
        return if (files.isNullOrEmpty()) listOf()
        else {
            val result = mutableListOf<String>()
            files.forEach {
                result.add(it.absolutePath)
            }
            result.toList()
        }
    }

    /** Массив файлов изображений */
    fun getImageFiles(): Array<File> {
        return getFilesInFolder(imageFileFolder)
    }

    /** Флаг, есть ли файлы изображений */
    fun imageFolderIsNotEmpty(): Boolean {
        return getFilesInFolder(imageFileFolder).isNotEmpty()
    }

    /** Массив видео файлов */
    fun getVideoFiles(): Array<File> {
        return getFilesInFolder(videoFileFolder)
    }

    /** Флаг, есть ли видео файлы */
    fun videoFolderIsNotEmpty(): Boolean {
        return getFilesInFolder(videoFileFolder).isNotEmpty()
    }

    /** Отчистка папок с медиафайлами */
    fun cleanImageVideoFolders() {
        FileUtils.cleanFolder(getImagesFolderPath())
        FileUtils.cleanFolder(getVideoFolderPath())
    }

    /** Путь к файлам голосового оповещения */
    fun getVoiceFilesPath(): List<String> {
        return getListOfFiles(getFilesInFolder(voiceFileFolder))
    }

    /** Флаг, есть ли файлы голосового оповещения */
    fun voiceFolderIsNotEmpty(): Boolean {
        return getFilesInFolder(voiceFileFolder).isNotEmpty()
    }

    /**
     * Декодирование Base64 в файл
     *
     * @param base64Str реобразуемая строка в формате Base64
     * @param pathFile путь для сохранения файла
     * @param isAppend дописать данные в конец файла вместо перезаписи
     */
    fun decodeBase64ToFile(base64Str: String, pathFile: String, isAppend: Boolean = false) {
        val decodedBytes = Base64.decode(
            base64Str,
            Base64.DEFAULT
        )
        val file = File(pathFile)

        if (isAppend) file.appendBytes(decodedBytes)
        else file.writeBytes(decodedBytes)
    }

    /**
     * Декодирование Base64 в файл медиа файла
     *
     * @param fileData - реобразуемая строка в формате Base64
     * @param fileName - имя файла с расширением
     * @param isAppend - дописать данные в конец файла вместо перезаписи
     */
    fun decodeBase64ToMediaFile(fileData: String, fileName: String, isAppend: Boolean = false) {
        val folder = if (FileUtils.isVideoFile(fileName)) videoFileFolder
        else imageFileFolder

        val folderPath = getFilesPathWithCreating(folder)
        val pathFile = folderPath + File.separator + fileName
        val baseDir = File(folderPath).canonicalFile
        val targetFile = File(pathFile).canonicalFile
        require(targetFile.path.startsWith(baseDir.path + File.separator)) {
            "Invalid media file name: $fileName"
        }
        decodeBase64ToFile(fileData, pathFile, isAppend)
    }

    fun decodeBase64ToApkFile(fileData: String) {
        decodeBase64ToFile(fileData, pathToApk, false)
    }

    private fun installApk(): Boolean {
        if (File(pathToApk).exists())
            try {
                val command = "pm install -r $pathToApk"

                return Runtime.getRuntime().exec(arrayOf("su", "-c", command)).waitFor() == 0
            } catch (e: Exception) {
                ExceptionModel.logException(e)
                e.printStackTrace()
            }

        return false
    }

    private fun firstTimeInstall(): Boolean {
        Log.d("May be 1st Update:", "OR deleted from folder")

        return installApk()
    }

    private fun deleteAndInstall(): Boolean {
        return installApk()
    }

    fun installAndDownLoadCall(): Boolean {
        return try {
            with(File(pathToApk)) {
                if (exists()) {
                    deleteAndInstall()
                } else firstTimeInstall()
            }
        } catch (ex: Exception) {
            ExceptionModel.logException(ex)
            false
        }
    }

    /**
     * Метод проверки на наличие root-прав
     */
    fun isRooted(): Boolean {
        return findBinary("su")
    }

    /**
     * Метод проверки на наличие бинарных файлов
     *
     * @param binaryName - имя файла
     */
    private fun findBinary(binaryName: String): Boolean {
        val places = arrayOf(
            "/sbin/",
            "/system/bin/",
            "/system/xbin/",
            "/data/local/xbin/",
            "/data/local/bin/",
            "/system/sd/xbin/",
            "/system/bin/failsafe/",
            "/data/local/"
        )

        var result = false
        for (i in places.indices) {
            if (File(places[i] + binaryName).exists()) {
                result = true
                break
            }
        }

        return result
    }
}

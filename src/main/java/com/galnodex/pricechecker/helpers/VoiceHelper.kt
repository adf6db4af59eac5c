/*
 * Returns the names of voice folders holding a complete set of sound files, copying the bundled
 * Voices asset tree into the app files folder when no complete folder is found. getVoiceNames
 * scans, copies only if that scan is empty, then scans again; copyAssetFolder uses walkAssetFolder
 * to reach every leaf asset and writes each one under the destination, keeping its full asset
 * path.
 */
package com.galnodex.pricechecker.helpers

import android.content.Context
import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream

class VoiceHelper(
    private val applicationContext: Context
) {
    fun getVoiceNames(): List<String> {
        // If the copy still leaves no complete folder, the second scan returns an empty list.
        if (getCorrectVoiceFolders().isEmpty())
            copyVoices()
        return getCorrectVoiceFolders()
    }

    // A voice folder is usable only if it holds one sound file per VoiceEnums entry
    private fun getCorrectVoiceFolders(): List<String> {
        val strings = ArrayList<String>()
        val voiceFolders = MediaHelper.getVoiceFilesPath()
        voiceFolders.forEach { voiceFolder ->
            val folder = arrayListOf<String>()
            File(voiceFolder).walk()
                .filter { file -> file.extension == "wav" || file.extension == "mp3" }
                .forEach { file -> folder.add(file.name) }
            // Files are counted through the whole subtree, wav and mp3 alike, and only the
            // folder's last path segment is kept as its name.
            if (folder.size == VoiceEnums.values().size)
                strings.add(File(voiceFolder).name)
        }
        return strings
    }

    private fun copyVoices() {
        val assetManager = applicationContext.assets
        copyAssetFolder(assetManager, "Voices", MediaHelper.getAppFilesPath())
    }

    private fun copyAssetFolder(assetMgr: AssetManager, assetPath: String, destinationPath: String) {
        walkAssetFolder(assetMgr, assetPath) { child ->
            val file = File("$destinationPath/$child")
            File(file.parent).mkdirs()
            file.createNewFile()
            assetMgr.open(child).use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    private fun walkAssetFolder(assetMgr: AssetManager, assetPath: String, callback: (String) -> Unit) {
        val children = assetMgr.list(assetPath)
        if (children == null) return
        if (children.isEmpty()) {
            // An asset path whose listing is empty is treated as a file and handed to the
            // callback; a null listing ends that branch.
            callback(assetPath)
        } else {
            for (child in children) {
                walkAssetFolder(assetMgr, "$assetPath/$child", callback)
            }
        }
    }
}

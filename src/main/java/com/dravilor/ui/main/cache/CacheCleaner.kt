/*
 * Deletes extracted content under the activity's external cache directory, namely the hidden
 * ".atg" folder, removed depth first, and the "atg.zip" archive beside it.
 */
package com.dravilor.ui.main.cache

import android.app.Activity
import com.dravilor.i.binding.NavigatorViewModel
import com.dravilor.prefs.PreferenceHelper
import com.dravilor.network.ApiService
import com.dravilor.ui.main.FilterChangeListener
import java.io.File

class CacheCleaner(
    private val api: ApiService,
    private val preferenceHelper: PreferenceHelper
) : NavigatorViewModel<FilterChangeListener>() {

    /**
     * Children are deleted before their parent because File.delete removes a directory only when
     * it is empty. A null from listFiles skips the loop and goes straight to deleting the file
     * itself.
     */
    private fun deleteRecursively(file: File) {
        if (file.isDirectory && file.listFiles() != null) {
            file.listFiles()?.forEach { if (it != null) deleteRecursively(it) }
        }
        file.delete()
    }

    fun clearCache(activity: Activity) {
        val extractPath = activity.externalCacheDir!!.path + "/.atg"
        val extractDir = File(extractPath)
        if (extractDir.isDirectory) {
            deleteRecursively(extractDir)
        }
        val zipPath = activity.externalCacheDir!!.path + "/atg.zip"
        val zipFile = File(zipPath)
        if (zipFile.exists()) zipFile.delete()
    }

}

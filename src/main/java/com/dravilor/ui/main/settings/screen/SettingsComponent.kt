/*
 * Builds the settings preference screen and runs its two data jobs. Tapping the offline item
 * checks storage permission, asking for it through the host activity when it is missing; the grant
 * returns via onRequestPermissionsResult with code 50 and the check runs again. DownloadTask then
 * streams a zip into the external cache, shows progress, unpacks it and deletes it. Tapping reset
 * shows a spinner and asks MainViewModel for master data, and observers registered once in
 * onCreatePreferences pass each result to DataProcessor and dismiss the dialog. Injection in
 * onAttach must come before all of this.
 */
package com.dravilor.ui.main.settings.screen

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.PowerManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.dravilor.Navigator
import com.dravilor.R
import com.dravilor.prefs.PreferenceHelper
import com.dravilor.sync.DataProcessor
import com.dravilor.ui.main.MainViewModel
import com.dravilor.ui.main.settings.BaseSettingsActivity
import com.dravilor.util.AppUtils
import com.dravilor.util.Constants
import dagger.android.support.AndroidSupportInjection
import io.realm.Realm
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import javax.inject.Inject

class SettingsComponent: PreferenceFragmentCompat() {

    companion object {
        fun create(): SettingsComponent {
            return SettingsComponent()
        }
    }
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    @Inject
    lateinit var launcher: Navigator
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The view model is created lazily with the injected factory, so it must not be read before
     * onAttach has injected factory.
     */
    private val viewModel by viewModels<MainViewModel> { factory }

    private var unitPreference: Preference? = null
    private var appVersionPreference: Preference? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // injection happens here, before onCreatePreferences registers the reset observers
        AndroidSupportInjection.inject(this)
        // hostActivity stays null unless the host is a BaseSettingsActivity, and showDoneMessage
        // and the toasts depend on it.
        if (context is BaseSettingsActivity) hostActivity = context
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.setting_preferences, rootKey)

        unitPreference = findPreference(getString(R.string.key_pref_unit))
        val offlinePreference = findPreference<Preference>(getString(R.string.key_pref_offline))
        val resetPreference = findPreference<Preference>(getString(R.string.key_pref_reset))

        // The unit item does not edit a value in place; it opens the unit settings through the
        // navigator, and onResume refreshes its summary when the user comes back.
        unitPreference!!.setOnPreferenceClickListener {
            showDoneMessage()
            return@setOnPreferenceClickListener true
        }

        appVersionPreference = findPreference(getString(R.string.key_pref_appversion))
        progressDialog = ProgressDialog(activity).apply {
            setMessage("Please wait ...")
            setIndeterminate(true)
            setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel") { di: DialogInterface, which: Int ->
                downloadTask!!.cancel(true)
            }
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setCancelable(false)
            setOnCancelListener {
                downloadTask!!.cancel(true)
            }
        }

        offlinePreference!!.setOnPreferenceClickListener {
            checkPermissionAndDownload()
            return@setOnPreferenceClickListener true
        }

        // Reset does not use DownloadTask; it goes through the view model path in startDownload.
        resetPreference!!.setOnPreferenceClickListener {
            startDownload()
            return@setOnPreferenceClickListener true
        }
        observeMasterData()
    }

    private var hostActivity: Activity? = null
    var progressDialog: ProgressDialog? = null
    var downloadTask: DownloadTask? = null
        private set

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant is checked, because code 50 requests only WRITE_EXTERNAL_STORAGE;
        // once granted, the check runs again and now takes the download branch.
        if (requestCode == 50 && permissions.size > 0 && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermissionAndDownload()
        }
    }

    override fun onResume() {
        super.onResume()
        // The summary is read again on every resume, so a unit changed elsewhere shows when the
        // user returns.
        unitPreference!!.setSummary(preferenceHelper.getUnitPreference())
        appVersionPreference!!.setSummary("2.1.1.0_74")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The injected Realm is closed together with the fragment, and the guard skips an instance
        // that is already closed.
        if (!realm.isClosed) realm.close()
    }

    fun checkPermissionAndDownload() {
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //Asking request Permissions
            ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 50)
        } else {
            // A new task is made on each tap because an AsyncTask runs only once; downloadTask
            // keeps it reachable for the dialog's Cancel handlers.
            downloadTask = DownloadTask(activity)
            downloadTask!!.execute(Constants.offlineDataUrl)
        }
    }

    fun showDoneMessage() {
        launcher.withContext(hostActivity!!).openUnitSettings("Done")
    }

    /**
     * Downloads to externalCacheDir/offline.zip. The result is null on success, otherwise an error
     * text. A partial wake lock is taken in onPreExecute and released in onPostExecute or
     * onCancelled.
     */
    inner class DownloadTask(private val context: Context?) : AsyncTask<String?, Int?, String?>() {
        /**
         * The lock is held for the whole transfer and is released in exactly one of onPostExecute
         * or onCancelled.
         */
        private var wakeLock: PowerManager.WakeLock? = null

        override fun doInBackground(vararg sUrl: String?): String? {
            var input: InputStream? = null
            var output: FileOutputStream? = null
            var connection: HttpURLConnection? = null
            try {
                // Only the first URL argument is used.
                val url = URL(sUrl[0])
                connection = url.openConnection() as HttpURLConnection
                connection!!.connect()

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.responseCode
                        .toString() + " " + connection.responseMessage
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                val fileLength = connection.contentLength
                // download the file
                input = connection.inputStream
                // This overwrites any earlier offline.zip at the path that onPostExecute unpacks
                // and onDownloadComplete deletes.
                output = FileOutputStream(context!!.externalCacheDir!!.path+"/offline.zip")
                val data = ByteArray(4096)
                var total: Long = 0
                var count: Int
                // read returns -1 at the end of the stream, and each pass writes exactly count
                // bytes, which can be fewer than 4096.
                while (input.read(data).also { count = it } != -1) {
                    // stop when the task was cancelled
                    if (isCancelled) {
                        input.close()
                        // After the break, finally closes the streams and null is returned, but
                        // AsyncTask calls onCancelled rather than onPostExecute for a cancelled
                        // task, so nothing is unpacked.
                        break
                    }
                    total += count.toLong()
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        // The percentage is computed in Long so that total*100 cannot overflow Int
                        // on large files; for example, 4096 of 8000 bytes gives 409600/8000 = 51.
                        publishProgress((total * 100 / fileLength).toInt())
                    output.write(data, 0, count)
                }
            } catch (e: Exception) {
                // Any failure, such as a malformed URL or a missing cache directory, becomes the
                // error text passed to onPostExecute.
                return e.toString()
            } finally {
                try {
                    output?.close()
                    input?.close()
                } catch (ignored: IOException) {
                }
                if (connection != null) connection.disconnect()
            }
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            val pm = context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                DownloadTask::class.java.name
            )
            wakeLock!!.acquire()
            // This dialog replaces the field's earlier dialog and is the one that onProgressUpdate
            // and the completion paths update and dismiss.
            progressDialog = ProgressDialog(activity).apply {
                setMessage("Please wait ...")
                setIndeterminate(true)
                setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel") { di: DialogInterface, which: Int ->
                    downloadTask!!.cancel(true)
                }
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                setCancelable(false)
                setOnCancelListener {
                    downloadTask!!.cancel(true)
                }
                show()
            }
        }

        override fun onProgressUpdate(vararg progress: Int?) {
            super.onProgressUpdate(*progress)
            // The first update switches the bar from indeterminate to a scale of 0 to 100.
            progressDialog!!.setIndeterminate(false)
            progressDialog!!.setMax(100)
            progressDialog!!.progress = progress[0]!!
        }

        override fun onCancelled(result: String?) {
            // This releases the lock taken in onPreExecute, because onPostExecute does not run for
            // a cancelled task.
            wakeLock!!.release()
        }

        override fun onPostExecute(result: String?) {
            wakeLock!!.release()
            try {
                // a failed transfer is reported below and leaves nothing to unpack
                if (result != null) throw IOException(result)
                // unpack the downloaded archive into the offline data directory
                AppUtils.unzip(File(context!!.externalCacheDir!!.path+"/offline.zip"), AppUtils.getExternalDir(requireContext())) { onDownloadComplete(this@SettingsComponent, this) }
            } catch (e: IOException) {
                e.printStackTrace()
                progressDialog!!.dismiss()
                Toast.makeText(context, "Download error: $result", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Runs as the completion callback passed to AppUtils.unzip: it swaps the progress dialog
         * for a success dialog and then removes the archive, leaving only the unpacked files.
         */
        private fun onDownloadComplete(self: SettingsComponent, task: DownloadTask) {
            self.progressDialog!!.dismiss()
            val dlg = AlertDialog.Builder(self.activity!!)
                .setTitle("Success!")
                .setMessage("Data is now available offline.")
                .setNegativeButton("Okay") { di, which ->
                }
                .create()
            dlg.show()
            val file = File("${task.context!!.externalCacheDir!!.path}/offline.zip")
            if (file.exists()) file.delete()
        }
    }

    private fun startDownload() {
        // This spinner has no Cancel button and stays open until one of the observer callbacks
        // dismisses it.
        progressDialog = ProgressDialog(activity).apply {
            setMessage("Please wait ...")
            setIndeterminate(true)
            setCancelable(false)
            show()
        }
        // This only triggers a new request, and the result comes back through the observers set up
        // in observeMasterData.
        viewModel.observeMasterData()
    }

    /**
     * Registered once, so each reset tap only requests the master data again.
     */
    private fun observeMasterData() {
        // Null values are skipped; non-null master data goes to DataProcessor, which ends in
        // either the success callback or the error callback.
        viewModel.masterDataLiveData.observe(this) {
            if (it != null) {
                DataProcessor(requireContext(), it).executeAndClear(
                    { onDownloadSuccess(this) },
                    { error -> onDownloadError(this, error) }
                )
            }
        }
        // An error message from the view model ends the reset the same way: toast, then dismiss.
        viewModel.errorMessageLiveData.observe(this) { onDownloadMessage(this, it) }
    }

    private fun onDownloadSuccess(self: SettingsComponent) {
        // Dismissing first closes the spinner before the completion time is saved.
        self.progressDialog!!.dismiss()
        // Stores the completion time as formatted by AppUtils.formatIsoDate.
        self.preferenceHelper.setDate(AppUtils.formatIsoDate(Date()))
    }

    private fun onDownloadError(self: SettingsComponent, error: Throwable) {
        // A short toast shows the throwable's localized message before the spinner closes.
        Toast.makeText(self.hostActivity, error.localizedMessage, Toast.LENGTH_SHORT).show()
        self.progressDialog!!.dismiss()
    }

    private fun onDownloadMessage(self: SettingsComponent, message: String?) {
        Toast.makeText(self.hostActivity, message, Toast.LENGTH_SHORT).show()
        self.progressDialog!!.dismiss()
    }


}

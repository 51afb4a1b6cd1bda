/*
 * Provides two helpers on a navigator view model. downloadPdf hands a URL to the system
 * DownloadManager, which saves the file into the public Downloads directory and shows a
 * notification while it runs and after it completes. unitLabel turns a unit string into a
 * bracketed display label. Enqueuing returns at once, and the download itself runs in the system
 * service.
 */
package com.dravilor.ui.product.details

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.dravilor.R
import com.dravilor.i.binding.NavigatorViewModel
import com.dravilor.ui.product.list.ResultsListener

class PdfDownloader : NavigatorViewModel<ResultsListener>() {

    fun downloadPdf(url: String?, context: Context, patternName: String?) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.allowScanningByMediaScanner()
        Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show()
        // A null patternName produces "null.pdf" because of Kotlin string templates.
        val filename = "$patternName.pdf"

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
    }

    // Returns the unit label in parentheses, or " ()" for an unknown unit.
    fun unitLabel(context: Context, value: String): String {
        var label = if(value.equals(context.getString(R.string.unit_inch), true)) context.getString(R.string.label_inches) else ""
        // Both checks ignore case. This check runs second, so its label wins if the value matches
        // both resource strings.
        label = if(value.equals(context.getString(R.string.unit_mm), true)) context.getString(R.string.label_mm) else label

        return " ($label)"
    }
}

/*
 * Cancels the job when the dialog is cancelled, e.g. by back press, so its work stops with it.
 */
package com.garvevia.base.base

import android.content.DialogInterface
import kotlinx.coroutines.Job

class JobCancelListener(val job: Job) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        job.cancel()
    }
}

/*
 * Finds the FragmentActivity behind a Context and asks for runtime permissions, reporting through
 * one callback the granted ones and whether all were granted. The public request answers at once
 * with the full list and true when every permission is already held, and an empty list counts as
 * held. Otherwise a rationale dialog reports an empty list and false on cancel, or starts the
 * system request on confirm. requestCamera goes straight to the system request without the dialog.
 */
package com.bravebex.dzfpsgj.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.garvevia.base.util.launchResultWhenCreated

/**
 * 运行时权限申请；[callback] 收到已授予的权限和是否全部授予
 */
object PermissionRequester {
    /**
     * 申请 [permissions]，尚未全部授予时先弹窗说明 [rationale]
     */
    fun request(context: Context, rationale: String, permissions: List<String>, callback: (List<String>, Boolean) -> Unit) {
        val activity = activityOf(context)
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(permissions, true)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(rationale)
            .setNegativeButton("取消") { _, _ -> callback(emptyList(), false) }
            .setPositiveButton("确定") { _, _ -> request(activity, permissions, callback) }
            .show()
    }

    /**
     * 申请相机权限
     */
    fun requestCamera(context: Context, callback: (List<String>, Boolean) -> Unit) {
        request(activityOf(context), listOf(Manifest.permission.CAMERA), callback)
    }

    private fun request(activity: FragmentActivity, permissions: List<String>, callback: (List<String>, Boolean) -> Unit) {
        activity.launchResultWhenCreated(
            ActivityResultContracts.RequestMultiplePermissions(), permissions.toTypedArray()
        ) { result ->
            val granted = result.filterValues { it }.keys.toList()
            // All-granted is a count check: with [CAMERA] granted, 1 == 1 gives true; if it is
            // denied, 0 == 1 gives false.
            callback(granted, granted.size == permissions.size)
        }
    }

    private fun activityOf(context: Context): FragmentActivity {
        var current = context
        // Unwraps baseContext until an Activity appears; the cast needs that Activity to be a
        // FragmentActivity, so callers must pass a context backed by one.
        while (current !is Activity && current is ContextWrapper) current = current.baseContext
        return current as FragmentActivity
    }
}

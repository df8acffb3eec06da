// Stand-in for the uni-app runtime's UTSAndroid, which no registry serves: the host sets the
// activity it shows and hands on the system's answers to permission requests.
package io.dcloud.uts

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED

object UTSAndroid {
    var activity: Activity? = null
    private var success: ((Boolean, UTSArray<String>) -> Unit)? = null
    private var fail: ((Boolean, UTSArray<String>) -> Unit)? = null

    fun getUniActivity(): Activity? = activity

    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean =
        permissions.all { activity.checkSelfPermission(it) == PERMISSION_GRANTED }

    fun requestSystemPermission(activity: Activity, permissions: UTSArray<String>, success: (Boolean, UTSArray<String>) -> Unit, fail: (Boolean, UTSArray<String>) -> Unit) {
        this.success = success
        this.fail = fail
        activity.requestPermissions(permissions.toTypedArray(), 1)
    }

    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        val granted = permissions.filterIndexedTo(UTSArray<String>()) { i, _ -> grantResults[i] == PERMISSION_GRANTED }
        if (granted.size == permissions.size) success?.invoke(true, granted)
        else fail?.invoke(permissions.any { it !in granted && !activity!!.shouldShowRequestPermissionRationale(it) }, granted)
    }
}

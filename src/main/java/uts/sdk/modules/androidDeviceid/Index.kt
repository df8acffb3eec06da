/*
 * Bridges Android permission checks and the Settings.Secure ANDROID_ID to a JavaScript caller
 * through UTS. The logic lives in function-typed values, and the ByJs functions wrap them, turning
 * Kotlin lambdas into UTSCallback calls. Every path needs UTSAndroid.getUniActivity() to be
 * non-null, since the !! throws otherwise.
 */
package uts.sdk.modules.androidDeviceid

import android.provider.Settings
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.utsArrayOf

val register: () -> Unit = fun() {
}

val isHavePermision: (pername: String) -> Boolean = fun(pername : String) : Boolean {
    return UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, utsArrayOf(pername))
}

val requestPermison: (pername: String, callback1: (result : Boolean) -> Unit) -> Unit = fun(pername: String, callback1: (result : Boolean) -> Unit) {
        // A permission that is already granted reports true without prompting the user.
        if (isHavePermision(pername)) {
            callback1(true)
            return 
        }
        
        // The grant path passes allRight on; the denial path always reports false, whether or not
        // doNotAskAgain is set.
        UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, utsArrayOf(pername), fun(allRight: Boolean, grantedList: UTSArray<String>) {
            callback1(allRight)
        }, fun(doNotAskAgain: Boolean, grantedList: UTSArray<String>) {
            callback1(false)
        })
    }

class Device(var deviceId: String)

val getDeviceHandler: (callback: (result : Device) -> Unit) -> Unit = fun(callback: (result : Device) -> Unit) {
    /**
     * The callback runs synchronously, before getDeviceHandler returns.
     */
    callback(Device(Settings.Secure.getString(UTSAndroid.getUniActivity()!!.contentResolver, Settings.Secure.ANDROID_ID)))
}

val getDeviceId: (callback: (result : Device) -> Unit) -> Unit = fun(callback: (result : Device) -> Unit) {
    getDeviceHandler(callback)
}

fun registerByJs(){
    register()
}

fun isHavePermisionByJs(pername: String): Boolean{
    return isHavePermision(pername)
}

fun requestPermisonByJs(pername: String, callback1: UTSCallback){
    requestPermison(pername, fun(data: Boolean){
        callback1(data)
    })
}

fun getDeviceIdByJs(callback1: UTSCallback){
    // The Device object is handed to the UTSCallback as it is.
    getDeviceId(fun(data: Device) {
        callback1(data)
    })
}

/*
 * Runs the device-id module the way a uni-app host and page would, printing each result rather
 * than asserting it. It gives UTSAndroid the activity, seeds an ANDROID_ID, checks and requests
 * the phone-state permission, feeds the system's answer back through UTSAndroid, asks for the
 * device id, and then pings a receiver registered through ApiCompat.
 */
package uts.sdk.modules.androidDeviceid;

import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;
import compat.ApiCompat;
import io.dcloud.uts.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Does the uni-app host's part and calls the module as a page's JavaScript does. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test public void run() {
        String phone = android.Manifest.permission.READ_PHONE_STATE;
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        UTSAndroid.INSTANCE.setActivity(activity);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a7e");
        IndexKt.registerByJs();
        System.out.println("permission held: " + IndexKt.isHavePermisionByJs(phone));
        IndexKt.requestPermisonByJs(phone, new UTSCallback() {
            @Override public void invoke(Object... args) { System.out.println("request answered: " + args[0]); }
        });
        shadowOf(activity.getApplication()).grantPermissions(phone);
        // The grant has to come before the result is handed on so that later checks see it; 0 is
        // PERMISSION_GRANTED, so UTSAndroid calls its stored success function.
        UTSAndroid.INSTANCE.onRequestPermissionsResult(new String[] {phone}, new int[] {0});
        IndexKt.getDeviceIdByJs(new UTSCallback() {
            @Override public void invoke(Object... args) { System.out.println("device id: " + ((Device) args[0]).getDeviceId()); }
        });
        ApiCompat.registerReceiver(activity, new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { System.out.println("heard: " + intent.getAction()); }
        }, new IntentFilter("PING"), Context.RECEIVER_NOT_EXPORTED);
        activity.sendBroadcast(new Intent("PING"));
        // Without idling the main looper, the queued PING would not reach the receiver before the
        // test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

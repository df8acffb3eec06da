/*
 * Tests the module's JavaScript-facing functions against Robolectric's permission and settings
 * shadows. A shared callback records each first argument in answers. The instance initializer
 * points UTSAndroid at this test's activity, which its fail path reads to ask about a rationale
 * when a result is denied.
 */
package uts.sdk.modules.androidDeviceid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;
import io.dcloud.uts.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {
    static final String PHONE = android.Manifest.permission.READ_PHONE_STATE;
    AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    List<Object> answers = new ArrayList<>();
    UTSCallback callback = new UTSCallback() {
        @Override public void invoke(Object... args) { answers.add(args[0]); }
    };
    { UTSAndroid.INSTANCE.setActivity(activity); }

    @Test public void isHavePermisionByJsFollowsTheGrant() {
        assertFalse(IndexKt.isHavePermisionByJs(PHONE));
        shadowOf(activity.getApplication()).grantPermissions(PHONE);
        assertTrue(IndexKt.isHavePermisionByJs(PHONE));
    }

    @Test public void requestPermisonByJsAnswersGrantedAtOnce() {
        shadowOf(activity.getApplication()).grantPermissions(PHONE);
        IndexKt.requestPermisonByJs(PHONE, callback);
        assertEquals(List.of(true), answers);
        // When the permission is already granted, the call answers true without raising a system
        // request.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test public void requestPermisonByJsHandsOnTheUsersAnswer() {
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED. Each round must raise a request for
        // exactly this permission, and the answers must arrive as false, then true.
        for (int answer : new int[] {-1, 0}) {
            IndexKt.requestPermisonByJs(PHONE, callback);
            assertArrayEquals(new String[] {PHONE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
            UTSAndroid.INSTANCE.onRequestPermissionsResult(new String[] {PHONE}, new int[] {answer});
        }
        assertEquals(List.of(false, true), answers);
    }

    @Test public void getDeviceIdByJsGivesAndroidId() {
        // Seeding ANDROID_ID in the shadow settings gives the device id a known value to compare.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        IndexKt.getDeviceIdByJs(callback);
        assertEquals("a1b2c3d4", ((Device) answers.get(0)).getDeviceId());
    }
}

/*
 * Checks under Robolectric what the ApiCompat helpers must do: receivers registered through either
 * registration helper get only broadcasts that match their filter, the exception factories build
 * file-system exceptions whose message joins file, other file and reason, and the two setters
 * store their value where the platform field or getter reads it back. Each test uses the activity
 * from the field initializer as its Context.
 */
package compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.view.ActionMode;
import android.view.WindowManager.LayoutParams;
import androidx.appcompat.app.AppCompatActivity;
import io.dcloud.common.core.ui.keyboard.DCEditText;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own created
     * and resumed activity and no receiver registration carries over.
     */
    AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

    @Test public void receiversHearOnlyTheirOwnAction() {
        List<String> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { heard.add(intent.getAction()); }
        };
        // The same receiver object is registered twice under two filters, so one list records what
        // either registration delivers.
        ApiCompat.registerReceiver(activity, receiver, new IntentFilter("one"), Context.RECEIVER_NOT_EXPORTED);
        ApiCompat.registerReceiverWithPermission(activity, receiver, new IntentFilter("two"), null, null, Context.RECEIVER_NOT_EXPORTED);
        // Broadcast three matches neither filter and must not appear; not-exported receivers still
        // get the app's own broadcasts.
        for (String action : List.of("one", "two", "three")) activity.sendBroadcast(new Intent(action));
        // sendBroadcast only queues delivery on the main looper, so running the looper here makes
        // the receiver fire before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("one", "two"), heard);
    }

    @Test public void exceptionsKeepFileOtherFileAndReason() {
        // FileSystemException builds its message as the file, then " -> " and the other file, then
        // ": " and the reason, so a, b and c give "a -> b: c".
        assertEquals("a -> b: c", ApiCompat.newFileSystemExceptionWithPaths("a", "b", "c").getMessage());
        assertEquals("a -> b: c", ApiCompat.newNoSuchFileException("a", "b", "c").getMessage());
        assertEquals("a", ApiCompat.newFileSystemLoopException("a").getFile());
    }

    @Test public void settersTakeEffect() {
        LayoutParams params = new LayoutParams();
        ApiCompat.setLayoutInDisplayCutoutMode(params, LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS);
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, params.layoutInDisplayCutoutMode);
        DCEditText text = new DCEditText(activity);
        // A proxy with a do-nothing handler is enough because the callback is never invoked; only
        // its identity is checked.
        ActionMode.Callback callback = (ActionMode.Callback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ActionMode.Callback.class}, (proxy, method, args) -> null);
        ApiCompat.setCustomInsertionActionModeCallback(text, callback);
        assertSame(callback, text.getCustomInsertionActionModeCallback());
    }
}

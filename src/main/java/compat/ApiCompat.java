/*
 * Thin static wrappers that each forward to one Android or java.nio.file API: registering a
 * broadcast receiver with flags, building file-system exceptions, setting a window's
 * display-cutout mode and installing an insertion action-mode callback on an edit text. The class
 * holds no state, and the remaining methods are empty, so calls can happen in any order.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.ActionMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;

/**
 * Outlined calls to Android and Java APIs that exist only on newer API levels.
 */
public final class ApiCompat
{
    
    /**
     * Returns whatever the activity's registerReceiver returns, the first sticky intent matching
     * the filter or null; flags such as the exported choice are passed through unchanged.
     */
    public final static Intent registerReceiver(final AppCompatActivity activity, final BroadcastReceiver receiver, final IntentFilter filter, final int flags)
    {
        return activity.registerReceiver(receiver, filter, flags);
    }
    
    /**
     * Only senders holding broadcastPermission are delivered, and onReceive runs on the
     * scheduler's thread, or the main thread when scheduler is null.
     */
    public final static Intent registerReceiverWithPermission(final AppCompatActivity activity, final BroadcastReceiver receiver, final IntentFilter filter, final String broadcastPermission, final Handler scheduler, final int flags)
    {
        return activity.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }

    public final static FileSystemException newFileSystemException(final String file) {
        return new FileSystemException(file);
    }

    /**
     * other names a second path in the failed operation, such as a copy target, and reason is
     * appended to the message.
     */
    public final static FileSystemException newFileSystemExceptionWithPaths(final String file, final String other, final String reason) {
        return new FileSystemException(file, other, reason);
    }

    public final static FileSystemLoopException newFileSystemLoopException(final String file) {
        return new FileSystemLoopException(file);
    }

    public final static NoSuchFileException newNoSuchFileException(final String file, final String other, final String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    public static void noOp() {
        // Intentionally empty.
    }

    /**
     * Only writes the field; the window changes when these params are later applied, for example
     * through setAttributes.
     */
    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams params, final int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    /**
     * The callback drives the floating toolbar shown when the insertion cursor handle is tapped.
     */
    public static void setCustomInsertionActionModeCallback(
            final DCEditText textView,
            final ActionMode.Callback actionModeCallback) {
        textView.setCustomInsertionActionModeCallback(actionModeCallback);
    }

    public static void noOp2() {
        // Intentionally empty.
    }
    
    public static void noOp3() {
        // Intentionally empty.
    }

    public static void noOp4() {
        // Intentionally empty.
    }
}

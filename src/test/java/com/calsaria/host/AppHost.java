/*
 * Plays the part of the Android system for app runs and tests. launch pushes activity controllers
 * onto mTask, whose top is the current screen. step, called by run and runUntil, sleeps 20 ms of
 * real time and idles the main looper by the same 20 ms, so background replies and posted delays
 * advance together. After each idle it moves requested starts onto the task, destroys finished
 * activities and hands their result to the one below, answers new permission requests and records
 * the latest toast. find, click and type act on the shown views of the newest dialog or the
 * current activity, and screen prints them as text.
 */
package com.calsaria.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import standin.cloud.CloudServer;

/**
 * The host's part of running the app under Robolectric: one task of activities started by the app
 * (results handed back, finished ones destroyed), the main looper run in step with real time, and
 * a text view of the screen: the activity, its visible texts, the dialog, the last toast and the
 * notifications.
 */
public class AppHost {
    /**
     * The deque's head (push, peek, pop) is the current activity; entries below it have been
     * paused and stopped.
     */
    private final Deque<ActivityController<? extends Activity>> mTask = new ArrayDeque<>();
    private final List<ShadowActivity.IntentForResult> mRequests = new ArrayList<>();
    private String mLastToast;
    /**
     * Toast count last seen, so a toast is taken only when the count grows; mLastToast keeps its
     * text until forgetToast clears it.
     */
    private int mToasts;
    /**
     * The request already answered; the shadow keeps returning its last request, so this stops the
     * same one from being answered on every step.
     */
    private ShadowActivity.PermissionsRequest mAnswered;

    /** Starts the stand-in cloud on free ports and points the app at it. */
    public static CloudServer startCloud() {
        // Keeps an MQTT port already set as a system property, else 0 for a free one.
        System.setProperty("deye.mqtt.port", System.getProperty("deye.mqtt.port", "0"));
        CloudServer cloud = new CloudServer();
        try {
            // start(0) binds a free port and returns its number, which is published for the app to
            // reach the cloud.
            System.setProperty("deye.cloud.port", String.valueOf(cloud.start(0)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return cloud;
    }

    public <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    public <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible before it
        // becomes the top.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        mTask.push(controller);
        return controller.get();
    }

    public Activity current() {
        // Null when the task is empty, as after endTask or once the last screen has finished.
        return mTask.isEmpty() ? null : mTask.peek().get();
    }

    /** Runs the app for ms of real time. */
    public void run(long ms) {
        // The do-while makes at least one step even for 0 ms; run(100) makes about five steps,
        // each sleeping and idling 20 ms.
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the app until condition holds; false after timeoutMs. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        // The condition is checked before each step, so one already true returns true without
        // stepping; the timeout is checked only between steps.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            step();
        }
        return true;
    }

    private void step() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Sleeping first lets other threads such as network callbacks progress, and then the
        // looper clock moves by the same 20 ms so delayed posts fire in step with them.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // Starts are handled before endFinished: when A starts B and finishes in one step, B is
        // pushed first, then A is no longer on top and is destroyed without handing B a result.
        startRequested();
        endFinished();
        answerPermissions();
        if (ShadowToast.shownToastCount() > mToasts) {
            mToasts = ShadowToast.shownToastCount();
            mLastToast = ShadowToast.getTextOfLatestToast();
        }
    }

    @SuppressWarnings("unchecked")
    private void startRequested() {
        Activity from = current();
        ShadowActivity.IntentForResult request;
        // After each launch, from becomes the new top, so starts that the new activity makes
        // during its own setup are handled in this same loop.
        while (from != null && (request = shadowOf(from).getNextStartedActivityForResult()) != null) {
            Intent intent = request.intent;
            ComponentName component = intent.getComponent();
            // An intent with no explicit component, or one for another package, is only logged,
            // and the loop goes on to the next request.
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("[host] outside the app: " + intent);
                continue;
            }
            // With CLEAR_TASK every screen is destroyed first and the new one is alone on the
            // task; otherwise the old top only pauses and stops.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                endTask();
            } else {
                mTask.peek().pause().stop();
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
                mRequests.add(request);
                launch(cls, intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            from = current();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private void endFinished() {
        boolean ended = false;
        // Iterates a copy because entries are removed from mTask inside the loop.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(mTask)) {
            Activity activity = controller.get();
            // isDestroyed skips an activity whose destroy has already run.
            if (activity.isFinishing() && !activity.isDestroyed()) {
                boolean top = controller == mTask.peek();
                mTask.remove(controller);
                controller.pause().stop().destroy();
                // Only a finished top hands its result code and data to the new top, matched by
                // the finished activity's intent; a finishing activity below the top ends without
                // passing anything.
                if (top && !mTask.isEmpty()) {
                    shadowOf(mTask.peek().get()).receiveResult(activity.getIntent(),
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                ended |= top;
            }
        }
        if (ended && !mTask.isEmpty()) {
            // The activity left on top is restarted and resumed once, even when several finished
            // in the same step.
            mTask.peek().restart().resume();
        }
    }

    /** The screen shows only toasts that come after this. */
    public void forgetToast() {
        mLastToast = null;
    }

    public void back() {
        Activity activity = current();
        // Sends a full press, down then up; onBackPressed is called directly only when the down
        // event was not handled. Needs a current screen.
        if (!activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
            activity.onBackPressed();
        }
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The visible view whose id name or text (as the screen prints it) is target, in the dialog
     * first, then the activity; of several, the first that takes a tap itself.
     */
    public View find(String target) {
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) {
            // A dialog showing over the screen is searched first, and any match in it hides
            // matches in the activity beneath.
            find(dialog.getWindow().getDecorView(), target, found);
        }
        if (found.isEmpty() && current() != null) {
            find(current().getWindow().getDecorView(), target, found);
        }
        // Matches are collected parent before child; the first clickable one wins, else the first
        // match, and null when there is none.
        for (View view : found) {
            if (view.isClickable()) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void find(View view, String target, List<View> found) {
        // isShown is false when this view or any ancestor is not visible, and returning here skips
        // the whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // Id names count only for views with a positive id; text is compared after trim, in the
        // same form screen prints it.
        if (view.getId() > 0 && target.equals(idName(view))
                || view instanceof TextView && target.equals(((TextView) view).getText().toString().trim())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), target, found);
            }
        }
    }

    /** The newest dialog showing over the current screen, or null. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans newest first; a dialog counts only while showing and when its context, unwrapped
        // through ContextWrapper layers, is the current activity, so dialogs left from screens
        // below are ignored.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && context == current()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Clicks the view target, or its nearest clickable parent; a row of a list is the list's item click. */
    public void click(String target) {
        View view = find(target);
        if (view == null) {
            // Nothing shown under that id name or text is an error for the caller.
            throw new IllegalArgumentException("nothing shown as " + target);
        }
        // Climbs to the nearest clickable ancestor; an AdapterView parent met on the way turns the
        // tap into that list's item click at this child's position, and performClick is then
        // skipped.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public void type(String target, String text) {
        ((EditText) find(target)).setText(text);
    }

    /** Every screen ends, as when the task is cleared or the app's process ends; what the app stored stays. */
    public void endTask() {
        // Pops from the head, so the newest screen is destroyed first.
        while (!mTask.isEmpty()) {
            mTask.pop().pause().stop().destroy();
        }
    }

    /** The camera of the screen's QR scanner sees a QR code that holds text. */
    public void scan(String text) throws WriterException {
        View view = find("zxingview");
        QRCodeView scanner = view instanceof QRCodeView ? (QRCodeView) view : null;
        // Reads the scanner's camera field; null means the scanner has not opened the camera.
        Camera camera = scanner == null ? null : ReflectionHelpers.getField(scanner, "mCamera");
        if (camera == null) {
            throw new IllegalStateException("no camera is on");
        }
        // While the camera is not previewing, surfaceCreated is replayed on the scanner's
        // SurfaceView holders; the loop stops once preview has started.
        for (int i = 0; i < scanner.getChildCount() && !shadowOf(camera).isPreviewing(); i++) {
            if (scanner.getChildAt(i) instanceof SurfaceView) {
                SurfaceHolder holder = ((SurfaceView) scanner.getChildAt(i)).getHolder();
                for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
                    callback.surfaceCreated(holder);
                }
            }
        }
        int size = 300;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
        // A YUV 4:2:0 frame: 300 × 300 luminance bytes followed by half as many for chroma, 135000
        // bytes in all; only the luminance part is filled.
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major index y * size + x; set modules are black 0 and empty ones 255.
                frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        Camera.Parameters parameters = camera.getParameters();
        // The preview size matches the 300 × 300 frame, so the buffer is read with the dimensions
        // it was written with.
        parameters.setPreviewSize(size, size);
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Taps the newest notification. */
    public void tapNotification() throws PendingIntent.CanceledException {
        List<Notification> all = notifications().getAllNotifications();
        // The newest notification is the last in the shadow's list; with none posted, get(-1)
        // throws.
        all.get(all.size() - 1).contentIntent.send();
    }

    /** Answers the screen's permission request as the user would: yes for what the app holds. */
    private void answerPermissions() {
        Activity activity = current();
        // The shadow keeps returning the same request object, so an identity check against
        // mAnswered answers each request once.
        ShadowActivity.PermissionsRequest request = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == mAnswered) {
            return;
        }
        mAnswered = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each result is whether the app already holds that permission, so permissions granted
            // beforehand through the application shadow come back granted and the rest denied.
            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The screen as text: the activity, each visible text (with its id), the dialog and the last toast. */
    public String screen() {
        if (current() == null) {
            return "== no screen: the app has closed\n";
        }
        StringBuilder out = new StringBuilder("== ").append(current().getClass().getSimpleName()).append('\n');
        describe(current().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        // Only a toast seen since the last forgetToast is printed.
        if (mLastToast != null) {
            out.append("-- toast: ").append(mLastToast).append('\n');
        }
        // Every posted notification is listed, its title then its text.
        for (Notification notification : notifications().getAllNotifications()) {
            out.append("-- notification: ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        // An empty EditText with a hint prints the hint in parentheses instead.
        if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null) {
            text = "(" + ((EditText) view).getHint() + ")";
        }
        // CompoundButton extends Button, so it is named first; other Checkable views count unless
        // they are Buttons. These get a [x] or [ ] mark and print even with no text.
        boolean checkable = view instanceof CompoundButton || view instanceof Checkable && !(view instanceof Button);
        if (!text.isEmpty() || checkable) {
            out.append("  ").append(text);
            if (checkable) {
                out.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
            if (!idName(view).isEmpty()) {
                out.append("  #").append(idName(view));
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        // App resource ids have 0x7f as their top byte; framework ids or ones from
        // View.generateViewId (top byte 0) get an empty name without a lookup.
        if (view.getId() >>> 24 != 0x7f) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "";
        }
    }
}

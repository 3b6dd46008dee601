package com.taldatra.launcher;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import tasks.OverlayTask;

/**
 * Static holder for one cursor overlay window and for the gestures fired at the cursor position.
 * Fields are shared across the process, and the view, window manager and layout params are stored
 * together only after addView succeeds.
 */
public abstract class TouchOverlay {
    public static volatile float cursorX = 960f, cursorY = 540f;
    public static int screenWidth = 1920;
    public static int screenHeight = 1080;
    public static WindowManager windowManager;
    public static CursorView overlayView;
    public static WindowManager.LayoutParams layoutParams;
    public static volatile boolean permitted;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final IndexedTask hideTask = new IndexedTask(7);

    /**
     * Returns true if the overlay already exists or was added now. Returns false when there is no
     * window manager, no permission to draw overlays, or addView throws. With the accessibility
     * service present, its own overlay type is used and no draw-over permission is needed.
     */
    public static boolean showOverlay(Context ctx) {
        if (overlayView != null) return true;
        int type;
        Context appCtx = AccessibilityHolder.service;
        if (appCtx != null) {
            type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
            appCtx = ctx.getApplicationContext();
            if (!Settings.canDrawOverlays(appCtx) && !permitted) return false;
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        WindowManager wm = appCtx.getSystemService(WindowManager.class);
        if (wm == null) return false;
        Rect b = wm.getCurrentWindowMetrics().getBounds();
        screenWidth = b.width();
        screenHeight = b.height();
        // A saved cursor beyond the current bounds is re-centred, so 1920x1080 gives 960,540.
        if (cursorX > screenWidth || cursorY > screenHeight) {
            cursorX = screenWidth / 2f;
            cursorY = screenHeight / 2f;
        }
        // The menu size is clamped to 0..2 and indexes the divisors 32, 22, 15. Size 1 at height
        // 1080 gives 1080/22 = 49 px. The 26 px floor only applies below 832 px of height with
        // divisor 32.
        int divisor = ((Number) kotlin.collections.CollectionsKt.listOf(new Integer[]{32, 22, 15})
            .get(MathUtils.clamp(loadMenuSize(appCtx), 0, 2))).intValue();
        int sizePx = Math.max(26, screenHeight / divisor);
        // Not focusable and not touchable, so the cursor never takes key or touch input from the
        // app beneath it. NO_LIMITS lets it reach the screen edges.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
            sizePx, sizePx, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT);
        // Top-left gravity makes lp.x and lp.y absolute offsets equal to cursorX and cursorY.
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.x = (int) cursorX;
        lp.y = (int) cursorY;
        CursorView v = new CursorView(appCtx);
        try {
            wm.addView(v, lp);
        } catch (Throwable e) {
            return false;
        }
        overlayView = v;
        windowManager = wm;
        layoutParams = lp;
        return true;
    }

    public static void removeOverlay() {
        // The hide task is cancelled first so it cannot fire after removal.
        mainHandler.removeCallbacks(hideTask);
        if (overlayView != null) {
            try {
                if (windowManager != null) windowManager.removeView(overlayView);
            } catch (Throwable ignored) {
                // The view may already be detached.
            }
        }
        // Cleared even when removeView throws, so the next showOverlay adds a fresh view.
        // windowManager and layoutParams keep their old values.
        overlayView = null;
    }

    public static int loadMenuSize(Context ctx) {
        return ctx.getSharedPreferences("sul_phone", Context.MODE_PRIVATE).getInt("msize", 1);
    }

    public static void saveMenuSize(int size, Context ctx) {
        // Stored in the same 0..2 range that showOverlay reads. The default when unset is 1.
        ctx.getSharedPreferences("sul_phone", Context.MODE_PRIVATE).edit().putInt("msize", MathUtils.clamp(size, 0, 2)).apply();
        mainHandler.post(new OverlayTask(17, ctx));
    }

    public static void scheduleHide() {
        mainHandler.removeCallbacks(hideTask);
        // Restarts the 20-second timer, so repeated calls push the hide back rather than stacking.
        mainHandler.postDelayed(hideTask, 20000L);
    }

    public static void moveCursor(Context ctx, float dx, float dy) {
        ensureOverlayPermission(ctx);
        mainHandler.post(new CursorMoveTask(ctx, dx, dy));
    }

    public static void tap(Context ctx) {
        ensureOverlayPermission(ctx);
        mainHandler.post(new OverlayTask(19, ctx));
        // The tap lands 2 px right of and below the cursor position. The accessibility gesture is
        // tried first, and root "input tap" is used only when it is refused or there is no
        // service.
        float x = cursorX + 2f;
        float y = cursorY + 2f;
        Path path = new Path();
        path.moveTo(x, y);
        if (dispatchPath(path, 40L)) return;
        if (RootShell.isAvailable()) RootShell.run("input tap " + (int) x + " " + (int) y);
    }

    public static void swipe(Context ctx, float deltaY) {
        ensureOverlayPermission(ctx);
        mainHandler.post(new OverlayTask(18, ctx));
        // deltaY is a fraction of the screen height, capped at 45% either way. The start stays in
        // the 20..80% band and the end stays 5 px inside the edges. For height 1080, deltaY 0.5
        // and cursorY 100: dy is 486, y is 216 and endY is 702.
        float dy = MathUtils.clamp(deltaY * screenHeight, -screenHeight * 0.45f, screenHeight * 0.45f);
        float x = MathUtils.clamp(cursorX, 10f, (float) screenWidth - 10f);
        float y = MathUtils.clamp(cursorY, screenHeight * 0.20f, screenHeight * 0.80f);
        float endY = MathUtils.clamp(y + dy, 5f, (float) screenHeight - 5f);
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x, endY);
        if (dispatchPath(path, 220L)) return;
        if (RootShell.isAvailable()) RootShell.run("input swipe " + (int) x + " " + (int) y + " " + (int) x + " " + (int) endY + " 220");
    }

    public static void ensureOverlayPermission(Context ctx) {
        // Skipped when an overlay or accessibility service already exists, or permission is
        // already known.
        if (overlayView != null || AccessibilityHolder.service != null || permitted) return;
        Context appCtx = ctx.getApplicationContext();
        if (Settings.canDrawOverlays(appCtx)) {
            permitted = true;
            return;
        }
        // Without the permission, try to grant it through a root shell.
        if (!RootShell.isAvailable()) return;
        String pkg = appCtx.getPackageName();
        RootShell.run("appops set " + pkg + " SYSTEM_ALERT_WINDOW allow");
        // permitted comes from checking the appops read-back against "allow", not from the set
        // command.
        permitted = kotlin.text.StringsKt.contains((CharSequence) RootShell.run("appops get " + pkg + " SYSTEM_ALERT_WINDOW").output, "allow", false);
    }

    /**
     * Returns false with no service or when building or dispatching throws. True only means the
     * system accepted the gesture, since no completion callback is passed.
     */
    public static boolean dispatchPath(Path path, long durationMs) {
        AccessibilityService svc = AccessibilityHolder.service;
        if (svc == null) return false;
        try {
            GestureDescription gesture = new GestureDescription.Builder()
                .addStroke(new GestureDescription.StrokeDescription(path, 0L, durationMs))
                .build();
            return svc.dispatchGesture(gesture, null, null);
        } catch (Throwable e) {
            return false;
        }
    }
}

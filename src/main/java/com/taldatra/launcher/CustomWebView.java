package com.taldatra.launcher;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** The browser's web view for the remote: mouse mode moves a cursor, smart mode scrolls by script. */
public final class CustomWebView extends BrowserView {
    public p3.a_2 edgeAction;
    public boolean mouse;
    public boolean smart;
    public p3.c_2 onCursor;
    public final PointF cursor = new PointF(-1f, -1f);

    public CustomWebView(Context context) {
        super(context);
    }

    public final void setMouse(boolean on) { this.mouse = on; }

    public final void setSmart(boolean on) { this.smart = on; }

    public final void setOnCursor(p3.c_2 listener) { this.onCursor = listener; }

    public final void setOnEscapeUp(p3.a_2 listener) { this.edgeAction = listener; }

    public final void setScrollPosition(int y) { scrollTo(getScrollX(), Math.max(0, y)); }

    public final void animateScrollBy(int dx, int dy) {
        final int x0 = getScrollX(), y0 = getScrollY();
        final long t0 = SystemClock.uptimeMillis();
        final Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                float f = Math.min(1f, (SystemClock.uptimeMillis() - t0) / 200f);
                scrollTo(x0 + (int) (dx * f), Math.max(0, y0 + (int) (dy * f)));
                if (f < 1f) h.postDelayed(this, 16L);
            }
        });
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        boolean up = code == KeyEvent.KEYCODE_DPAD_UP, down = code == KeyEvent.KEYCODE_DPAD_DOWN;
        if (mouse) {
            if (cursor.x < 0) cursor.set(getWidth() / 2f, getHeight() / 2f);
            float step = 24f * getResources().getDisplayMetrics().density;
            if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
                tap(cursor.x, cursor.y);
                return true;
            }
            if (code == KeyEvent.KEYCODE_DPAD_LEFT) cursor.x = Math.max(0f, cursor.x - step);
            else if (code == KeyEvent.KEYCODE_DPAD_RIGHT) cursor.x = Math.min(getWidth(), cursor.x + step);
            else if (up || down) {
                float y = cursor.y + (up ? -step : step);
                if (y < 0f) {
                    if (getScrollY() > 0) animateScrollBy(0, (int) -step * 4);
                    else if (edgeAction != null) edgeAction.b();
                } else if (y > getHeight()) animateScrollBy(0, (int) step * 4);
                else cursor.y = y;
            } else return super.onKeyDown(code, event);
            if (onCursor != null) onCursor.a(new PointF(cursor.x, cursor.y));
            return true;
        }
        if (smart && (up || down)) {
            String dir = up ? "up" : "down";
            evaluateJavascript(WebUtils.scrollScript(dir), new ScrollDirectionCallback(dir, this));
            return true;
        }
        return super.onKeyDown(code, event);
    }

    private void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        dispatchTouchEvent(e);
        e.setAction(MotionEvent.ACTION_UP);
        dispatchTouchEvent(e);
        e.recycle();
    }
}

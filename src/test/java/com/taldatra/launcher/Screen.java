package com.taldatra.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Test driver: starts MainActivity, reads the screen's texts, presses a label or Back. */
public final class Screen {
    // The previous test's composition is taken off its window, so it stops reacting to shared states.
    static MainActivity last;
    public final MainActivity activity;

    public Screen() {
        if (last != null) {
            ((ViewGroup) last.findViewById(android.R.id.content)).removeAllViews();
        }
        activity = last = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public Screen idle() {
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** Every shown text, one a line, in screen order. */
    public String text() {
        idle();
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Clicks the first shown view whose text contains label ("back" presses Back). */
    public Screen press(String label) {
        idle();
        if (label.equals("back")) {
            activity.onBackPressed();
        } else {
            View v = find(activity.getWindow().getDecorView(), label);
            if (v == null) {
                throw new AssertionError("no \"" + label + "\" on screen:\n" + text());
            }
            v.performClick();
        }
        return idle();
    }

    static View find(View v, String label) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(label) && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Shows a short notice with a title and a message. It uses the accessibility service's context
 * when AccessibilityHolder.service is set, and the application context otherwise. Without a
 * service and without overlay permission it shows a long toast instead. Otherwise it can play the
 * default notification sound, builds a rounded panel, adds it as an overlay window at the top
 * center, and fades it in. It then posts a RemoveOverlayTask to UiUtils.handler, which runs after
 * durationMillis. If adding the window fails, the toast is shown instead.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class OverlayNotice implements Runnable {
   public final Context context;
   public final String title;
   public final String message;
   public final boolean playSound;
   public final long durationMillis;

   public OverlayNotice(Context context, String title, String message, boolean playSound, long durationMillis) {
      this.context = context;
      this.title = title;
      this.message = message;
      this.playSound = playSound;
      this.durationMillis = durationMillis;
   }

   @Override
   public final void run() {
      // The service is read once, so the context chosen here and the window type chosen below
      // always agree.
      Context serviceContext = AccessibilityHolder.service;
      Context target;
      if (serviceContext != null) {
         target = serviceContext;
      } else {
         Context source = this.context;
         target = source.getApplicationContext();
      }

      // Accessibility overlay when a service context exists, application overlay otherwise
      int windowType = serviceContext != null ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      // The permission is checked only when there is no service, because an accessibility overlay
      // window does not need the draw-over-apps permission.
      if (serviceContext == null && !Settings.canDrawOverlays(target)) {
         Toast.makeText(target, this.title + " • " + this.message, Toast.LENGTH_LONG).show();
      } else {
         if (this.playSound) {
            // The default notification sound. Failures here are caught so the notice is still shown.
            try {
               Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
               Ringtone ringtone = RingtoneManager.getRingtone(target, soundUri);
               if (ringtone != null) {
                  ringtone.play();
               }
            } catch (Throwable error) {
               o6.a_2.z(error);
            }
         }

         WindowManager windowManager = target.getSystemService(WindowManager.class);
         // When no WindowManager is returned, the method ends without showing anything, not even
         // the toast.
         if (windowManager != null) {
            LinearLayout layout = new LinearLayout(target);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Padding is 26dp left and right and 16dp top and bottom, with each dpToPx result
            // truncated to int.
            layout.setPadding((int)UiUtils.dpToPx(target, 26.0F), (int)UiUtils.dpToPx(target, 16.0F), (int)UiUtils.dpToPx(target, 26.0F), (int)UiUtils.dpToPx(target, 16.0F));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(UiUtils.dpToPx(target, 22.0F));
            background.setColor(-266726108);
            background.setStroke((int)UiUtils.dpToPx(target, 2.0F), -5745161);
            layout.setBackground(background);
            // The message view is added first, so it sits above the larger bold title.
            TextView messageView = new TextView(target);
            messageView.setText(this.message);
            messageView.setTextColor(-3561473);
            messageView.setTextSize(15.0F);
            layout.addView(messageView);
            TextView titleView = new TextView(target);
            titleView.setText(this.title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(22.0F);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(0, (int)UiUtils.dpToPx(target, 4.0F), 0, 0);
            layout.addView(titleView);
            // Not focusable and not touchable, so the notice takes no input.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, windowType,
                  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
            // y moves the window 36dp down from the top.
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.y = (int)UiUtils.dpToPx(target, 36.0F);
            Object addResult;
            try {
               windowManager.addView(layout, params);
               addResult = kotlin.Unit.INSTANCE;
            } catch (Throwable error) {
               // The value from o6.a_2.z is checked below, and only a kotlin.Result.Failure makes
               // the toast appear.
               addResult = o6.a_2.z(error);
            }

            // Fall back to a toast when the overlay window could not be added
            if (addResult instanceof kotlin.Result.Failure) {
               Toast.makeText(target, this.title + " • " + this.message, Toast.LENGTH_LONG).show();
               return;
            }

            // The panel starts fully transparent and 30dp above its final spot, then animates to
            // full opacity and zero offset in 280 ms, so it slides down while it fades in.
            layout.setAlpha(0.0F);
            layout.setTranslationY(-UiUtils.dpToPx(target, 30.0F));
            layout.animate().alpha(1.0F).translationY(0.0F).setDuration(280L).start();
            // The delay counts from posting, so the 280 ms entrance falls within durationMillis,
            // and the task receives the same layout and WindowManager used to add the window.
            UiUtils.handler.postDelayed(new RemoveOverlayTask(layout, windowManager), this.durationMillis);
            return;
         }
      }

   }
}

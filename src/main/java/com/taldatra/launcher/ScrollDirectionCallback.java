/*
 * Handles the result of a script run in a CustomWebView. It strips the surrounding double quotes
 * from the returned state, then, depending on that state and the stored direction, either calls
 * the view's edgeAction or scrolls the view by 60% of its height.
 */
package com.taldatra.launcher;

import android.webkit.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollDirectionCallback implements ValueCallback {
   public final String direction;
   public final CustomWebView scrollView;

   public ScrollDirectionCallback(String direction, CustomWebView scrollView) {
      this.direction = direction;
      this.scrollView = scrollView;
   }

   @Override
   public final void onReceiveValue(Object value) {
      String raw = (String)value;
      // The script result is a quoted scroll state such as "edge" or "none"
      String position = "none";
      if (raw != null) {
         // A null result counts as "none", and trim removes only double-quote characters at both
         // ends.
         String trimmed = kotlin.text.StringsKt.trim(raw, new char[]{'"'});
         if (trimmed != null) {
            position = trimmed;
         }
      }

      // "edge" acts only when the direction is "up"; with "down", or with any other state, nothing
      // happens.
      if (position.equals("edge") && Intrinsics.areEqual(this.direction, "up")) {
         p3.a_2 edgeAction = this.scrollView.edgeAction;
         if (edgeAction != null) {
            edgeAction.b();
         }
      } else if (position.equals("none")) {
         if (Intrinsics.areEqual(this.direction, "down")) {
            CustomWebView view = this.scrollView;
            // Example: a view 1000 px tall scrolls down by 600 px.
            view.animateScrollBy(0, (int)((float)view.getHeight() * 0.6F));
         } else if (Intrinsics.areEqual(this.direction, "up")) {
            // At scrollY 0 the view cannot move up, so the edge action runs instead.
            if (this.scrollView.getScrollY() > 0) {
               CustomWebView view = this.scrollView;
               view.animateScrollBy(0, -((int)((float)view.getHeight() * 0.6F)));
            } else {
               p3.a_2 edgeAction = this.scrollView.edgeAction;
               if (edgeAction != null) {
                  edgeAction.b();
               }
            }
         }
      }
   }
}

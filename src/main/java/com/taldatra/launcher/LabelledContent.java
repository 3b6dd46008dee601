/*
 * Composable lambda that forwards its stored text, AppState and three long values to
 * LauncherUi.progressLabel, together with the current composer.
 */
package com.taldatra.launcher;

public final class LabelledContent implements p3.e_2 {
   public final String text;
   public final AppState host;
   public final long rangeStart;
   public final long rangeEnd;
   public final long duration;
   public final int flags;

   public LabelledContent(String text, AppState host, long rangeStart, long rangeEnd, long duration, int flags) {
      this.text = text;
      this.host = host;
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
      this.duration = duration;
      this.flags = flags;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      J.p_2 composer = (J.p_2)composerArg;
      ((Integer)changedArg).intValue();
      String content = this.text;
      AppState state = this.host;
      long start = this.rangeStart;
      long end = this.rangeEnd;
      long length = this.duration;
      // The stored flags get their lowest bit set before J.d_2.c0 turns them into the changed
      // value that is passed on.
      int changed = J.d_2.c0(this.flags | 1);
      LauncherUi.progressLabel(content, state, start, end, length, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}

package com.taldatra.launcher;

/**
 * Composable content that renders a LabelSet's title and subtitle with the stored modifier and
 * timeout.
 */
public final class ComposeTextContent implements p3.e_2 {
   public final LabelSet labels;
   public final i0.f_2 modifier;
   public final long timeout;
   public final float padding;

   public ComposeTextContent(LabelSet labels, i0.f_2 modifier, long timeout, float padding) {
      this.labels = labels;
      this.modifier = modifier;
      this.timeout = timeout;
      this.padding = padding;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      J.p_2 composer = (J.p_2)composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
         LabelSet entry = this.labels;
         String title = entry.title;
         String subtitle = entry.subtitle;
         // Padding goes on a separate fresh modifier, not on this.modifier, and both are passed
         // down.
         V.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.j(V.l_2.a, this.padding);
         LauncherUi.iconWithText(title, this.modifier, subtitle, this.timeout, paddedModifier, composer, 0);
      } else {
         composer.Q();
      }

      return kotlin.Unit.INSTANCE;
   }
}

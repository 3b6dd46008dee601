package com.taldatra.launcher;

/**
 * Composable content that renders a LabelSet's title and subtitle with the stored icon and
 * color.
 */
public final class ComposeTextContent implements p3.e_2 {
   public final LabelSet labels;
   public final i0.f_2 icon;
   public final long color;
   public final float size;

   public ComposeTextContent(LabelSet labels, i0.f_2 icon, long color, float size) {
      this.labels = labels;
      this.icon = icon;
      this.color = color;
      this.size = size;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      J.p_2 composer = (J.p_2)composerArg;
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.D()) {
         LabelSet entry = this.labels;
         String title = entry.title;
         String subtitle = entry.subtitle;
         // The size goes on a fresh modifier, passed down beside the icon.
         V.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.j(V.l_2.a, this.size);
         LauncherUi.iconWithText(title, this.icon, subtitle, this.color, sizeModifier, composer, 0);
      } else {
         composer.Q();
      }

      return kotlin.Unit.INSTANCE;
   }
}

package com.taldatra.launcher;

/** The section area in AnimatedContent's shape; the transition spec is not run (no animation). */
public final class SectionSwitcher {
    public static void animate(app.core.Section target, V.o_2 modifier, p3.c_2 transitionSpec, Object contentAlignment,
                               String label, Object contentKey, R.a_2 content, J.p_2 composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(target, modifier, content, composer);
    }
}

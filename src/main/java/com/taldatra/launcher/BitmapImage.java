/*
 * Draws a bitmap through Compose's Image. The description is cast to String and passed along with
 * the modifier and composer.
 */
package com.taldatra.launcher;

public final class BitmapImage {
    private BitmapImage() {
    }

    public static void draw(c0.g bitmap, Object description, V.o_2 modifier, Object alignment, int scale, J.p_2 composer,
            int changed, int mask) {
        androidx.compose.foundation.ImageKt.Image(bitmap, (String) description, modifier, composer);
    }
}

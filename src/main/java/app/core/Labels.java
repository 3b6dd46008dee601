/*
 * Small wrappers that give callers fixed-signature calls into Compose and into localization,
 * covering buttons, text, text fields, a panel background and a platform spinner. A null modifier
 * falls back to V.l_2.a through or.
 */
package app.core;

public final class Labels {
    private Labels() {
    }

    public static String localized(String arabic, String english) {
        return Localization.localized(arabic, english);
    }

    /**
     * Takes Object so that callers can pass null; any non-null value must be a V.o_2, or the cast
     * throws.
     */
    private static V.o_2 or(Object modifier) {
        return modifier == null ? V.l_2.a : (V.o_2) modifier;
    }

    public static void button(int changed, int mask, J.p_2 composer, V.o_2 modifier, Object icon, String label, p3.a_2 onClick,
            boolean primary) {
        // A primary button gets "▶ " before its label, so "Play" becomes "▶ Play".
        androidx.compose.material3.ButtonKt.Button(primary ? "▶ " + label : label, onClick, or(modifier), composer);
    }

    public static V.o_2 panel(V.o_2 modifier, int radius) {
        return androidx.compose.foundation.a_2.b(modifier, c0.q_2.e(0x22FFFFFFL), y.g.b(radius));
    }

    public static void spinner(long color, float stroke, V.o_2 modifier, J.p_2 composer, int changed, int mask) {
        // The factory wraps a new android.widget.ProgressBar, built from the context that
        // AndroidView supplies.
        androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(new p3.c_2() {
            @Override
            public Object a(Object context) {
                return new android.widget.ProgressBar((android.content.Context) context);
            }
        }, modifier, null, composer);
    }

    public static void text(int unused, int changed, int mask, long size, long color, I0.z_2 weight, J.p_2 composer,
            V.o_2 modifier, String text) {
        androidx.compose.material3.TextKt.Text(text, or(modifier), color, size, weight, composer);
    }

    public static void textField(String label, String value, p3.c_2 onChange, Object modifier, boolean password, int lines,
            Object trailing, J.p_2 composer, int changed, int mask) {
        // A null value is shown as an empty field.
        androidx.compose.material3.TextFieldKt.TextField(value == null ? "" : value, onChange, label, password, or(modifier), composer);
    }
}

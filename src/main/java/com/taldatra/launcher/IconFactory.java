/*
 * Builds icons named family followed by n, each with the single path SHAPES[n % 4]. b() uses the
 * family "icon", so n = 5 yields icon5 with the second path.
 */
package com.taldatra.launcher;

/** General icon n: a placeholder outline until the real art exists. */
public final class IconFactory implements p3.a_2 {
    static final String[] SHAPES = {"M4 4h16v16H4z", "M12 3a9 9 0 1 0 0 18a9 9 0 1 0 0-18", "M12 3l9 18H3z",
            "M12 2l10 10-10 10L2 12z"};

    public final int n;

    public IconFactory(int n) {
        this.n = n;
    }

    static i0.f_2 build(String family, int n) {
        return Icons.buildIcon(family + n, new String[]{SHAPES[n % SHAPES.length]}, false);
    }

    @Override
    public final Object b() {
        return build("icon", n);
    }
}

// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: a = LocalConfiguration, b = LocalContext.
package androidx.compose.ui.platform;

import android.content.Context;

public final class AndroidCompositionLocals_androidKt {
    /**
     * Here this is a function of Context, not a CompositionLocal.
     */
    public static final p3.c_2 a = new p3.c_2() {
        @Override
        public Object a(Object context) { return ((Context) context).getResources().getConfiguration(); }
    };
    public static final p3.c_2 b = new p3.c_2() {
        @Override
        public Object a(Object context) { return context; }
    };
}

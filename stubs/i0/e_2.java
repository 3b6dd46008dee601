// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder: a = addPath$default, b = build.
package i0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final String name;
    private final float width, height, viewportWidth, viewportHeight;
    private final boolean autoMirror;
    private final ArrayList<Object[]> paths = new ArrayList<>();

    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
    }

    public static void a(e_2 b, List nodes, String name, Object fill, float fillAlpha, c0.V_2 stroke, float strokeAlpha,
            float strokeWidth, int cap, int join, float miter, int mask) {
        // The path name, alphas, cap, join and miter are dropped, although the real builder keeps
        // them.
        b.paths.add(new Object[] {nodes, fill, stroke, strokeWidth});
    }

    public f_2 b() {
        return new f_2(name, width, height, viewportWidth, viewportHeight, autoMirror, new ArrayList<>(paths));
    }
}

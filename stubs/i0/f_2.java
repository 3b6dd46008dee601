// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (paths: {nodes, fill, stroke, stroke width} each).
package i0;

import java.util.List;

public final class f_2 {
    public final String name;
    public final float width, viewportWidth;
    public final boolean autoMirror;
    public final List<Object[]> paths;

    /**
     * Height and viewport height are dropped, unlike ImageVector.
     */
    public f_2(String name, float width, float height, float viewportWidth, float viewportHeight, boolean autoMirror, List<Object[]> paths) {
        this.name = name;
        this.width = width;
        this.viewportWidth = viewportWidth;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }
}

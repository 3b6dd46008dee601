// Capture-free merged lambda of the app; kind 20: a grid item's key (a KeyedLabel's key, else its text).
package D3;

import com.taldatra.launcher.KeyedLabel;

public final class t_2 implements p3.c_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object item) {
        switch (this.kind) {
            case 20:
                return item instanceof KeyedLabel ? ((KeyedLabel) item).key : String.valueOf(item);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

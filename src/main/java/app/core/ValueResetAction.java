/*
 * A no-argument action whose kind picks a single effect on its one holder. The effects are:
 * clearing it to null; setting false, true, a default playlist, TV mode or a fixed string;
 * toggling it; resetting it through StateSetters.updateCount with 0; or acting on a CustomWebView
 * it holds. Kind 21 leaves the holder unchanged and sets StateBridge.current from it. Kind 17
 * returns an int from the function held in state; every other kind returns kotlin.Unit.
 */
package app.core;

import android.webkit.WebView;

import com.taldatra.launcher.BackgroundJobs;
import com.taldatra.launcher.CustomWebView;
import com.taldatra.launcher.ShortcutEditor;
import com.taldatra.launcher.StateBridge;

import java.util.List;

public final class ValueResetAction implements p3.a_2 {
    public final int kind;
    public final J.b0_2 state;

    public ValueResetAction(J.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: state.setValue(null); return kotlin.Unit.INSTANCE;
            case 1: state.setValue(null); return kotlin.Unit.INSTANCE;
            case 2: state.setValue(null); return kotlin.Unit.INSTANCE;
            case 3: { boolean flag = BridgeCallbacks.enabled; Boolean value = Boolean.FALSE; state.setValue(value); return kotlin.Unit.INSTANCE; }
            case 4: { boolean flag = BridgeCallbacks.enabled; state.setValue(null); return kotlin.Unit.INSTANCE; }
            case 5: { Playlist playlist = BridgeCallbacks.defaultPlaylist; state.setValue(playlist); return kotlin.Unit.INSTANCE; }
            case 6: { Playlist playlist = BridgeCallbacks.defaultPlaylist; state.setValue(playlist); return kotlin.Unit.INSTANCE; }
            case 7: { boolean flag = BridgeCallbacks.enabled; Boolean value = Boolean.TRUE; state.setValue(value); return kotlin.Unit.INSTANCE; }
            case 8: { ScreenMode tv = ScreenMode.TV; boolean flag = BridgeCallbacks.enabled; state.setValue(tv); return kotlin.Unit.INSTANCE; }
            // Unboxing requires the holder to contain a Boolean; a null value throws
            // NullPointerException.
            case 9: state.setValue(!(Boolean) state.getValue()); return kotlin.Unit.INSTANCE;
            case 10: StateSetters.updateCount(state, 0); return kotlin.Unit.INSTANCE;
            case 11: StateSetters.updateCount(state, 0); return kotlin.Unit.INSTANCE;
            case 12: StateSetters.updateCount(state, 0); return kotlin.Unit.INSTANCE;
            case 13: StateSetters.updateCount(state, 0); return kotlin.Unit.INSTANCE;
            case 14: StateSetters.updateCount(state, 0); return kotlin.Unit.INSTANCE;
            case 15: state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE;
            case 16: StateSetters.updateCount(state, 0); return kotlin.Unit.INSTANCE;
            // The holder must contain a p3.a_2 whose b() result is a Number. Its int value is
            // returned boxed, not Unit.
            case 17: return ((Number) ((p3.a_2) state.getValue()).b()).intValue();
            case 18: state.setValue("az"); return kotlin.Unit.INSTANCE;
            case 19: state.setValue("use"); return kotlin.Unit.INSTANCE;
            case 20: state.setValue("new"); return kotlin.Unit.INSTANCE;
            // The holder is not written. StateBridge.current receives s3.a_2.e(state).
            case 21: J.j0_2 holder = StateBridge.holder; StateBridge.current = s3.a_2.e(state); return kotlin.Unit.INSTANCE;
            case 22: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 23: {
                // A null holder makes this a no-op, and goBack runs only when the page has history
                // to return to.
                WebView web = (CustomWebView) state.getValue();
                if (web != null && web.canGoBack()) web.goBack();
                return kotlin.Unit.INSTANCE; }
            case 24: {
                WebView web = (CustomWebView) state.getValue();
                if (web != null) web.reload();
                return kotlin.Unit.INSTANCE; }
            // BackgroundJobs.cancelAll() runs before the flag is set to false.
            case 25: { E3.c_2 scope = BackgroundJobs.scope; BackgroundJobs.cancelAll(); List list = ShortcutEditor.entries; state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }
            case 26: { List list = ShortcutEditor.entries; state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }
            case 27: { List list = ShortcutEditor.entries; state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }
            case 28: { List list = ShortcutEditor.entries; state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }
            // Covers kind 29 and above as well as negative kinds, all of which set the holder to
            // false.
            default: { List list = ShortcutEditor.entries; state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; }
        }
    }
}

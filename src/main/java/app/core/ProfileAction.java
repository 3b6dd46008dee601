/*
 * Applied to the app state, it stores the given profile and then sets the screen index to the kind
 * chosen at construction.
 */
package app.core;

import com.taldatra.launcher.AppState;

/** Kind: the screen to open (13: the profile's playlist). */
public final class ProfileAction implements p3.c_2 {
    public final com.taldatra.launcher.Profile profile;
    public final int kind;

    public ProfileAction(com.taldatra.launcher.Profile profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        AppState st = (AppState) obj;
        st.profile.setValue(this.profile);
        st.screen.l(this.kind);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds the playlist setup screen and keeps its form state in one array, created once and then
 * reused. Each call starts or stops phone pairing according to type and step. onDone deletes the
 * edited playlist, saves the new one and reports success, or sets an error message.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SetupScreen {
    private SetupScreen() {
    }

    /**
     * True only for a stored Boolean.TRUE; null or false give false.
     */
    public static boolean isPhoneDataReceived(J.b0_2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isPhoneServerRunning(J.b0_2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /**
     * Draws the icon with title as its description, then a button that shows title and hint on two
     * lines and runs onClick.
     */
    public static void typeCard(i0.f_2 icon, String title, String hint, V.o_2 modifier, p3.a_2 onClick, J.p_2 composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(icon, title, V.l_2.a, composer);
        androidx.compose.material3.ButtonKt.Button(title + "\n" + hint, onClick, modifier, composer);
    }

    /** The playlist setup; current null: a new playlist. */
    public static void show(Playlist current, p3.a_2 onBack, p3.c_2 onSaved, J.p_2 composer, int changed) {
        composer.W(-1290113021);
        Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        Object v = composer.M();
        // The array is built only when composer.M() returns J.l_2.a, and is then passed to
        // composer.g0. Editing starts at step 1 with the playlist's fields; a new playlist starts
        // at step 0 with type "m3u".
        if (v == J.l_2.a) {
            boolean edit = current != null;
            v = new Object[]{new a0.q_2(), J.d_2.S(edit ? current.type : "m3u"), J.d_2.T(edit ? 1 : 0), J.d_2.S(null),
                J.d_2.S(null), J.d_2.S(null), J.d_2.S(false), J.d_2.S(edit ? current.url : ""),
                J.d_2.S(edit ? current.server : ""), J.d_2.S(edit ? current.username : ""),
                J.d_2.S(edit ? current.password : ""), J.d_2.S(false), J.d_2.S(edit ? current.name : ""), J.d_2.S(true),
                J.d_2.S(true), new a0.q_2(), J.d_2.S(""), J.d_2.T(0)};
            composer.g0(v);
        }
        // Slots used below: 1 type, 2 step, 3 server, 4 cleared on save failure, 5 error, and 7 to
        // 10 url, server, username and password.
        Object[] s = (Object[]) v;
        J.b0_2 type = (J.b0_2) s[1];
        J.g0_2 step = (J.g0_2) s[2];
        J.b0_2 server = (J.b0_2) s[3];
        J.b0_2 error = (J.b0_2) s[5];
        boolean pairing = "phone".equals(type.getValue()) && step.k() == 1;
        // At phone step 1 with an empty address, a server value of null or TRUE lets pairing
        // start; only Boolean.FALSE blocks it.
        if (pairing && ((String) PhonePairing.address.getValue()).isEmpty() && server.getValue() != Boolean.FALSE) {
            PhonePairing.start(null, server, (J.b0_2) s[6], type, (J.b0_2) s[7], (J.b0_2) s[8], (J.b0_2) s[9], (J.b0_2) s[10]);
        } else if (!pairing && !((String) PhonePairing.address.getValue()).isEmpty()) {
            PhonePairing.stop();
        }
        // Going back to step 0 resets server to null, so an earlier FALSE cannot block a later
        // pairing.
        if (step.k() == 0 && server.getValue() != null) {
            server.setValue(null);
        }
        p3.c_2 onDone = new p3.c_2() {
            @Override
            public Object a(Object playlist) {
                try {
                    // an update replaces the edited playlist, also when renamed
                    if (current != null) {
                        Playlist.delete(ctx, current.name);
                    }
                    ((Playlist) playlist).save(ctx);
                    // onSaved runs only after save returns; on an IOException, error gets the
                    // exception text instead.
                    onSaved.a(playlist);
                } catch (java.io.IOException e) {
                    error.setValue(e.toString());
                    ((J.b0_2) s[4]).setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        // The animated target is the pair of step and type, so a change to either one swaps the
        // content.
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(new kotlin.Pair(step.k(), type.getValue()), V.l_2.a,
                new PlaylistSetupContent(onBack, (a0.q_2) s[0], current, type, step, server, (J.b0_2) s[4], error,
                        (J.b0_2) s[6], (J.b0_2) s[7], (J.b0_2) s[8], (J.b0_2) s[9], (J.b0_2) s[10], (J.b0_2) s[11],
                        (J.b0_2) s[12], (J.b0_2) s[13], (J.b0_2) s[14], (a0.q_2) s[15], ctx, (J.b0_2) s[16],
                        (J.g0_2) s[17], onDone), composer);
        composer.q(false);
    }
}

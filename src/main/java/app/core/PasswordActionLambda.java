/*
 * Runs one of two button actions over shared Compose state. Kind 0 sets up a password, checking
 * length and confirmation, and stores a random salt and salted hash in the "sul_tv_edits"
 * preferences. Otherwise it checks an entry against that hash, with a temporary lockout after
 * repeated failures. In both cases onDone runs only when the error state ends up null. Any other
 * kind treats onDone as an origin string, opens or saves it through Urls, then writes a status
 * message and sets a flag to false.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordActionLambda implements p3.a_2 {
    public final int kind;
    public final boolean isSetup;
    public final Context context;
    /**
     * Holds a p3.a_2 callback for kind 0 and an origin String for other kinds. errorState likewise
     * holds a String in kind 0 and a Boolean otherwise.
     */
    public final Object onDone;
    public final J.b0_2 input;
    public final J.b0_2 confirmInput;
    public final J.b0_2 errorState;

    public PasswordActionLambda(
            final boolean isSetup,
            final Context context,
            final Object onDone,
            final J.b0_2 input,
            final J.b0_2 confirmInput,
            final J.b0_2 errorState,
            final int kind
    ) {
        this.kind = kind;
        this.isSetup = isSetup;
        this.context = context;
        this.onDone = onDone;
        this.input = input;
        this.confirmInput = confirmInput;
        this.errorState = errorState;
    }

    @Override
    public final Object b() {
        final kotlin.Unit copy = kotlin.Unit.INSTANCE;
        final Object errorState = this.errorState;
        final J.b0_2 confirmInput = this.confirmInput;
        final J.b0_2 input = this.input;
        final Context ctx = this.context;
        final boolean boolean1 = this.isSetup;
        final Object onDone2 = this.onDone;
        switch (this.kind) {
            case 0: {
                final p3.a_2 onDone3 = (p3.a_2) onDone2;
                if (boolean1) {
                    String err;
                    // Length is checked before the match, so "abc" typed twice reports the length
                    // error. Only four or more characters that equal the confirmation give a null
                    // error.
                    if (((String) input.getValue()).length() < 4) {
                        err = Strings.localized("الرمز لازم 4 خانات على الأقل", "Use at least 4 characters");
                    } else if (!Intrinsics.areEqual((String) input.getValue(), (String) confirmInput.getValue())) {
                        err = Strings.localized("الرمزين غير متطابقين", "The passwords don't match");
                    } else {
                        err = null;
                    }
                    ((J.b0_2) errorState).setValue(err);
                    // The error is read back from the state after being set, so saving depends on
                    // what the state now holds.
                    if (((String) ((J.b0_2) errorState).getValue()) == null) {
                        final String p2 = (String) input.getValue();
                        Intrinsics.checkNotNullParameter(ctx, "ctx");
                        Intrinsics.checkNotNullParameter(p2, "p");
                        // Each setup generates a fresh UUID salt and saves it with
                        // Prefs.hashOf(salt, password), replacing any earlier pair. apply writes
                        // to storage asynchronously.
                        final String salt = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(salt, "toString(...)");
                        ctx.getSharedPreferences("sul_tv_edits", 0)
                                .edit()
                                .putString("pw_salt", salt)
                                .putString("pw_hash", Prefs.hashOf(salt, p2))
                                .apply();
                        Prefs.clearFailures();
                        onDone3.b();
                    }
                } else {
                    final String s = (String) input.getValue();
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    Intrinsics.checkNotNullParameter(s, "p");
                    final long now = System.currentTimeMillis();
                    final long lockUntil = Prefs.lockUntil;
                    final long n = lockUntil;
                    String wrongPw;
                    // While now is before lockUntil, no hash is checked and the count is
                    // untouched. The wait shown adds one second to the truncated quotient, so
                    // 12345 ms left shows 13.
                    if (now < n) {
                        wrongPw = Strings.localized("محاولات كثيرة. انتظر " + (1L + (n - now) / 1000L) + " ثانية.", "Too many attempts. Wait " + (1L + (Prefs.lockUntil - now) / 1000L) + " s.");
                    } else {
                        final SharedPreferences prefs = ctx.getSharedPreferences("sul_tv_edits", 0);
                        // A missing salt reads as "" and a missing hash as null.
                        final String s2 = prefs.getString("pw_salt", "");
                        Intrinsics.checkNotNull(s2);
                        if (Intrinsics.areEqual(Prefs.hashOf(s2, s), prefs.getString("pw_hash", null))) {
                            Prefs.failCount = 0;
                            wrongPw = null;
                        } else {
                            // five wrong attempts lock input for 30 seconds
                            if (++Prefs.failCount >= 5) {
                                // Resetting the counter when the lock starts means five more
                                // failures are needed after it expires; a correct password also
                                // resets it.
                                Prefs.failCount = 0;
                                Prefs.lockUntil = now + 30000L;
                            }
                            wrongPw = Strings.localized("الرمز غير صحيح", "Wrong password");
                        }
                    }
                    ((J.b0_2) errorState).setValue(wrongPw);
                    // On failure the typed input is cleared so the next attempt starts empty.
                    if (((String) ((J.b0_2) errorState).getValue()) == null) {
                        onDone3.b();
                    } else {
                        input.setValue("");
                    }
                }
                return copy;
            }
            default: {
                // With isSetup true the origin is opened through Urls.openOrigin; otherwise it is
                // saved with the current input. confirmInput then receives a fixed Arabic status
                // message chosen by isSetup, and errorState is set to false.
                final String origin = (String) onDone2;
                if (boolean1) {
                    com.taldatra.launcher.Urls.openOrigin(ctx, origin);
                } else {
                    com.taldatra.launcher.Urls.saveOrigin(ctx, origin, (String) input.getValue());
                }
                final String installed = boolean1
                        ? "رجع الموقع للنوع العام"
                        : "تم تثبيت النوع لهذا الموقع";
                confirmInput.setValue(installed);
                ((J.b0_2) errorState).setValue(Boolean.FALSE);
                return copy;
            }
        }
    }
}

/*
 * Composes the playlist setup form's fields. When the first argument is a V.o_2, f places itself
 * in a Column and returns; otherwise it emits the fields. For source "xtream" it shows server,
 * username and password fields plus a show/hide button, and for any other source a single link
 * field. Both cases end with an optional name field. Each field writes back through a StateSetter
 * (tag 5) on its own state, and only the first field shown receives the focus requester.
 */
package app.core;

/** The setup form's entry fields. */
public final class PlaylistFieldsContent implements p3.f_2 {
    public final String source;
    public final a0.q_2 focusRequester;
    public final J.b0_2 url;
    public final J.b0_2 server;
    public final J.b0_2 username;
    public final J.b0_2 password;
    public final J.b0_2 passwordVisible;
    public final J.b0_2 playlistName;

    public PlaylistFieldsContent(String source, a0.q_2 focusRequester, J.b0_2 url, J.b0_2 server, J.b0_2 username,
            J.b0_2 password, J.b0_2 passwordVisible, J.b0_2 playlistName) {
        this.source = source;
        this.focusRequester = focusRequester;
        this.url = url;
        this.server = server;
        this.username = username;
        this.password = password;
        this.passwordVisible = passwordVisible;
        this.playlistName = playlistName;
    }

    @Override
    public Object f(Object modifier, Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        if (modifier instanceof V.o_2) {
            androidx.compose.foundation.layout.ColumnKt.Column((V.o_2) modifier, this, composer);
            return kotlin.Unit.INSTANCE;
        }
        // The focus requester is attached only to the first field: the server address for xtream,
        // the link otherwise.
        V.o_2 first = androidx.compose.ui.focus.a_2.b(V.l_2.a, focusRequester);
        if ("xtream".equals(source)) {
            Labels.textField(Labels.localized("عنوان الخادم", "Server address"), (String) server.getValue(),
                    new StateSetter(server, 5), first, false, 1, null, composer, 0, 0);
            Labels.textField(Labels.localized("اسم المستخدم", "Username"), (String) username.getValue(),
                    new StateSetter(username, 5), null, false, 1, null, composer, 0, 0);
            // Boolean.TRUE.equals treats a null state as hidden, like false.
            boolean shown = Boolean.TRUE.equals(passwordVisible.getValue());
            Labels.textField(Labels.localized("كلمة المرور", "Password"), (String) password.getValue(),
                    new StateSetter(password, 5), null, !shown, 1, null, composer, 0, 0);
            // The button's label follows shown, and passwordVisible goes to OptionsContent (tag 1)
            // as its action, so the label and the password field change together.
            Labels.button(0, 12, composer, null, null, shown ? Labels.localized("إخفاء كلمة المرور", "Hide password")
                    : Labels.localized("إظهار كلمة المرور", "Show password"), new OptionsContent(passwordVisible, null, null, 1), false);
        } else {
            Labels.textField(Labels.localized("رابط القائمة", "Playlist link"), (String) url.getValue(),
                    new StateSetter(url, 5), first, false, 1, null, composer, 0, 0);
        }
        // Shown for both sources. Its state is passed on as entered.
        Labels.textField(Labels.localized("اسم القائمة (اختياري)", "Playlist name (optional)"), (String) playlistName.getValue(),
                new StateSetter(playlistName, 5), null, false, 1, null, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

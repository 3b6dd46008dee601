/*
 * Checks the setup form and starts the catalogue import. It normalizes the link and clears the old
 * result and progress. It then either sets an error message, or builds a Playlist request and
 * hands a CatalogRepository to CatalogLoader.load with CatalogLoader.dispatcher.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

/** "Start adding channels": checks the form, runs the import. */
public final class StartAction implements p3.a_2 {
    public final J.b0_2 type;
    public final J.b0_2 url;
    public final J.b0_2 server;
    public final J.b0_2 username;
    public final J.b0_2 password;
    public final J.b0_2 firstOption;
    public final J.b0_2 secondOption;
    public final J.b0_2 error;
    public final J.b0_2 result;
    public final J.b0_2 progressText;
    public final J.g0_2 step;
    public final J.g0_2 progress;

    public StartAction(Context context, J.b0_2 type, J.b0_2 url, J.b0_2 server, J.b0_2 username, J.b0_2 password,
            J.b0_2 firstOption, J.b0_2 secondOption, J.b0_2 error, J.b0_2 result, J.b0_2 progressText, J.g0_2 step,
            J.g0_2 progress) {
        this.type = type;
        this.url = url;
        this.server = server;
        this.username = username;
        this.password = password;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.error = error;
        this.result = result;
        this.progressText = progressText;
        this.step = step;
        this.progress = progress;
    }

    /**
     * Null becomes "", and anything else becomes its trimmed toString, so blank input reads as
     * empty.
     */
    private static String text(J.b0_2 state) {
        Object v = state.getValue();
        return v == null ? "" : v.toString().trim();
    }

    @Override
    public Object b() {
        boolean xtream = "xtream".equals(type.getValue());
        String link = text(xtream ? server : url);
        if (!link.isEmpty() && !link.contains("://")) {
            link = "http://" + link;
        }
        while (link.endsWith("/")) {
            link = link.substring(0, link.length() - 1);
        }
        // The old result and progress are cleared before the checks, so a failed check shows
        // nothing left from the last run.
        result.setValue(null);
        progress.l(0);
        progressText.setValue("");
        String host = Uri.parse(link).getHost();
        // An empty field parses to a null host, so it gets the "enter" message.
        if (host == null || host.isEmpty()) {
            error.setValue(xtream ? Labels.localized("أدخل عنوان الخادم", "Enter the server address")
                    : Labels.localized("أدخل رابط القائمة", "Enter the playlist link"));
        } else if (xtream && (text(username).isEmpty() || text(password).isEmpty())) {
            error.setValue(Labels.localized("أدخل اسم المستخدم وكلمة المرور", "Enter the username and password"));
        } else {
            error.setValue(null);
            // The link fills url for M3U or server for Xtream, and the other field stays empty.
            Playlist request = new Playlist(host, xtream ? "xtream" : "m3u", xtream ? "" : link, xtream ? link : "",
                    text(username), text(password), 0, 0, 0, null);
            // Each option counts as on unless it holds Boolean.FALSE, so null means on.
            CatalogRepository repository = new CatalogRepository(request, firstOption.getValue() != Boolean.FALSE,
                    secondOption.getValue() != Boolean.FALSE, progressText, progress);
            z3.w_2.r(CatalogLoader.dispatcher, null, null, new p3.e_2() {
                @Override
                public Object g(Object scope, Object continuation) {
                    return CatalogLoader.load(repository, result, error, g3.c_2.of((kotlin.coroutines.Continuation) continuation));
                }
            }, 3);
        }
        // Step 2 is set on every path, including after an error message.
        step.l(2);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for kotlin.ResultKt; R8 merged app functions in too, so it lives in src/main/java.
package o6;

public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure */
    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure */
    public static Object z(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static java.util.List U(android.content.Context ctx) {
        return app.core.Playlist.all(ctx);
    }

    public static void Y(android.content.Context ctx, String name) {
        app.core.Playlist.delete(ctx, name);
    }
}

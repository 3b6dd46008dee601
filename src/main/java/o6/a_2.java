// Stand-in for kotlin.ResultKt; R8 merged app functions in too, so it lives in src/main/java.
package o6;

public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure (ours or kotlin.Result's) */
    public static void c0(Object result) {
        if (result instanceof c3.i_2) {
            throw sneaky(((c3.i_2) result).a);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure */
    public static Object z(Throwable exception) {
        return new c3.i_2(exception);
    }

    public static java.util.List U(android.content.Context ctx) {
        return app.core.Playlist.all(ctx);
    }

    public static void Y(android.content.Context ctx, String name) {
        app.core.Playlist.delete(ctx, name);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

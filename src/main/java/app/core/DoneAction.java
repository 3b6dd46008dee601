/*
 * Finishes an import by handing the playlist to onDone under the trimmed name from nameState. A
 * null or blank name keeps the playlist's own name, and a name of two spaces around Home gives
 * Home.
 */
package app.core;

/** Done on the import result screen. */
public final class DoneAction implements p3.a_2 {
    public final p3.c_2 onDone;
    public final Playlist playlist;
    public final J.b0_2 nameState;

    public DoneAction(p3.c_2 onDone, Playlist playlist, J.b0_2 nameState, int kind) {
        this.onDone = onDone;
        this.playlist = playlist;
        this.nameState = nameState;
    }

    @Override
    public Object b() {
        Object typed = nameState.getValue();
        String name = typed == null ? "" : typed.toString().trim();
        onDone.a(playlist.named(name.isEmpty() ? playlist.name : name));
        return kotlin.Unit.INSTANCE;
    }
}

// The app's settings holder (its view model, short name): d = SharedPreferences, N(name) selects the playlist.
package P2;

import android.content.Context;
import android.content.SharedPreferences;

public final class V_2 {
    public final SharedPreferences d;

    public V_2(Context context) {
        this.d = app.core.Prefs.of(context);
    }

    public final void N(String name) {
        d.edit().putString("selectedPlaylist", name).apply();
    }

    public final String selectedPlaylist() {
        return d.getString("selectedPlaylist", null);
    }
}

// Stand-in for androidx.media3.common.Tracks under its short library name (the player's current
// track groups); androidx.media3.common.Tracks is the same class under its real name.
package s1;

import androidx.media3.common.Tracks;
import java.util.List;

public class Z_2 {
    private final List<Tracks.Group> groups;

    public Z_2(List<Tracks.Group> groups) {
        this.groups = groups;
    }

    public final List<Tracks.Group> getGroups() { return groups; }
}

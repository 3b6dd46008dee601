// Stand-in for androidx.media3.common.Tracks under its short library name.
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

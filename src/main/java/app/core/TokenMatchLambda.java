/*
 * A search predicate: true only when the candidate's lowercased text contains every word. An Entry
 * uses its label; anything else uses String.valueOf.
 */
package app.core;

import com.taldatra.launcher.Entry;

import java.util.List;
import java.util.Locale;

/** Kind 0: search predicate. */
public final class TokenMatchLambda implements p3.c_2 {
    public final List words;

    public TokenMatchLambda(int kind, List words) {
        this.words = words;
    }

    @Override
    public Object a(Object candidate) {
        String name = candidate instanceof Entry ? ((Entry) candidate).label : String.valueOf(candidate);
        String text = name == null ? "" : name.toLowerCase(Locale.ROOT);
        // Words are not lowercased here, so an upper-case word never matches, and an empty list
        // matches everything. For example, "Sport HD" matches ["sport", "hd"].
        for (Object w : words) {
            if (!text.contains((String) w)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}

// Stand-in for androidx.core.content.IntentCompat.getParcelableExtra (API 33+).
package B;

import android.content.Intent;

public final class k_2 {
    private k_2() {
    }

    /**
     * The key and class are fixed here, unlike IntentCompat, which takes both as arguments.
     */
    public static Object o(Intent intent) { return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class); }
}

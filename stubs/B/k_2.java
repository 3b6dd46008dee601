// Stand-in for androidx.core.content.IntentCompat.getParcelableExtra(intent, EXTRA_INTENT, Intent.class)
// on API 33+: the nested intent of an intent.
package B;

import android.content.Intent;

public final class k_2 {
    private k_2() {
    }

    public static Object o(Intent intent) { return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class); }
}

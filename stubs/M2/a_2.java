// Stand-in for androidx.webkit.WebViewCompat.addDocumentStartJavaScript; scripts(view) are run again when a page starts.
package M2;

import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Map<WebView, List<String>> SCRIPTS = new WeakHashMap<>();

    private a_2() {
    }

    /**
     * allowedOrigins is ignored here; WebViewCompat runs the script only in matching origins.
     */
    public static Object a(WebView view, String script, Set allowedOrigins) {
        final List<String> list = scripts(view);
        list.add(script);
        view.evaluateJavascript(script, null);
        return (Runnable) () -> list.remove(script);
    }

    public static synchronized List<String> scripts(WebView view) {
        return SCRIPTS.computeIfAbsent(view, v -> new ArrayList<>());
    }
}

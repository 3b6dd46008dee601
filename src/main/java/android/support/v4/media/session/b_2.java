// Short-named class R8 filled: E is the app's HTML escape, N stands in for androidx.webkit.WebViewFeature.isFeatureSupported.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static String E(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** M2.a_2 serves DOCUMENT_START_SCRIPT. */
    public static boolean N(String feature) {
        return "DOCUMENT_START_SCRIPT".equals(feature);
    }
}

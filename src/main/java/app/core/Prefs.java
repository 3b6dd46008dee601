package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import org.json.JSONArray;

/** The app's settings file "sul_tv_edits" and the password lock. */
public final class Prefs {
    // the cursor overlay's mode, shared by the screens that switch it
    public static final J.g0_2 cursorMode = new J.g0_2(0);
    // consecutive wrong passwords, and the time (ms) until which entry is locked
    public static int failCount;
    public static long lockUntil;

    private Prefs() {
    }

    public static SharedPreferences of(Context context) {
        return context.getSharedPreferences("sul_tv_edits", 0);
    }

    /** SHA-256 of salt and password, in hex. */
    public static String hashOf(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearFailures() {
        failCount = 0;
        lockUntil = 0L;
    }

    /** Keeps the category labels of a server (origin) for a section key such as "cats:MOVIE". */
    public static void sendCategories(Context context, String origin, String key, List labels) {
        of(context).edit().putString(origin + "|" + key, new JSONArray(labels).toString()).apply();
    }
}

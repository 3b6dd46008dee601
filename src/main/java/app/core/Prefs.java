/*
 * Static settings helpers: the "sul_tv_edits" preferences, a salted SHA-256 password hash, and a
 * wrong-password count with a lock time. The count and lock time are held only in static fields,
 * so they reset with the process.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import org.json.JSONArray;

public final class Prefs {
    public static final J.g0_2 cursorMode = new J.g0_2(0);
    // wrong passwords in a row; lockUntil in ms
    public static int failCount;
    public static long lockUntil;

    private Prefs() {
    }

    public static SharedPreferences of(Context context) {
        return context.getSharedPreferences("sul_tv_edits", 0);
    }

    public static String hashOf(String salt, String password) {
        try {
            // The salt is prepended to the password before the UTF-8 bytes are hashed.
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // Each byte becomes two lowercase hex digits, so the result is always 64
                // characters; byte 0x0a gives "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected.
            throw new IllegalStateException(e);
        }
    }

    public static void clearFailures() {
        failCount = 0;
        lockUntil = 0L;
    }

    /** Stores a server's category labels under a key such as "cats:MOVIE". */
    public static void sendCategories(Context context, String origin, String key, List labels) {
        // The key joins the origin and the key with a bar: origin "o" and key "cats:MOVIE" give
        // "o|cats:MOVIE". The labels are stored as a JSON array string.
        of(context).edit().putString(origin + "|" + key, new JSONArray(labels).toString()).apply();
    }
}

/*
 * Runs a one-page HTTP server so that a phone on the same network can send playlist details to the
 * TV. start binds a ServerSocket on a free port, publishes the URL and a QR bitmap of it, and
 * loops on the IO scope, serving one connection at a time. read parses each request, and a POST's
 * fields fill the setup form's state; reply then sends the form page back. stop closes the socket,
 * which ends the loop, and clears the address and the QR. Both methods are synchronized on the
 * class.
 */
package app.core;

import com.taldatra.launcher.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Adding a playlist from the phone: an HTTP form on the LAN address fills the setup form. */
public final class PhonePairing {
    public static final E3.c_2 scope = new E3.c_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static final J.b0_2 address = J.d_2.S("");
    public static final J.b0_2 qrBitmap = J.d_2.S(null);
    private static ServerSocket socket;

    private PhonePairing() {
    }

    /** host null: the LAN address. */
    public static synchronized void start(String host, J.b0_2 running, J.b0_2 received, J.b0_2 type, J.b0_2 url,
            J.b0_2 server, J.b0_2 username, J.b0_2 password) {
        // Stopping first means a repeated start never leaves an older socket open; the old loop's
        // accept then fails and its while check ends it.
        stop();
        String ip = host != null ? host : NetworkInfo.localIp();
        try {
            // A missing address goes through the same catch as a bind failure, so running ends up
            // false in both cases.
            if (ip == null) {
                throw new IOException("no network");
            }
            // Port 0 lets the system pick a free port, the backlog is 8, and binding to ip listens
            // only on that address.
            ServerSocket s = new ServerSocket(0, 8, InetAddress.getByName(ip));
            socket = s;
            address.setValue("http://" + ip + ":" + s.getLocalPort() + "/");
            qrBitmap.setValue(NetworkInfo.qr((String) address.getValue()));
            running.setValue(true);
            z3.w_2.r(scope, null, null, new p3.e_2() {
                @Override
                public Object g(Object scope, Object continuation) {
                    // Each connection is read, answered and closed before the next accept; an
                    // IOException on one client is passed to o6.a_2.z, and the loop goes on while
                    // the socket stays open.
                    while (!s.isClosed()) {
                        try (Socket c = s.accept()) {
                            Map<String, String> form = read(c);
                            if (form != null) {
                                // Any non-blank server field marks the submission as Xtream;
                                // otherwise it counts as M3U, even when url is empty too.
                                boolean xtream = !form.getOrDefault("server", "").trim().isEmpty();
                                url.setValue(form.getOrDefault("url", "").trim());
                                server.setValue(form.getOrDefault("server", "").trim());
                                username.setValue(form.getOrDefault("username", "").trim());
                                password.setValue(form.getOrDefault("password", "").trim());
                                type.setValue(xtream ? "xtream" : "m3u");
                                // received is set after type and every field, so a watcher of
                                // received reads the complete form.
                                received.setValue(true);
                            }
                            reply(c, form != null);
                        } catch (IOException e) {
                            o6.a_2.z(e);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }, 3);
        } catch (IOException e) {
            running.setValue(false);
        }
    }

    public static synchronized void stop() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                o6.a_2.z(e);
            }
            socket = null;
        }
        address.setValue("");
        qrBitmap.setValue(null);
    }

    /** The posted fields, or null for a GET. */
    static Map<String, String> read(Socket c) throws IOException {
        InputStream in = c.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // Reads one byte at a time until the buffer ends with an empty line or the stream ends, so
        // no body byte is consumed as header.
        for (int b; !head.toString("ISO-8859-1").endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) {
            head.write(b);
        }
        String h = head.toString("ISO-8859-1");
        Map<String, String> form = null;
        if (h.startsWith("POST")) {
            int len = 0;
            for (String line : h.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-length:")) {
                    // Header names are matched without regard to case, and 15 is the length of
                    // "content-length:". A later duplicate wins; with no header, len stays 0 and
                    // the form is empty.
                    len = Integer.parseInt(line.substring(15).trim());
                }
            }
            byte[] body = new byte[len];
            // A single read may return fewer bytes than asked, so the loop continues; if the
            // stream ends early, the rest of the body stays zero-filled.
            for (int n = 0; n < len; ) {
                int r = in.read(body, n, len - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            form = new HashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                // Pairs with no '=' or an empty name are dropped. Values are URL-decoded as UTF-8,
                // so "a+b%21" becomes "a b!", and a repeated name keeps its last value.
                if (eq > 0) {
                    form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return form;
    }

    static void reply(Socket c, boolean sent) throws IOException {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"font-family:sans-serif;max-width:480px;margin:auto\"><form method=\"post\">"
                + (sent ? "<p>✓ " + Labels.localized("تم الإرسال إلى التلفزيون", "Sent to the TV") + "</p>" : "")
                + "<p>" + Labels.localized("رابط M3U", "M3U link") + "<br><input name=\"url\" style=\"width:100%\"></p><p>"
                + Labels.localized("أو Xtream: الخادم واسم المستخدم وكلمة المرور", "or Xtream: server, username and password")
                + "<br><input name=\"server\" style=\"width:100%\"><br><input name=\"username\" style=\"width:100%\">"
                + "<br><input name=\"password\" type=\"password\" style=\"width:100%\"></p><button>"
                + Labels.localized("إرسال", "Send") + "</button></form></body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        OutputStream out = c.getOutputStream();
        // Content-Length counts UTF-8 bytes rather than characters, because the page contains
        // non-ASCII text.
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }
}

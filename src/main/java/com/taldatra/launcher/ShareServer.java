/*
 * Serves shared files over HTTP/1.1 on the LAN from the folders, files and bundles maps, keyed by
 * the path segment after the kind. start binds the first free port from 8090 to 8099 and launches
 * an accept loop. Each accepted socket gets its own instance, which reads one request, answers it
 * and closes. Uploads into a shared folder are saved there, added to uploads and counted through
 * CounterStore on the main thread.
 */
package com.taldatra.launcher;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** LAN share server: [TOKEN/]u/KEY/ a folder (browse, upload), s/KEY/name a file, b/KEY/ a bundle.
 * An instance is a coroutine block: with a ServerSocket it accepts, with a Socket it answers one request. */
public final class ShareServer implements p3.e_2 {
    /**
     * Runs on the IO dispatcher because accept, socket reads and file copies all block.
     */
    public static final E3.c_2 scope = new E3.c_2(kotlinx.coroutines.Dispatchers.getIO());
    /**
     * serve picks the map by kind: u uses folders, s uses files, and any other kind uses bundles.
     * It accepts either a File or a List of File from any of them.
     */
    public static final ConcurrentHashMap folders = new ConcurrentHashMap();
    public static final Map files = new ConcurrentHashMap();
    public static final Map bundles = new ConcurrentHashMap();
    // Files received through the shared folder's upload button.
    public static final List uploads = new CopyOnWriteArrayList();
    public static final kotlinx.coroutines.flow.MutableStateFlow baseUrl = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    /**
     * These are volatile so that the worker coroutines on IO threads see the server and token that
     * start last wrote.
     */
    private static volatile ServerSocket server;
    private static volatile String token;

    public final Object endpoint;

    public ShareServer(Object endpoint) {
        this.endpoint = endpoint;
    }

    public static boolean isRunning() {
        ServerSocket s = server;
        return s != null && !s.isClosed();
    }

    /**
     * If a server is already running, the loop condition fails before any bind, so the old token
     * and baseUrl stay. Without a LAN address nothing binds and the result is false. A port that
     * fails to bind moves on to the next, e.g. 8090 in use leads to 8091.
     */
    public static synchronized boolean start(Context context, String accessToken) {
        String host = lanAddress();
        for (int port = 8090; host != null && !isRunning() && port < 8100; port++) {
            try {
                server = new ServerSocket(port);
            } catch (IOException e) {
                continue;
            }
            token = accessToken;
            baseUrl.setValue("http://" + host + ":" + port + "/" + (accessToken == null ? "" : accessToken + "/"));
            z3.w_2.r(scope, null, null, new ShareServer(server), 3);
        }
        return isRunning();
    }

    // The next share starts it anew, with the token setting then.
    static void stop() {
        // Closing the socket makes the pending accept throw, which ends the accept loop in g.
        // Connections already accepted run to their end.
        try {
            if (isRunning()) server.close();
        } catch (IOException ignored) {
        }
    }

    public static String encodeName(String name) {
        try {
            // URLEncoder writes spaces as + for forms; the replace turns "my file.mp4" into
            // "my%20file.mp4" for a path segment.
            return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes the IPv4, non-loopback addresses of interfaces that are up. A site-local address
     * always replaces the current pick, so the last one found wins, and any other address is kept
     * only while nothing was picked yet. The result is null if none qualify or enumeration throws.
     */
    static String lanAddress() {
        String any = null;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(nif.getInetAddresses())) {
                    if (nif.isUp() && a instanceof Inet4Address && !a.isLoopbackAddress()) {
                        any = a.isSiteLocalAddress() || any == null ? a.getHostAddress() : any;
                    }
                }
            }
        } catch (IOException e) {
            return null;
        }
        return any;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        if (endpoint instanceof ServerSocket) {
            try {
                while (true) {
                    // One instance is started per client, so a long download does not hold up the
                    // others.
                    z3.w_2.r(scope, null, null, new ShareServer(((ServerSocket) endpoint).accept()), 3);
                }
            } catch (IOException closed) {
                return kotlin.Unit.INSTANCE;
            }
        }
        // Closing the socket after one request matches the Connection: close header; exceptions
        // end the request with no reply.
        try (Socket socket = (Socket) endpoint) {
            serve(new BufferedInputStream(socket.getInputStream()), socket.getOutputStream());
        } catch (IOException | RuntimeException gone) {
            // A client that went away or sent a broken request gets nothing more.
        }
        return kotlin.Unit.INSTANCE;
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Each byte is cast to a char, so only ASCII lines read as sent; percent-encoded targets
        // are unaffected. CR is dropped and end of stream returns what was read.
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            sb.append(c == '\r' ? "" : (char) c);
        }
        return sb.toString();
    }

    private static void serve(InputStream in, OutputStream out) throws IOException {
        String[] request = line(in).split(" ");
        long length = 0;
        // Reading up to the blank line leaves in at the body's first byte for a POST. Only
        // Content-Length is kept, and it defaults to 0.
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            if (h.toLowerCase().startsWith("content-length:")) {
                length = Long.parseLong(h.substring(15).trim());
            }
        }
        // The added ? gives two parts even with no query. "/u/k/a?name=x" becomes ["/u/k/a",
        // "name=x?"], and "/s/k" becomes ["/s/k", ""].
        String[] target = (request[1] + "?").split("\\?", 2);
        String[] parts = target[0].split("/");
        int at = token == null ? 1 : 2;
        // The leading slash makes parts[0] empty. With token "t", "/t/s/k" splits to ["", "t",
        // "s", "k"], length 4, not under at + 2, so it passes.
        if (token != null && (parts.length < 2 || !token.equals(parts[1])) || parts.length < at + 2) {
            reply(out, 404, "text/plain", "not found".getBytes());
            return;
        }
        String kind = parts[at];
        String path = "";
        // Segments after the key are decoded and rejoined with /, so "/u/k/a%20b/c.txt" gives the
        // path "a b/c.txt". A trailing slash adds nothing because split drops trailing empty
        // parts.
        for (int i = at + 2; i < parts.length; i++) {
            path += URLDecoder.decode(parts[i], "UTF-8") + (i + 1 < parts.length ? "/" : "");
        }
        Object shared = (kind.equals("u") ? folders : kind.equals("s") ? files : bundles).get(parts[at + 1]);
        if (shared instanceof List && path.isEmpty()) {
            list(out, (File[]) ((List) shared).toArray(new File[0]), true, false);
            return;
        }
        if (shared instanceof List) {
            // b/KEY/i/… is entry i of the bundle, and inside it when it is a folder.
            int slash = (path + "/").indexOf('/');
            shared = ((List) shared).get(Integer.parseInt(path.substring(0, slash)));
            path = path.substring(Math.min(path.length(), slash + 1));
        }
        File root = (File) shared;
        // A key naming a single file serves that file whatever path follows it.
        File file = root == null ? null : root.isFile() ? root : new File(root, path);
        // Nothing outside the shared root is served.
        if (file == null || !file.exists() || !file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
            reply(out, 404, "text/plain", "not found".getBytes());
        } else if (request[0].equals("POST") && kind.equals("u") && file.isDirectory()) {
            // The name is taken from the query after name= and decoded, and getName keeps only its
            // last segment, so "../x" saves as x in this folder. A file of the same name is
            // overwritten.
            File saved = new File(file, new File(URLDecoder.decode(target[1].replaceFirst("^name=", "").replace("?", ""), "UTF-8")).getName());
            try (OutputStream fo = new FileOutputStream(saved)) {
                // The body is read only up to Content-Length, so without that header the saved
                // file is empty.
                copy(in, fo, length);
            }
            uploads.add(saved);
            // The counter update is posted to the main looper rather than done on this IO thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> CounterStore.set(CounterStore.counter.getIntValue() + 1));
            reply(out, 200, "text/plain", ("✓ " + saved.getName()).getBytes(StandardCharsets.UTF_8));
        } else if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles can return null, which is listed as empty. Only u shares get the upload
            // input.
            list(out, children == null ? new File[0] : children, false, kind.equals("u"));
        } else {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            head(out, 200, type == null ? "application/octet-stream" : type, file.length());
            try (InputStream fi = new FileInputStream(file)) {
                copy(fi, out, file.length());
            }
            out.flush();
        }
    }

    /**
     * Stops after length bytes or at end of stream, whichever comes first. A length of 10000 reads
     * 8192 bytes, then 1808.
     */
    private static void copy(InputStream in, OutputStream out, long length) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; length > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, length))) > 0; length -= n) {
            out.write(buf, 0, n);
        }
    }

    /**
     * Numbered lists link each entry by its index, as i/ for folders and i/name for files. Plain
     * lists link folders as name/ and files as name. Only & and < are escaped in the link text.
     */
    private static void list(OutputStream out, File[] entries, boolean numbered, boolean upload) throws IOException {
        StringBuilder html = new StringBuilder("<!doctype html><meta charset=utf-8><ul>");
        for (int i = 0; i < entries.length; i++) {
            File f = entries[i];
            html.append("<li><a href=\"").append(numbered ? i + "/" : "").append(f.isDirectory() ? (numbered ? "" : encodeName(f.getName()) + "/") : encodeName(f.getName()))
                    .append("\">").append(f.getName().replace("&", "&amp;").replace("<", "&lt;")).append("</a>");
        }
        // The input POSTs the chosen file's raw bytes with its name in ?name=, which serve reads
        // back, then reloads the listing.
        html.append("</ul>").append(upload ? "<input type=file id=f onchange=\"fetch('?name='+encodeURIComponent(f.files[0].name),"
                + "{method:'POST',body:f.files[0]}).then(()=>location.reload())\">" : "");
        reply(out, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void head(OutputStream out, int code, String type, long length) throws IOException {
        // Every code other than 200 is labelled Not Found.
        out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + length + "\r\nConnection: close\r\n\r\n").getBytes());
    }

    private static void reply(OutputStream out, int code, String type, byte[] body) throws IOException {
        head(out, code, type, body.length);
        out.write(body);
        out.flush();
    }
}

/*
 * Starts PhonePairing on loopback and posts a filled form to its address as a phone would. It then
 * checks the form states, the page reply, and that stop clears the address.
 */
package app.core;

import static org.junit.Assert.*;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhonePairingTest {
    @Test
    public void aSentXtreamLoginFillsTheForm() throws Exception {
        J.b0_2 running = J.d_2.S(null), received = J.d_2.S(false), type = J.d_2.S("phone");
        J.b0_2 url = J.d_2.S(""), server = J.d_2.S(""), user = J.d_2.S(""), pass = J.d_2.S("");
        PhonePairing.start("127.0.0.1", running, received, type, url, server, user, pass);
        try {
            assertEquals(Boolean.TRUE, running.getValue());
            assertNotNull(PhonePairing.qrBitmap.getValue());
            HttpURLConnection c = (HttpURLConnection) new URL((String) PhonePairing.address.getValue()).openConnection();
            c.setDoOutput(true);
            // The body is form-encoded, so p%26w decodes to p&w and the server value gets its
            // colon and slashes back. An empty url with a server filled in makes the type xtream.
            c.getOutputStream().write("url=&server=http%3A%2F%2Ftv.example%3A80&username=me&password=p%26w".getBytes(StandardCharsets.UTF_8));
            String page = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).readLine();
            assertTrue(page.contains("<form"));
            assertEquals(Boolean.TRUE, received.getValue());
            assertEquals("xtream", type.getValue());
            assertEquals("http://tv.example:80", server.getValue());
            assertEquals("p&w", pass.getValue());
        } finally {
            // stop runs even after a failed assertion, so the server never outlives the test; the
            // address check below sees the stopped state.
            PhonePairing.stop();
        }
        assertEquals("", PhonePairing.address.getValue());
    }
}

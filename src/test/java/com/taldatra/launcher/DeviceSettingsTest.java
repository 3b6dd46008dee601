/*
 * Walks the Settings pages of the tools menu through Screen, pressing labelled buttons and typing
 * into fields matched by hint. It then checks where each effect lands: the shadow Wi-Fi manager,
 * Settings.Global, the certificate server on port 8093, saved preferences and Bluetooth bond
 * state. JUnit makes a new instance for each test, so each test starts from a fresh Screen.
 */
package com.taldatra.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.*;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import app.core.Prefs;
import app.core.StreamState;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    private final Screen s = new Screen();

    private Screen open(String screen) {
        return s.press("Tools").press("Settings").press(screen);
    }

    /**
     * The hint must match exactly, so "Password" never fills "Confirm password".
     */
    private void type(String hint, String text) {
        for (View v : s.activity.getWindow().getDecorView().getFocusables(View.FOCUS_DOWN)) {
            if (v instanceof EditText && hint.equals(((EditText) v).getHint())) ((EditText) v).setText(text);
        }
        s.idle();
    }

    private String pw(String a, String again, String button) {
        // Confirmation is typed before the password; a null again skips it, as Check has no
        // confirmation field.
        if (again != null) type("Confirm password", again);
        type("Password", a);
        return s.press(button).text();
    }

    private static String get(String path) throws Exception {
        // The certificate page is served on the fixed port 8093 over loopback.
        return new String(new URL("http://127.0.0.1:8093/" + path).openStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void wpa2NetworkIsAddedThenUpdatedThenForgotten() {
        WifiManager wifi = s.activity.getApplication().getSystemService(WifiManager.class);
        open("Wi-Fi");
        type("SSID", "Home");
        type("Password", "old-pass");
        // Pulls the network id out of the "OK <id>" result line.
        String id = s.press("Connect").text().replaceAll("(?s).*\nOK (\\d+)\n.*", "$1");
        // From here on adding a network fails, so the second Connect can only succeed by updating
        // the saved network and keeping its id.
        shadowOf(wifi).setAddNetworkFailure();
        type("Password", "new-pass");
        assertTrue(s.press("Connect").text().contains("\nOK " + id + "\n"));
        // The passphrase is stored in quotes, as WifiConfiguration expects for a WPA key.
        assertEquals("\"new-pass\"", wifi.getConfiguredNetworks().get(0).preSharedKey);
        assertTrue(s.press("Forget").text().endsWith("\nOK\n"));
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void passwordRulesAndTheFiveTriesLock() {
        // Clears failed attempts left by earlier runs so the count of five starts at zero.
        Prefs.clearFailures();
        open("Password");
        assertTrue(pw("123", "123", "Set password").contains("Use at least 4 characters"));
        assertTrue(pw("12345", "12346", "Set password").contains("The passwords don't match"));
        assertTrue(pw("2468", "2468", "Set password").contains("✓ Password saved"));
        assertTrue(pw("2468", null, "Check").contains("✓ Password correct"));
        // Five wrong tries lock checking, so even the right password is then refused with a wait.
        for (int i = 0; i < 5; i++) assertTrue(pw("0000", null, "Check").contains("Wrong password"));
        assertTrue(pw("2468", null, "Check").contains("Too many attempts. Wait "));
    }

    @Test
    public void privateDnsOffAndHostnameReachTheirSetting() {
        open("Private DNS").press("Off");
        // Choices land in the global keys private_dns_mode and private_dns_specifier.
        assertEquals("off", Settings.Global.getString(s.activity.getContentResolver(), "private_dns_mode"));
        type("DNS provider hostname", "dns.example");
        s.press("Hostname");
        assertEquals("hostname", Settings.Global.getString(s.activity.getContentResolver(), "private_dns_mode"));
        assertEquals("dns.example", Settings.Global.getString(s.activity.getContentResolver(), "private_dns_specifier"));
    }

    @Test
    public void certificatePageAnswersAtItsTokenInEnglishAndArabic() throws Exception {
        // The certificate link is built from this address, so loopback lets get reach it; finally
        // restores the address, the locale and the token state.
        NetworkInfo.address = "127.0.0.1";
        Locale english = Locale.getDefault();
        try {
            open("4K certificate");
            type("Certificate holder", "<Ali>");
            assertTrue(s.press("Make the certificate page").text().contains(":8093/" + StreamState.INSTANCE.getToken()));
            assertTrue(get(StreamState.INSTANCE.getToken()).contains("4K Stream Quality Certificate</h1>"));
            // The holder's name is HTML-escaped in the page.
            assertTrue(get(StreamState.INSTANCE.getToken()).contains("&lt;Ali&gt;"));
            // A path other than the token, here /other, gets 404.
            assertEquals(404, ((HttpURLConnection) new URL("http://127.0.0.1:8093/other").openConnection()).getResponseCode());
            // A new default locale plus a remade page serves the Arabic title.
            Locale.setDefault(new Locale("ar"));
            s.press("Make the certificate page");
            assertTrue(get(StreamState.INSTANCE.getToken()).contains("شهادة تقييم جودة بث 4K</h1>"));
        } finally {
            Locale.setDefault(english);
            NetworkInfo.address = null;
            StreamState.INSTANCE.reset();
        }
    }

    @Test
    public void cursorSizeMenuClosesOnPickCloseAndBackThenBackLeaves() {
        // Picking a size closes the size menu and saves the choice, read back through
        // TouchOverlay.
        assertFalse(open("Cursor").press("Cursor size: 1").press("Size 2").text().contains("Size 0"));
        assertEquals(2, TouchOverlay.loadMenuSize(s.activity));
        assertFalse(s.press("Cursor size: 2").press("Close").text().contains("Size 0"));
        assertFalse(s.press("Cursor size").press("Back").text().contains("Size 0"));
        // Once the menu is closed, Back leaves the cursor page.
        assertFalse(s.press("Back").text().contains("Cursor size"));
    }

    @Test
    public void cursorBackStepsThroughItsPagesAndPanels() {
        open("Cursor").press("Move the cursor").press("Saved position").press("Save position").press("Back").press("Save position").press("Save ");
        // Each Back from a panel returns to the page it was opened from instead of leaving the
        // cursor settings.
        assertTrue(s.press("📍").press("Back").text().contains("Save position"));
        assertTrue(s.press("📍").press("Forget position").press("Back").text().contains("Tap"));
        assertTrue(s.press("Back").press("Swipes").text().contains("Swipe up"));
        // Without overlay permission, the page asks the user to grant it and come back.
        ShadowSettings.setCanDrawOverlays(false);
        assertTrue(s.press("Back").press("Overlay permission").text().contains("come back"));
        assertFalse(s.press("Back").text().contains("come back"));
        assertFalse(s.press("Back").text().contains("Move the cursor"));
    }

    @Test
    public void foundDeviceStartsBondingAndShowsAsPaired() {
        BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The shadow treats createBond as succeeding, so pressing the found device makes it
        // bonded.
        shadowOf(d).setCreatedBond(true);
        Intent found = new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d);
        open("Bluetooth").activity.sendBroadcast(found);
        s.press("00:11:22");
        assertEquals(BluetoothDevice.BOND_BONDED, d.getBondState());
        // Bond state 12 is BluetoothDevice.BOND_BONDED, and this broadcast makes the screen mark
        // the device as paired.
        s.activity.sendBroadcast(found.setAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_BOND_STATE, 12));
        assertTrue(s.text().contains("✓ 00:11:22"));
    }

    @Test
    public void bluetoothLearningAsksForTheServiceAndStatusIsPolled() {
        // The learning button asks for the service first; the status and report pages then show
        // device details.
        assertTrue(open("Bluetooth").press("تعلّم فتح البلوتوث").text().contains("فعّل خدمة SUL"));
        assertTrue(s.press("back").press("Settings").press("Device status").text().contains("storage: "));
        assertTrue(s.press("Device report").text().contains("Android "));
    }
}

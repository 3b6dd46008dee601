package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiUserServiceTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);

    /** Bound the way the app binds it: WifiBinder through the Shizuku stand-in. */
    private IWifiHelper bind() {
        IWifiHelper[] got = new IWifiHelper[1];
        WifiBinder.helper = null;
        WifiBinder.bind(ctx, new p3.c_2() {
            @Override
            public Object a(Object h) {
                got[0] = (IWifiHelper) h;
                return c3.n_2.a;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return got[0];
    }

    @Test
    public void wpa2NetworkIsAddedEnabledAndForgotten() throws Exception {
        IWifiHelper w = bind();
        String r = w.connect("Home", "secret12", "wpa2", false);
        assertTrue(r, r.startsWith("OK "));
        int id = Integer.parseInt(r.substring(3));
        assertEquals("\"Home\"", wifi.getConfiguredNetworks().get(0).SSID);
        assertEquals("\"secret12\"", wifi.getConfiguredNetworks().get(0).preSharedKey);
        assertEquals("OK", w.forget(id));
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void refusedAddUpdatesTheSavedNetworkOfThatSsid() throws Exception {
        IWifiHelper w = bind();
        String first = w.connect("Home", "old-pass", "wpa2", false);
        shadowOf(wifi).setAddNetworkFailure();
        assertEquals(first, w.connect("Home", "new-pass", "wpa2", false));
        assertEquals("\"new-pass\"", wifi.getConfiguredNetworks().get(0).preSharedKey);
    }
}

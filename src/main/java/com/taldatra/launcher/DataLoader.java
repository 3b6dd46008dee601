package com.taldatra.launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Downloads the text at url. load is the compiled form of `suspend fun load(arg): String`, run on Dispatchers.IO. */
public final class DataLoader implements p3.e_2 {
    public final String url;

    public DataLoader(String url) {
        this.url = url;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(15000);
            con.setReadTimeout(30000);
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            int code = con.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = con.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[16384];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                con.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object load(Object arg, i3.c_2 completion) {
        LoaderContinuation c;
        if (completion instanceof LoaderContinuation && (((LoaderContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            c = (LoaderContinuation) completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new LoaderContinuation(this, completion);
        }
        Object value = c.value;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.state) {
            case 0:
                o6.a_2.c0(value);
                c.result = this;
                c.state = 1;
                value = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), this, c);
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                o6.a_2.c0(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return (String) value;
    }
}

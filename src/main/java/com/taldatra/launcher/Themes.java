package com.taldatra.launcher;

import java.util.Arrays;
import java.util.List;

/** Page themes for the browser; ACCENT in a script is replaced by the accent colour. */
public final class Themes {
    public static final String defaultTheme = "(function(){var s=document.getElementById('sul-theme')||document.createElement('style');"
            + "s.id='sul-theme';s.textContent=':root{--accent:ACCENT}a,button{accent-color:ACCENT}';document.head.appendChild(s);})()";
    public static final List<String> items = Arrays.asList("default", "dark", "light");
}

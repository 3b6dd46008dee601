package com.taldatra.launcher;

import android.webkit.WebView;


/**
 * Zero-argument action chosen by branch. Each case acts on the single state and returns Unit.
 */
public final class StateActions implements p3.a_2 {
    public final int branch;
    public final J.b0_2 state;

    public StateActions(J.b0_2 state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (branch) {
            case 0 -> {
                WebUtils.setMenuOpen(state, false);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                WebUtils.setDialogOpen(state, false);
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                WebView webView = (BrowserView) state.getValue();
                // Goes back only when history allows, so the first page is left as it is. The
                // state must hold a BrowserView or null, or the cast throws.
                if (webView != null && webView.canGoBack()) webView.goBack();
                return kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                WebView webView = (BrowserView) state.getValue();
                if (webView != null) webView.reload();
                return kotlin.Unit.INSTANCE;
            }
            case 4 -> {
                // The state must hold a Boolean, which is copied into SharedState.flag.
                SharedState.flag = (Boolean) state.getValue();
                return kotlin.Unit.INSTANCE;
            }
            case 5 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 6 -> {
                // Toggle; a null value throws on unboxing, so the state needs an initial Boolean.
                // The same applies to cases 7 and 23.
                state.setValue(!(Boolean) state.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 7 -> {
                state.setValue(!(Boolean) state.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 8 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 9 -> {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 10 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 11 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 12 -> {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 13 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 14 -> {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 15 -> {
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 16 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 17 -> {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 18 -> {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 19 -> {
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 20 -> {
                z3.T_2 job = (z3.T_2) state.getValue();
                // A null job is left alone.
                if (job != null) job.c(null);
                return kotlin.Unit.INSTANCE;
            }
            case 21 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 22 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 23 -> {
                state.setValue(!(Boolean) state.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 24 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 25 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 26 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 27 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 28 -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            // Any branch from 29 upward lands here and clears the state, like 27 and 28.
            default -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

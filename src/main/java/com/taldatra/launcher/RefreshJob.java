package com.taldatra.launcher;

import android.content.Context;

/** Reloads the host's text into result while busy is true, then gives the screen its focus back. */
public final class RefreshJob extends i3.i_2 implements p3.e_2 {
    public final ScreenHost host;
    public final Context context;
    public final J.b0_2 busy;
    public final J.b0_2 result;
    public final a0.q_2 requester;

    public RefreshJob(ScreenHost host, Context context, J.b0_2 busy, J.b0_2 result, E3.c_2 scope,
                      a0.q_2 requester, g3.c_2 completion) {
        super(2, completion);
        this.host = host;
        this.context = context;
        this.busy = busy;
        this.result = result;
        this.requester = requester;
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object obj) {
        return new RefreshJob(host, context, busy, result, null, requester, completion);
    }

    @Override
    public final Object o(Object obj) {
        o6.a_2.c0(obj);
        busy.setValue(Boolean.TRUE);
        try {
            result.setValue(host.read(context));
        } finally {
            busy.setValue(Boolean.FALSE);
        }
        try {
            requester.b();
        } catch (IllegalStateException e) {
            // The screen has left the composition; there is nothing to focus.
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RefreshJob) l((g3.c_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }
}

package com.taldatra.launcher;

import android.content.Context;

/**
 * Carries the arguments for LauncherScreen.submit. Every branch value, including those above 1,
 * makes the same call with them and returns Unit.
 */
public final class DispatchAction implements p3.a_2 {
    public final int branch;
    public final Context context;
    public final J.b0_2 stateA;
    public final J.b0_2 stateB;
    public final J.b0_2 stateC;
    public final J.g0_2 indexState;
    public final J.b0_2 stateD;
    public final J.b0_2 stateE;

    public DispatchAction(Context context, J.b0_2 state, J.b0_2 state2, J.b0_2 state3, J.g0_2 indexState, J.b0_2 state4, J.b0_2 state5, int branch) {
        this.branch = branch;
        this.context = context;
        this.stateA = state;
        this.stateB = state2;
        this.stateC = state3;
        this.indexState = indexState;
        this.stateD = state4;
        this.stateE = state5;
    }

    @Override
    public final Object b() {
        switch (branch) {
            case 0:
                LauncherScreen.submit(context, stateA, stateB, stateC, indexState, stateD, stateE);
                return kotlin.Unit.INSTANCE;
            case 1:
                LauncherScreen.submit(context, stateA, stateB, stateC, indexState, stateD, stateE);
                return kotlin.Unit.INSTANCE;
            default:
                LauncherScreen.submit(context, stateA, stateB, stateC, indexState, stateD, stateE);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Work object that runs the shell command "svc wifi enable" and returns true exactly when the
 * result's c field, read as a number, equals zero. g builds a fresh instance through l with the
 * given completion and calls o on it with Unit.
 */
package com.taldatra.launcher;

import java.util.Set;

public final class WifiDisabledCheck extends i3.i_2 implements p3.e_2 {
    public WifiDisabledCheck(int arity, g3.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object obj) {
        // Every instance made here has arity 2, whatever arity the current instance was built
        // with.
        return new WifiDisabledCheck(2, completion);
    }

    @Override
    public final Object o(Object obj) {
        o6.a_2.c0(obj);
        Set entries = Shell.entries;
        return Boolean.valueOf(((Number) Shell.run("svc wifi enable").c).intValue() == 0);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        z3.u_2 scope = (z3.u_2) obj;
        return ((WifiDisabledCheck) l((g3.c_2) obj2, scope)).o(kotlin.Unit.INSTANCE);
    }
}

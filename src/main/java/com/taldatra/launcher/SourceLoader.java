/*
 * Work object that, when run, passes the stored Source's value to Shell.load and returns the
 * result. g makes a fresh instance through l with the given completion and runs o on it with Unit,
 * so each run uses a new object that holds the same source.
 */
package com.taldatra.launcher;

import java.util.Set;

public final class SourceLoader extends i3.i_2 implements p3.e_2 {
    public final Source source;

    public SourceLoader(Source source, g3.c_2 completion) {
        // The arity of 2 matches the two arguments that g receives.
        super(2, completion);
        this.source = source;
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object obj) {
        return new SourceLoader(this.source, completion);
    }

    @Override
    public final Object o(Object obj) {
        o6.a_2.c0(obj);
        Set entries = Shell.entries;
        return Shell.load(this.source.value);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        z3.u_2 scope = (z3.u_2) obj;
        return ((SourceLoader) l((g3.c_2) obj2, scope)).o(kotlin.Unit.INSTANCE);
    }
}

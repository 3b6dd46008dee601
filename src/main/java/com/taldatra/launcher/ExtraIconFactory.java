package com.taldatra.launcher;

/** Icon n of the extra set (see IconFactory). */
public final class ExtraIconFactory implements p3.a_2 {
    public final int n;

    public ExtraIconFactory(int n) {
        this.n = n;
    }

    @Override
    public final Object b() {
        return IconFactory.build("extraIcon", n);
    }
}

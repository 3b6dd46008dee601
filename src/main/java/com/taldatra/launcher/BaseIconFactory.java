package com.taldatra.launcher;

/** Builds icon n of the base set as a plain placeholder outline (see IconFactory). */
public final class BaseIconFactory implements p3.a_2 {
    public final int n;

    public BaseIconFactory(int n) {
        this.n = n;
    }

    @Override
    public final Object b() {
        return IconFactory.build("baseIcon", n);
    }
}

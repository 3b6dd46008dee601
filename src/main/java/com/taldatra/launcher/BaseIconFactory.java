package com.taldatra.launcher;

/** Icon n of the base set. */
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

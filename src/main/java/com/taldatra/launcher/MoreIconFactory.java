package com.taldatra.launcher;

/** Icon n of the more set (see IconFactory). */
public final class MoreIconFactory implements p3.a_2 {
    public final int n;

    public MoreIconFactory(int n) {
        this.n = n;
    }

    @Override
    public final Object b() {
        return IconFactory.build("moreIcon", n);
    }
}

// Stand-in for kotlin.jvm.functions.Function0 (b() = invoke(); a class overrides either).
package p3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object b() { return invoke(); }

    @Override
    default Object invoke() { return b(); }
}

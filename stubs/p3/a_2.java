// Stand-in for kotlin.jvm.functions.Function0 under its short library name: the app's Java code
// calls b(), Kotlin calls invoke(); a class overrides either one and both answer.
package p3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, c3.c_2 {
    default Object b() { return invoke(); }

    @Override
    default Object invoke() { return b(); }
}

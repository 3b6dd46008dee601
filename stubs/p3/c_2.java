// Stand-in for kotlin.jvm.functions.Function1 (a(x) = invoke(x)).
package p3;

/**
 * Unlike Kotlin's abstract invoke, neither method is abstract here, so overriding neither
 * recurses.
 */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object a(Object p1) { return invoke(p1); }

    @Override
    default Object invoke(Object p1) { return a(p1); }
}

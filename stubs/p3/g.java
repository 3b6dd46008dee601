// Stand-in for kotlin.jvm.functions.Function4 (j(...) = invoke).
package p3;

/**
 * Unlike Kotlin's abstract invoke, both default to each other.
 */
public interface g extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    default Object j(Object p1, Object p2, Object p3, Object p4) { return invoke(p1, p2, p3, p4); }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return j(p1, p2, p3, p4); }
}

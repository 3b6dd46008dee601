// Stand-in for kotlin.Function (the marker interface of all function types).
package c3;

public interface c_2 extends kotlin.Function<Object> {
}

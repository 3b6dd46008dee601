// Stand-in for kotlin.jvm.internal.Lambda(arity), the base class of Kotlin lambdas.
package q3;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}

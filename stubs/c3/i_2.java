// Stand-in for kotlin.Result.Failure under its short library name: the failure value of a
// runCatching result (made by o6.a_2.z), holding the exception in a.
package c3;

public final class i_2 implements java.io.Serializable {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() { return "Failure(" + a + ")"; }
}

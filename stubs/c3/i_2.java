// Stand-in for kotlin.Result.Failure (a = the exception).
package c3;

public final class i_2 implements java.io.Serializable {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() { return "Failure(" + a + ")"; }
}

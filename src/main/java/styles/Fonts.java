package styles;

/** Font weights of the setup screens. */
public final class Fonts {
    private Fonts() {
    }

    /** Screen titles */
    public static I0.z_2 headingWeight() {
        return I0.z_2.d;
    }

    /** The pairing address */
    public static I0.z_2 linkWeight() {
        return I0.z_2.L1;
    }
}

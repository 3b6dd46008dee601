package styles;

/** Font weights of the setup screens. */
public final class Fonts {
    private Fonts() {
    }

    /** Screen titles: bold. */
    public static I0.z_2 headingWeight() {
        return I0.z_2.d;
    }

    /** The pairing address: semibold. */
    public static I0.z_2 linkWeight() {
        return I0.z_2.L1;
    }
}

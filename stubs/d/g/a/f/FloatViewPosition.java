package d.g.a.f;

/**
 * Stand-in for a helper of an unidentified library that no registry serves: where the main
 * screen's floating view stands, x in g and y in h, -1 while unset.
 */
public final class b_2 {
    public static float g = -1;
    public static float h = -1;

    private b_2() {
    }
}

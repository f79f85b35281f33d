package d.g.a.f;

/**
 * Stand-in for a helper of an unidentified library that no registry serves: where the main
 * screen's floating view stands, -1 while unset.
 */
public final class FloatViewPosition {
    public static float x = -1;
    public static float y = -1;

    private FloatViewPosition() {
    }
}

/*
 * Holds one integer resource id, set once when the class initializes.
 */
package app.resources;

public abstract class ExtraIds {
    public static final int resourceIdExtra;
    static {
        final int raw = 0x7F070361;

        // Set in a static block, so other classes don't inline it as a compile-time constant.
        resourceIdExtra = raw;
    }
}

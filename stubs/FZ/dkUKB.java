package FZ;

/**
 * Stand-in for an outside class that AdAdaptiveBanner calls after it sets up the banner. Nothing
 * about it can be had here: its name tells nothing and no package serves it, so it does nothing.
 */
public class dkUKB {
    public static void a() {
    }
}

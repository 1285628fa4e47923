package callbacks;

/**
 * A home-screen widget that shows the device's state (the battery view).
 */
public interface ScreenCallback {
}

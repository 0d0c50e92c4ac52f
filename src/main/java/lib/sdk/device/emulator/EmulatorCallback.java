/*
 * Receives the result of one EmulatorDetector check when a callback was passed.
 */
package lib.sdk.device.emulator;

public interface EmulatorCallback {
    /**
     * Gets the emulator traits found, comma-separated; empty when none was found.
     */
    void onEmulatorInfo(String info);
}

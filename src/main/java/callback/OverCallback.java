/*
 * No-argument callback that can be written as a lambda or method reference.
 */
package callback;

/**
 * Runs once a step is over.
 */
public interface OverCallback {

    void run();
}

/*
 * No-argument callback; EMPTY is a shared instance bound to Callbacks::empty.
 */
package app.network.gson;

/** Callback without arguments. */
public interface Action {
	Action EMPTY = Callbacks::empty;

	void run();
}

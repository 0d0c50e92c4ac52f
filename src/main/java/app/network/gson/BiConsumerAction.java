/*
 * Callback that receives two independently typed values, returns nothing and declares no checked
 * exceptions.
 */
package app.network.gson;

/** Callback that receives two values. */
public interface BiConsumerAction<A, B> {
	void accept(A a, B b);
}

/*
 * A verification code that carries its issue timestamp and can check an entered code.
 */
package api;

public interface TimedCode {
	long getTimestamp();

	boolean checkCode(String code);

}

/*
 * Fixed build constants: application id, build type, debug flag, flavor, version name and code,
 * environment, commit hash and build time.
 */
package app.databinding;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.selvalia.twsdk";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR_NAME = "tw.and.3.3.1";

  public static final String VERSION_NAME = "3.3.1";

  /**
   * VERSION_CODE is held as a String, not a number.
   */
  public static final String VERSION_CODE = "1";

  public static final String ENV = "dev";

  /**
   *  git hash code
   */
  public static final String GIT_COMMIT = "cca7ac9026479719bff050f23c5e2bce815adc7b";

  /**
   *  current build time
   */
  public static final String BUILD_TIME = "2023-05-26 16:00:27";
}

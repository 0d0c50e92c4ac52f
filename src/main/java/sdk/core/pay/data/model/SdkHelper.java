package sdk.core.pay.data.model;

/** Per-process helper slot GlobalData hands out; it keeps no state of its own. */
public class SdkHelper {
}

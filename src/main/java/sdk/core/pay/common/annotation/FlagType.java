package sdk.core.pay.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that holds GlobalData's flag bits (0x1, 0x2). */
@Retention(RetentionPolicy.SOURCE)
public @interface FlagType {
}

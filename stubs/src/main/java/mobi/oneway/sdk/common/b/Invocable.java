// Stand-in for the OneWay ad SDK's Invocable (mobi.oneway, not served).
package mobi.oneway.sdk.common.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the methods the H5 app may call. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Invocable {
}

/*
 * Runtime-retained annotation naming an HTTP method, with optional path and hasBody elements, the
 * latter false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpEndpoint {
    String method();

    String path() default "";

    boolean hasBody() default false;
}

// Thin class under a minified name: com.google.gson.annotations.SerializedName (gson); an annotation cannot
// extend another, so Gson does not read this one.
package g5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();
}

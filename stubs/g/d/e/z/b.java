// Stand-in for Gson's @SerializedName (obfuscated g.d.e.z.b); g.d.e.i_2 reads it when naming fields.
package g.d.e.z;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b {
    String value();
}

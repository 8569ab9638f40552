// Stand-in for Gson (obfuscated g.d.e.i_2): hands on to the real Gson, naming fields by either
// com.google.gson.annotations.SerializedName (Gson reads it first) or the app's g.d.e.z.b.
package g.d.e;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class i_2 {
    public final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        g.d.e.z.b name = field.getAnnotation(g.d.e.z.b.class);
        return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }).create();
}

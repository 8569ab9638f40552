// Stand-in for Facebook GraphRequest.GraphJSONObjectCallback (obfuscated g.c.u.d_2): hears the
// answer of a "me" request, the public profile of the user who logged in.
package g.c.u;

import org.json.JSONObject;

public interface d_2 {
    default void onCompleted(JSONObject user) {
    }
}

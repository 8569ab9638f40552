// Stand-in for Facebook AccessToken (obfuscated g.c.a): the token a Facebook login grants, with the
// public profile of the user the login result delivered.
package g.c;

import org.json.JSONObject;

public class a {
    private final String token;
    private final JSONObject user;

    public a(String token, JSONObject user) {
        this.token = token;
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public JSONObject getUser() {
        return user;
    }
}

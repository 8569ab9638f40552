// Stand-in for Facebook AccessToken (obfuscated g.c.a): the token a Facebook login grants.
package g.c;

public class a {
    private final String token;

    public a(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

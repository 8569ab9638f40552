// Stand-in for Facebook LoginResult (obfuscated g.c.y0.x).
package g.c.y0;

import g.c.a;

public class x {
    private final a accessToken;

    public x(a accessToken) {
        this.accessToken = accessToken;
    }

    public a getAccessToken() {
        return accessToken;
    }
}

// Stand-in for Facebook FacebookException (obfuscated g.c.m_2), unchecked.
package g.c;

public class m_2 extends RuntimeException {
    public m_2(String message) {
        super(message);
    }
}

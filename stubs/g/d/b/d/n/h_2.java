// Stand-in for GMS Task (obfuscated g.d.b.d.n.h_2): j(type) is getResult(Class), which throws the
// task's exception when it is of that type.
package g.d.b.d.n;

public abstract class h_2<T> {
    public abstract <X extends Throwable> T j(Class<X> exceptionType) throws X;
}

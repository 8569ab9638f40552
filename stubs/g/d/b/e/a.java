// Stand-in for the component holder R8 merged into g.d.b.e.a: a_4 keeps the app-update component,
// r0 is checkBuilderRequirement.
package g.d.b.e;

import g.d.b.f.a.a.u;

public class a {
    public static u a_4;

    public static void r0(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}

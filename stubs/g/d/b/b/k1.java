// Stand-in for ExoPlayer's desugared EventListener default-method bodies (obfuscated g.d.b.b.k1):
// the defaults do nothing.
package g.d.b.b;

import g.d.b.b.i2.r0;
import g.d.b.b.k2.l_2;

import java.util.List;

public class k1 {
    public static void a(l1.a listener, l1 player, l1.b events) {
    }

    public static void b(l1.a listener, boolean flag) {
    }

    public static void c(l1.a listener, boolean flag) {
    }

    public static void e(l1.a listener, z0 mediaItem, int reason) {
    }

    public static void f(l1.a listener, boolean playWhenReady, int reason) {
    }

    public static void g(l1.a listener, i1 playbackParameters) {
    }

    public static void i(l1.a listener, int reason) {
    }

    public static void j(l1.a listener, o0 error) {
    }

    public static void k(l1.a listener, boolean playWhenReady, int playbackState) {
    }

    public static void l(l1.a listener, int repeatMode) {
    }

    public static void m(l1.a listener, int reason) {
    }

    public static void n(l1.a listener) {
    }

    public static void o(l1.a listener, boolean flag) {
    }

    public static void p(l1.a listener, List metadata) {
    }

    public static void q(l1.a listener, w1 timeline, int reason) {
    }

    public static void r(l1.a listener, r0 trackGroups, l_2 trackSelections) {
    }
}

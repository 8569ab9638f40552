// Stand-in for ExoPlayer Player (obfuscated g.d.b.b.l1), with its EventListener (l1.a) and Events
// (l1.b). The listener's methods are default no-ops; the player here (SimpleExoPlayer) calls s
// (onPlaybackStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended) and L (onPlayWhenReadyChanged).
package g.d.b.b;

import g.d.b.b.i2.r0;
import g.d.b.b.k2.l_2;

import java.util.List;

public interface l1 {
    interface a {
        default void s(int playbackState) {
        }

        default void C(int reason) {
        }

        default void D(z0 mediaItem, int reason) {
        }

        default void L(boolean playWhenReady, int reason) {
        }

        default void N(r0 trackGroups, l_2 trackSelections) {
        }

        default void P(i1 playbackParameters) {
        }

        default void V(boolean isPlaying) {
        }

        default void a() {
        }

        default void d(int reason) {
        }

        default void i(int repeatMode) {
        }

        default void j(List metadata) {
        }

        default void k(o0 error) {
        }

        default void m(boolean flag) {
        }

        default void r(w1 timeline, int reason) {
        }

        default void v(boolean flag) {
        }

        default void w(l1 player, b events) {
        }

        default void y(boolean flag) {
        }

        default void z(boolean playWhenReady, int playbackState) {
        }
    }

    final class b {
    }
}

/*
 * Supplies one shared g.d.b.f.a.h.a whose b callback discards every exception it receives.
 */
package app.ui.listeners;

public final class IgnoreErrorListener implements g.d.b.f.a.h.a {
    public final static IgnoreErrorListener   instance = new IgnoreErrorListener();

    @Override
    public final void b(Exception exception) {
        /*ignore*/
    }
}

/*
 * Receives a callback value, casts it to the type observeAppUpdate takes, and passes it to the
 * list activity.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.ListActivity;

public final
class ListActivityBillingListener  implements g.d.b.f.a.h.b {

    public final ListActivity activity;

    public ListActivityBillingListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public final void a(Object obj) {

        // The cast throws ClassCastException if the callback delivers any other type.
        g.d.b.f.a.a.a result = (g.d.b.f.a.a.a) obj;
        // Every result goes to observeAppUpdate, once.
        activity.observeAppUpdate(result);
    }

}

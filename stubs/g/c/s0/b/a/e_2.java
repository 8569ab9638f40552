// Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier (obfuscated g.c.s0.b.a.e_2): the
// image views' controller source. It fetches nothing here.
package g.c.s0.b.a;

import android.content.Context;

public class e_2 {
    public e_2(Context context) {
    }
}

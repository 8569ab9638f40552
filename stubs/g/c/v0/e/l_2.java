// Stand-in for Fresco's ImagePipelineFactory (obfuscated g.c.v0.e.l_2): j (initialize) has no
// pipeline to set up, since nothing is fetched here.
package g.c.v0.e;

public final class l_2 {
    private l_2() {
    }

    public static void j(j_2 imagePipelineConfig) {
    }
}

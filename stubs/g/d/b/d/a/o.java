// Stand-in for Google Mobile Ads OnUserEarnedRewardListener (obfuscated g.d.b.d.a.o).
package g.d.b.d.a;

public interface o {
    void a(g.d.b.d.a.e0.a rewardItem);
}

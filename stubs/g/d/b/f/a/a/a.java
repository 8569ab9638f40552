// Stand-in for Play Core AppUpdateInfo (obfuscated g.d.b.f.a.a.a): o() is the update availability
// (1 none, 2 available), l() the install status (0 unknown, 11 downloaded).
package g.d.b.f.a.a;

public class a {
    private final int updateAvailability;
    private final int installStatus;

    public a(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int l() {
        return installStatus;
    }

    public int o() {
        return updateAvailability;
    }
}

// Stand-in for AndroidX Activity's ActivityResultContracts, as far as the app uses them:
// StartActivityForResult, whose input is the Intent to start and whose output an ActivityResult.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class StartActivityForResult {
    }
}

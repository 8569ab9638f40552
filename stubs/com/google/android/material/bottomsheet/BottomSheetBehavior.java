// Stand-in for Material's BottomSheetBehavior: only whether the sheet may be hidden (v).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public boolean v = true;
}

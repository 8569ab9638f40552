// Stand-in for Fresco's SimpleDraweeView: an ImageView that shows a plain grey placeholder for the
// URI it is given (it fetches nothing). h is the controller builder supplier.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import g.c.s0.b.a.e_2;

public class SimpleDraweeView extends ImageView {
    public static e_2 h;
    private final g.c.s0.g.a hierarchy = new g.c.s0.g.a();

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public g.c.s0.g.a getHierarchy() {
        return hierarchy;
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }
}

// Stand-in for the Audience Network ad SDK, which no registry serves: it serves no ads, it only lets the app run.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Where a native ad's icon is shown, usable from layout XML.
 */
public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

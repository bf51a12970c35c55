// Stand-in for the Audience Network ad SDK, which no registry serves: it serves no ads, it only lets the app run.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * The AdChoices mark of a native ad, shown as the word.
 */
public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        setText("AdChoices");
    }
}

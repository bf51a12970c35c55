// Stand-in for the Audience Network ad SDK, which no registry serves: it serves no ads, it only lets the app run.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * An ad that loads as a network load would: it answers later on the main looper, with an error
 * when the device has no active network and as loaded otherwise.
 */
public abstract class Ad {

    private final Context context;
    AdListener listener;

    Ad(Context context) {
        this.context = context;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onError(this, new AdError("Network Error"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Releases the listener; a load still pending then answers no one.
     */
    public void destroy() {
        listener = null;
    }
}

// Stand-in for the Audience Network ad SDK, which no registry serves: it serves no ads, it only lets the app run.
package com.facebook.ads;

/**
 * What every ad reports to its listener.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

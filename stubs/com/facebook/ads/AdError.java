// Stand-in for the Audience Network ad SDK, which no registry serves: it serves no ads, it only lets the app run.
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads); carries no targeting data.
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code reported when no ad is available; this stand-in always reports it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /**
         * Builds an empty request, while the real Builder also accepts targeting settings.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

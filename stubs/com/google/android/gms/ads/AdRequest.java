// Stand-in for Google's ad request, which no registry here serves: built and handed to
// AdView.loadAd, it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This builder has only build(); the real one also sets targeting.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

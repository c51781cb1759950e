// Stand-in for the ad library's load request: carries nothing, as no ad server is reached.
package com.google.android.gms.ads;

public class AdLoadRequest {

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}

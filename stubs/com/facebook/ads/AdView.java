// Stand-in for the ad library's banner view: no ad server is reached and no ad is shown.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** With no ad server there is no banner, so the view stays empty. */
    public void loadAd() {
    }

    /** No banner was loaded, so there is nothing to release. */
    public void destroy() {
    }
}

// Stand-in for the ad library's banner view: no ad server is reached and no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: with no ad server there is none, so the view stays empty. */
    public void loadAd(AdLoadRequest request) {
    }
}

// Part of the stand-in for the sticker canvas library (not served here): an icon on a corner of
// the selected sticker, with the event its touches run.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class StickerIcon {

    /** The corner: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom. */
    private final int gravity;
    private final Drawable drawable;
    public StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    /** This icon's centre among the sticker corners (left-top, right-top, right-bottom, left-bottom). */
    float[] centre(float[] corners) {
        int corner = new int[] {0, 1, 3, 2}[gravity];
        return new float[] {corners[corner * 2], corners[corner * 2 + 1]};
    }

    public boolean hit(float[] corners, float x, float y) {
        float[] c = centre(corners);
        return Math.hypot(x - c[0], y - c[1]) <= Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2f;
    }

    public void draw(Canvas canvas, float[] corners) {
        float[] c = centre(corners);
        int halfWidth = drawable.getIntrinsicWidth() / 2, halfHeight = drawable.getIntrinsicHeight() / 2;
        drawable.setBounds((int) c[0] - halfWidth, (int) c[1] - halfHeight, (int) c[0] + halfWidth, (int) c[1] + halfHeight);
        drawable.draw(canvas);
    }
}

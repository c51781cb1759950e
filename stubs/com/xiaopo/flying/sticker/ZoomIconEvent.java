// Part of the stand-in for the sticker canvas library (not served here): dragging the zoom icon
// scales the selected sticker.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Only dragging is handled here; the library also reports the zoom's end on release.
 */
public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomCurrentSticker(event);
    }
}

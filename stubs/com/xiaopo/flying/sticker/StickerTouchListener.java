// Part of the stand-in for the sticker canvas library (not served here): the canvas hands its
// touches to the activity that implements this.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerTouchListener {

    /** A touch for the canvas: the listener passes it to StickerView.handleTouch. */
    void forwardTouch(StickerView stickerView, MotionEvent ev);

    /** A touch on a sticker ended. */
    void notifyCurrentSticker(StickerView stickerView, MotionEvent ev);

    /** A touch that began on no sticker and no icon. */
    void onTouchUnhandled(StickerView stickerView, MotionEvent ev);
}

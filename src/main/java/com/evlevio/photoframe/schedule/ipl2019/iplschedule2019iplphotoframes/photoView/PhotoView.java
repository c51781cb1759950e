/*
 * An ImageView that places its drawable through its own matrix. fitCentre sets that matrix when an
 * image arrives or on the first layout, whichever comes once both exist. onTouchEvent then pans
 * and zooms it with the average position and average spread of the fingers on screen. Every event
 * refreshes the stored focus and spread, and only ACTION_MOVE changes the matrix.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The editor's photo: a new image is fitted to the view, centred; one finger drags it, two
 * fingers pinch to zoom it around their midpoint and drag it together.
 */
public class PhotoView extends ImageView {

    /**
     * Kept as a field and passed to setImageMatrix after each change; touches build on it, so a
     * later fitCentre discards the user's zoom and pan.
     */
    private final Matrix photoMatrix = new Matrix();
    /**
     * Focus and spread from the previous event. A span of 0 (one finger) blocks scaling on the
     * next move.
     */
    private float lastFocusX, lastFocusY, lastSpan;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view draw with setImageMatrix instead of fitting the image
        // itself.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitCentre();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first layout fits the photo: a later resize keeps the user's zoom and pan.
        if (oldw == 0 && oldh == 0) {
            fitCentre();
        }
    }

    private void fitCentre() {
        Drawable drawable = getDrawable();
        // Runs again later from onSizeChanged if no size is known yet.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER keeps the aspect ratio and centres the image: a 40×40 image in a 400×600 view is
        // scaled ×10 and moved down 100 px.
        photoMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(photoMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A finger going up no longer counts towards the midpoint and the spread.
        int leaving = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        // Centroid of the fingers that stay down. For example, (130, 110) and (230, 110) give a
        // focus of (180, 110).
        int count = 0;
        float sumX = 0, sumY = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != leaving) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        // The span is the mean distance of the fingers from the centroid: 50 for the pair above,
        // and 100 when they spread to (80, 110) and (280, 110), so the next move scales ×2 about
        // (180, 110).
        float focusX = sumX / count, focusY = sumY / count, span = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != leaving) {
                span += (float) Math.hypot(event.getX(i) - focusX, event.getY(i) - focusY) / count;
            }
        }
        // Down, pointer-down and pointer-up events only reset the stored values, so lifting or
        // adding a finger never makes the photo jump.
        if (action == MotionEvent.ACTION_MOVE) {
            // The translation comes before the scale, so the photo follows the fingers' midpoint
            // and then zooms around where that midpoint now is.
            photoMatrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
            if (lastSpan > 0 && span > 0) {
                photoMatrix.postScale(span / lastSpan, span / lastSpan, focusX, focusY);
            }
            setImageMatrix(photoMatrix);
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        lastSpan = span;
        return true;
    }
}

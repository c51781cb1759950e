// Stand-in for the sticker canvas library (not served here): a frame that draws stickers over
// its children. A touch on a sticker selects, brings up and drags it; the selected sticker shows
// a border and its icons, whose events delete, zoom or flip it. save(File) writes what the view
// shows as a PNG. When the activity implements StickerTouchListener, touches go through it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /**
     * Sticker events. onStickerTouched comes through the activity's
     * StickerTouchListener.notifyCurrentSticker; g and h are never raised, and no caller shows what
     * they stand for.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouched(Sticker sticker);

        void onStickerZoomed(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void g(Sticker sticker);

        void h(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker currentSticker;
    private StickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked, constrained, dragging, saving;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
    }

    /** Adds a sticker in the middle of the view and selects it. */
    public void addSticker(Sticker sticker) {
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** Locked: stickers take no touch and show no border or icons. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Constrained: a dragged sticker's centre stays inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return listener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (currentSticker != null && !locked && !saving) {
            float[] c = currentSticker.corners();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            for (StickerIcon icon : icons) {
                icon.draw(canvas, c);
            }
        }
    }

    private StickerIcon findIcon(float x, float y) {
        if (currentSticker != null && !locked) {
            for (StickerIcon icon : icons) {
                if (icon.hit(currentSticker.corners(), x, y)) {
                    return icon;
                }
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0 && !locked; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getContext() instanceof StickerTouchListener) {
            ((StickerTouchListener) getContext()).forwardTouch(this, ev);
        } else {
            handleTouch(ev);
        }
        return true;
    }

    /** Handles a touch on the canvas; false when it began on no sticker and no icon. */
    public boolean handleTouch(MotionEvent ev) {
        float x = ev.getX(), y = ev.getY();
        StickerTouchListener toucher = getContext() instanceof StickerTouchListener ? (StickerTouchListener) getContext() : null;
        // Reads one pointer only: pointer-down events fall through untouched, unlike the sticker
        // library, which zooms and rotates with two fingers.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentIcon = findIcon(x, y);
                Sticker touched = findSticker(x, y);
                if (currentIcon != null) {
                    if (currentIcon.iconEvent != null) {
                        currentIcon.iconEvent.onActionDown(this, ev);
                    }
                } else if (touched != null) {
                    currentSticker = touched;
                    stickers.remove(touched);
                    stickers.add(touched);
                    dragging = true;
                } else {
                    if (toucher != null) {
                        toucher.onTouchUnhandled(this, ev);
                    }
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, ev);
                } else if (dragging) {
                    float[] c = currentSticker.corners();
                    float centreX = (c[0] + c[4]) / 2, centreY = (c[1] + c[5]) / 2;
                    float dx = x - lastX, dy = y - lastY;
                    if (constrained) {
                        dx = Math.max(-centreX, Math.min(getWidth() - centreX, dx));
                        dy = Math.max(-centreY, Math.min(getHeight() - centreY, dy));
                    }
                    currentSticker.matrix.postTranslate(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionUp(this, ev);
                } else if (dragging) {
                    if (listener != null) {
                        listener.onStickerDragFinished(currentSticker);
                    }
                    if (toucher != null) {
                        toucher.notifyCurrentSticker(this, ev);
                    }
                }
                currentIcon = null;
                dragging = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    public void removeCurrentSticker() {
        if (currentSticker != null) {
            stickers.remove(currentSticker);
            if (listener != null) {
                listener.onStickerDeleted(currentSticker);
            }
            currentSticker = null;
            invalidate();
        }
    }

    /** Scales the selected sticker about its centre as the touch moves away from or towards it. */
    public void zoomCurrentSticker(MotionEvent ev) {
        float[] c = currentSticker.corners();
        float centreX = (c[0] + c[4]) / 2, centreY = (c[1] + c[5]) / 2;
        double before = Math.hypot(lastX - centreX, lastY - centreY);
        if (before > 0) {
            float factor = (float) (Math.hypot(ev.getX() - centreX, ev.getY() - centreY) / before);
            currentSticker.matrix.postScale(factor, factor, centreX, centreY);
            if (listener != null) {
                listener.onStickerZoomed(currentSticker);
            }
        }
    }

    public void flipCurrentSticker() {
        // Always flips horizontally; the sticker library's flip takes a direction.
        currentSticker.matrix.preScale(-1, 1, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
        if (listener != null) {
            listener.onStickerFlipped(currentSticker);
        }
    }

    /** Writes what the view shows, its children and stickers, without selection marks, as a PNG. */
    public void save(File file) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        saving = true;
        draw(new Canvas(bitmap));
        saving = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("StickerView", "Could not write " + file, e);
        }
    }
}

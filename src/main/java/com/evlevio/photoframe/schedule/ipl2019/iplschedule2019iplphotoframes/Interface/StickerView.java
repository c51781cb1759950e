/*
 * An image sticker that fills its parent and keeps its picture's position, size and rotation in
 * one matrix. setBitmap centres the picture; onDraw maps the picture's corners through the matrix
 * to place the border and the two icons; onTouchEvent uses the same corners for hit tests. A down
 * on the delete icon calls onDelete, a down on the scale icon scales the picture, and a down on
 * the picture drags it. Any other down returns false, so the rest of that gesture goes to views
 * below. Edit mode and the listener are set from outside.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Utils.Bird_StickerView;

/**
 * One image sticker, laid over the whole canvas. It draws its picture through a matrix; in edit
 * mode it adds a border, a delete icon on the top-left corner and a scale icon on the
 * bottom-right corner. A touch that misses the picture (and, in edit mode, the icons) is not
 * taken, so it reaches the views below.
 */
public class StickerView extends Bird_StickerView {

    /**
     * Callbacks to the view's owner. onEdit fires only when the picture is touched while not in
     * edit mode. onBringToTop fires on every touch of the picture. onDelete fires on a tap of the
     * delete icon and passes no view, so the owner must know which sticker is current.
     */
    public interface OperationListener {
        void onEdit(StickerView stickerView);

        void onDelete();

        void onBringToTop(StickerView stickerView);
    }

    /**
     * The drag kind chosen on ACTION_DOWN; it decides how ACTION_MOVE changes the matrix and goes
     * back to NONE on up or cancel.
     */
    private static final int NONE = 0, DRAG = 1, SCALE = 2;

    /**
     * The only placement state: it maps bitmap pixels to view pixels and is changed by centre,
     * postTranslate and postScale.
     */
    private final Matrix matrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap deleteIcon, scaleIcon;
    private Bitmap bitmap;
    private OperationListener operationListener;
    private boolean inEdit;
    private int mode = NONE;
    /**
     * The previous event's position; each MOVE applies the change from here, so the first move is
     * measured from the down point.
     */
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        // Both icons are decoded once per sticker view; their sizes set the radius of the icon hit
        // tests.
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_ic_close_white_18dp);
        scaleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_ic_scale_white_18dp);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    /** A null bitmap draws nothing and takes no touch. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        centre();
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /**
     * Translates only, so the picture keeps its natural size. A 96×96 bitmap in a 480×800 view
     * lands at (192, 352). Before layout the width and height are 0, so the offsets are negative
     * until onSizeChanged centres it again.
     */
    private void centre() {
        if (bitmap != null) {
            matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first layout (from 0×0) re-centres; later resizes keep the user's moves.
        if (oldw == 0 && oldh == 0) {
            centre();
        }
    }

    /** The picture's corners on the view: left-top, right-top, right-bottom, left-bottom. */
    private float[] corners() {
        // Corner pairs in the order the comment gives: indices 0-1 are top-left and 4-5 are
        // bottom-right. onDraw and onTouchEvent both rely on these indices.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            // Draws the four edges, and the % 8 closes the outline: at i = 6 it joins (c[6], c[7])
            // back to (c[0], c[1]).
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            // Each icon is centred on its corner, so it follows the picture when it is moved or
            // scaled.
            canvas.drawBitmap(deleteIcon, c[0] - deleteIcon.getWidth() / 2f, c[1] - deleteIcon.getHeight() / 2f, null);
            canvas.drawBitmap(scaleIcon, c[4] - scaleIcon.getWidth() / 2f, c[5] - scaleIcon.getHeight() / 2f, null);
        }
    }

    /**
     * The hit area is a circle around the corner whose radius is half the icon's larger side.
     */
    private static boolean onIcon(Bitmap icon, float cx, float cy, float x, float y) {
        return Math.hypot(x - cx, y - cy) <= Math.max(icon.getWidth(), icon.getHeight()) / 2f;
    }

    /**
     * Maps the touch back into bitmap coordinates through the inverse matrix, so the test still
     * holds after scaling. For example, a picture scaled 2× with its top-left at (100, 100) maps
     * the touch (150, 300) to (25, 100); that point is inside a 96×96 bitmap on x but outside it
     * on y.
     */
    private boolean onPicture(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With no bitmap the view takes no touches, and touches fall through to lower
                // views.
                if (bitmap == null) {
                    return false;
                }
                float[] c = corners();
                // The delete icon is checked before the picture, so a tap on the overlapping
                // corner deletes instead of dragging.
                if (inEdit && onIcon(deleteIcon, c[0], c[1], x, y)) {
                    if (operationListener != null) {
                        operationListener.onDelete();
                    }
                    return true;
                }
                if (inEdit && onIcon(scaleIcon, c[4], c[5], x, y)) {
                    mode = SCALE;
                } else if (onPicture(x, y)) {
                    mode = DRAG;
                    if (operationListener != null) {
                        if (!inEdit) {
                            operationListener.onEdit(this);
                        }
                        operationListener.onBringToTop(this);
                    }
                } else {
                    // Returning false on ACTION_DOWN means the view gets no further events of this
                    // gesture.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == SCALE) {
                    // Scales about the picture's centre by how far the finger moved from it.
                    float[] c2 = corners();
                    // The picture's centre is the midpoint of the top-left and bottom-right
                    // corners. Scaling about it keeps the centre fixed. With the centre at (240,
                    // 520), a move from (288, 568) to (336, 616) changes the distance from about
                    // 67.9 to about 135.8, so the factor is 2.
                    float centreX = (c2[0] + c2[4]) / 2, centreY = (c2[1] + c2[5]) / 2;
                    double before = Math.hypot(lastX - centreX, lastY - centreY);
                    // A last point exactly on the centre would divide by zero, so that move is
                    // skipped.
                    if (before > 0) {
                        float factor = (float) (Math.hypot(x - centreX, y - centreY) / before);
                        matrix.postScale(factor, factor, centreX, centreY);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Stored after every event that gets this far, down included, so the next move has a fresh
        // origin.
        lastX = x;
        lastY = y;
        return true;
    }
}

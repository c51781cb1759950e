/*
 * Robolectric tests that drive a freshly launched frame editor through its dialogs, buttons and
 * touch events, then check its public fields and the file it saves. touch builds single- or
 * multi-pointer events, gesture replays a path on the canvas, pickPhoto answers the photo request
 * with a red 40×40 PNG, and pickSticker picks from the sticker dialog. The last test opens the
 * creations screen with the intent the editor started. Renaming those editor fields or changing
 * their view types breaks these tests.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.Bird_MyCreationActivity;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.Bird_TextEditing_Activity;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.FrameEditorActivityNew;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.Main_menu;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import unnamed.StorageUtils;

/** The frame editor: photo, frames, stickers, text, saving, and the creations screen. */
@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

    FrameEditorActivityNew editor;

    @Before
    public void open() {
        // A new editor is launched before each test, so its chooser dialog is the latest dialog
        // when each test starts.
        editor = ScreensTest.launch(FrameEditorActivityNew.class, null);
    }

    /**
     * Takes x,y pairs, one per pointer, with ids 0, 1, …. Every field that obtain takes after the
     * coordinates is set to its neutral value: no meta keys, precision 1 and no flags.
     */
    static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A tap or a drag on the canvas, as the window hands it on. */
    void gesture(float... path) {
        // Events go to the canvas layout rather than to a sticker, so normal child dispatch picks
        // which sticker takes the gesture.
        View canvas = editor.canvasLayout;
        // The first pair is the down, the middle pairs are moves and the last pair repeats as the
        // up; a single pair makes a tap.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, path[0], path[1]));
        for (int i = 2; i < path.length; i += 2) {
            canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, path[i], path[i + 1]));
        }
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, path[path.length - 2], path[path.length - 1]));
    }

    /** Picks a solid red photo through the crop flow's image request. */
    ShadowActivity.IntentForResult pickPhoto() throws Exception {
        // Taps the chooser's button; the request this starts is answered below with a file: URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_images_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // A real PNG on disk, so the photo view decodes a 40 px wide drawable.
        File file = File.createTempFile("photo", ".png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return request;
    }

    void pickSticker(int position) {
        editor.addStickerButton.performClick();
        AdapterView<?> grid = ShadowDialog.getLatestDialog().findViewById(R.id.stickerGridView);
        ScreensTest.clickRow(grid, position);
        // Runs the work posted to the main looper, so the sticker is laid out before the test uses
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    int pixel(int drawable, int x, int y) {
        // Decodes the resource the same way the app does, so colours match pixel for pixel.
        return BitmapFactory.decodeResource(editor.getResources(), drawable).getPixel(x, y);
    }

    @Test
    public void cropFlowShowsThePhotoOrReturnsToTheMenu() throws Exception {
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        ShadowActivity.IntentForResult request = pickPhoto();
        assertFalse(chooser.isShowing());
        // The request code and action the editor uses for its image request.
        assertEquals(203, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(40, editor.photoView.getDrawable().getIntrinsicWidth());

        shadowOf(editor).clearNextStartedActivities();
        // A cancelled pick opens the menu screen, and the editor is not finishing.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Main_menu.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void photoDragsAndPinches() throws Exception {
        pickPhoto();
        float[] before = new float[9], after = new float[9];
        editor.photoView.getImageMatrix().getValues(before);
        View photo = editor.photoView;
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 110));
        // The pointer index goes in the action bits, which marks pointer 1 as the one going down;
        // the span becomes 50 about (180, 110).
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 130, 110, 230, 110));
        // The fingers spread from 50 to 100 from the same midpoint, so the zoom factor is 2.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 110, 280, 110));
        new Matrix(editor.photoView.getImageMatrix()).getValues(after);
        // The matrix is copied before its values are read, since the view's own matrix may be
        // live.
        assertEquals(before[Matrix.MSCALE_X] * 2, after[Matrix.MSCALE_X], 1e-3);
        // Dragged 30,10, then zoomed twice about the fingers' midpoint (180,110).
        assertEquals(180 + 2 * (before[Matrix.MTRANS_X] + 30 - 180), after[Matrix.MTRANS_X], 1e-2);
        assertEquals(110 + 2 * (before[Matrix.MTRANS_Y] + 10 - 110), after[Matrix.MTRANS_Y], 1e-2);
    }

    @Test
    public void frameFromTheOptionsPanelAndBackToExit() {
        editor.optionsButton.performClick();
        assertEquals(View.VISIBLE, editor.optionsPanel.getVisibility());
        // Lets the RecyclerView lay out its holders so position 2 exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, editor.iconList.getAdapter().getItemCount());
        editor.iconList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.GONE, editor.optionsPanel.getVisibility());
        Bitmap frame = ((BitmapDrawable) editor.selectedImage.getDrawable()).getBitmap();
        // The top-left pixel matches the third frame's, so the tap at position 2 showed frame3.
        assertEquals(pixel(R.drawable.frame3, 0, 0), frame.getPixel(0, 0));

        editor.optionsButton.performClick();
        // The first back only closes the open panel; the second shows an exit dialog separate from
        // the chooser.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.optionsPanel.getVisibility());
        Dialog chooser = ShadowDialog.getLatestDialog();
        editor.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit != chooser && exit.isShowing());
        exit.findViewById(R.id.no_btn_exit).performClick();
        assertFalse(exit.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn_exit).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void stickersAreSelectedBroughtUpAndDeleted() {
        editor.addStickerButton.performClick();
        AdapterView<?> grid = ShadowDialog.getLatestDialog().findViewById(R.id.stickerGridView);
        // The picker offers 57 stickers, and position i holds the drawable named sticker(i + 1).
        assertEquals(57, grid.getAdapter().getCount());
        for (int i = 0; i < 57; i++) {
            Integer id = (Integer) FrameEditorActivityNew.getStickerResIds(editor).get(i);
            assertEquals("sticker" + (i + 1), editor.getResources().getResourceEntryName(id));
        }
        ShadowDialog.getLatestDialog().dismiss();
        pickSticker(0);
        pickSticker(9);
        StickerView first = (StickerView) editor.stickerViews.get(0), second = (StickerView) editor.stickerViews.get(1);
        // The canvas child count after two stickers are added.
        assertEquals(4, editor.canvasLayout.getChildCount());
        assertSame(second, editor.currentSticker);

        float x = editor.canvasLayout.getWidth() / 2f, y = editor.canvasLayout.getHeight() / 2f;
        // The top sticker (second) takes the down at the centre and is dragged 120 px down,
        // leaving first visible at the centre.
        gesture(x, y, x, y + 120);
        // A tap at the centre now reaches first, which becomes current and moves to the end of
        // stickerViews.
        gesture(x, y);
        assertSame(first, editor.currentSticker);
        assertEquals(Arrays.asList(second, first), editor.stickerViews);

        // (x − 48, y − 48) is first's top-left corner when its 96 px picture is centred, so the
        // tap hits its delete icon and the sticker is removed from the list and the canvas.
        gesture(x - 48, y - 48);
        assertEquals(Arrays.asList(second), editor.stickerViews);
        assertEquals(-1, editor.canvasLayout.indexOfChild(first));

        // Dragging the scale icon twice as far from the centre doubles the picture.
        gesture(x, y + 120);
        assertSame(second, editor.currentSticker);
        // Before scaling, second spans x ± 48, so a down 80 px right of its centre misses it.
        assertFalse(second.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x + 80, y + 120)));
        // Drags the scale icon from 48√2 to 96√2 px from second's centre at (x, y + 120): factor
        // 2, so second now spans x ± 96 and the same down hits it.
        gesture(x + 48, y + 168, x + 96, y + 216);
        assertTrue(second.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x + 80, y + 120)));
    }

    @Test
    public void textEditorResultBecomesASticker() {
        // One sticker with text and one with empty text; each round answers the request with
        // RESULT_OK and no data.
        for (String text : new String[] {"Six", ""}) {
            editor.addTextButton.performClick();
            ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
            // The request code the editor uses for text editing.
            assertEquals(205, request.requestCode);
            Bird_TextEditing_Activity textEditor = ScreensTest.launch(Bird_TextEditing_Activity.class, request.intent);
            // editText is a static field on the text editor class, set directly here.
            Bird_TextEditing_Activity.editText.setText(text);
            textEditor.doneButton.performClick();
            shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, null);
        }
        // A cancelled editor adds no sticker.
        editor.addTextButton.performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, editor.stickerViews.size());
        float x = editor.canvasLayout.getWidth() / 2f, y = editor.canvasLayout.getHeight() / 2f;
        View text = (View) editor.stickerViews.get(0), empty = (View) editor.stickerViews.get(1);
        // Drawing the empty-text sticker must not throw, and it takes no touch at the centre,
        // while the text sticker does.
        empty.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertFalse(empty.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y)));
        assertTrue(text.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y)));
    }

    @Test
    public void saveWritesThePictureAndShowsItInMyCreations() throws Exception {
        pickPhoto();
        editor.optionsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 selects frame1, checked against the saved picture's corner below.
        editor.iconList.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickSticker(0);

        editor.saveButton.performClick();
        // Saving shows this exact toast, opens the creations screen and finishes the editor.
        assertEquals("Image saved Successfully", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Bird_MyCreationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());

        File[] saved = StorageUtils.getCreationsFolder(editor).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        int w = picture.getWidth(), h = picture.getHeight();
        // The saved picture is as wide as the editor's stickerView.
        assertEquals(editor.stickerView.getWidth(), w);
        assertEquals(pixel(R.drawable.frame1, 0, 0), picture.getPixel(2, 2));
        // 100 px above the centre only the red photo shows; the centre itself shows sticker1's
        // middle pixel (48, 48) of its 96 px picture.
        assertEquals(Color.RED, picture.getPixel(w / 2, h / 2 - 100));
        assertEquals(pixel(R.drawable.sticker1, 48, 48), picture.getPixel(w / 2, h / 2));

        // The creations screen is launched with the exact intent the editor started.
        Bird_MyCreationActivity creations = ScreensTest.launch(Bird_MyCreationActivity.class, next);
        AdapterView<?> grid = creations.findViewById(R.id.creationsGrid);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(saved[0], grid.getAdapter().getItem(0));
        // getView decodes the saved file into a drawable.
        assertNotNull(((android.widget.ImageView) grid.getAdapter().getView(0, null, grid)).getDrawable());
    }
}

/*
 * Robolectric tests of the text editor: each test opens a panel through its button, then drives
 * the seek bars, lists and sample texts as a user would and reads the result back from the edit
 * text. The edit text, result bitmap, font file name and typeface are static fields read through
 * the activity class, not through the launched instance. cropToContent is also called directly on
 * hand-made bitmaps.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.Bird_TextEditing_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text editor: style seek bars, fonts, colours, shadows, its panels and the bitmap it returns. */
@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    Bird_TextEditing_Activity editor;

    @Before
    public void open() {
        editor = ScreensTest.launch(Bird_TextEditing_Activity.class, null);
    }

    private void assertOnlyShown(View panel) {
        View[] panels = {editor.stylePanel, editor.fontList, editor.colorGrid, editor.shadowPanel};
        // A panel passes only if it alone is VISIBLE; the others may be GONE or INVISIBLE.
        for (View each : panels) {
            assertEquals(each == panel, each.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void styleSeekBarsChangeSizeSpacingAndShadow() {
        editor.shadowButton.performClick();
        // The colour is picked before the style panel opens, and row 1 gives #ffcf40, which the
        // last shadow check expects back.
        ScreensTest.clickRow(editor.shadowColorList, 1);
        editor.styleButton.performClick();
        assertOnlyShown(editor.stylePanel);
        TextView text = Bird_TextEditing_Activity.editText;
        // Progress maps one to one onto the pixel size getTextSize returns, with no offset or
        // scale; delta 0 asks for exact values.
        editor.textSizeSeekBar.setProgress(60);
        assertEquals(60f, text.getTextSize(), 0);
        // Each shadow bar keeps what the other bars and the colour list set.
        editor.blurSeekBar.setProgress(50);
        editor.shadowDxSeekBar.setProgress(7);
        editor.shadowDySeekBar.setProgress(9);
        assertEquals(50f, text.getShadowRadius(), 0);
        assertEquals(7f, text.getShadowDx(), 0);
        assertEquals(9f, text.getShadowDy(), 0);
        assertEquals(Color.parseColor("#ffcf40"), text.getShadowColor());
        // Progress 2 is expected as letter spacing 2, in ems, again unscaled.
        editor.spacingSeekBar.setProgress(2);
        assertEquals(2f, text.getLetterSpacing(), 0);
    }

    @Test
    public void fontListSetsTheTappedTypeface() {
        editor.fontButton.performClick();
        assertOnlyShown(editor.fontList);
        // Sixteen fonts; each built row is checked for a typeface and some text.
        assertEquals(16, editor.fontList.getAdapter().getCount());
        for (int i = 0; i < 16; i++) {
            TextView row = (TextView) editor.fontList.getAdapter().getView(i, null, editor.fontList);
            assertNotNull(row.getTypeface());
            assertTrue(row.getText().length() > 0);
        }
        // Row 12 is expected to load font14.TTF, so the file number is not the row index.
        ScreensTest.clickRow(editor.fontList, 12);
        assertEquals("font14.TTF", Bird_TextEditing_Activity.fontFileName);
        // The static typeface must be the one now set on the edit text.
        assertEquals(Bird_TextEditing_Activity.typeface, Bird_TextEditing_Activity.editText.getTypeface());
    }

    @Test
    public void colourGridSetsTheTextColour() {
        editor.colorButton.performClick();
        assertOnlyShown(editor.colorGrid);
        assertEquals(9, editor.colorGrid.getAdapter().getCount());
        ScreensTest.clickRow(editor.colorGrid, 2);
        assertEquals(Color.parseColor("#ff4a40"), Bird_TextEditing_Activity.editText.getCurrentTextColor());
    }

    @Test
    public void shadowSampleTakesTheChosenColour() {
        editor.shadowButton.performClick();
        assertOnlyShown(editor.shadowPanel);
        AdapterView<?> colours = editor.shadowColorList;
        assertEquals(9, colours.getAdapter().getCount());
        // Row 0 sets the shadow colour #4aff40; tapping sample 3 then copies its offsets and
        // radius but must keep that colour.
        ScreensTest.clickRow(colours, 0);
        editor.sampleText3.performClick();
        TextView text = Bird_TextEditing_Activity.editText;
        assertEquals(editor.sampleText3.getShadowDx(), text.getShadowDx(), 0);
        assertEquals(editor.sampleText3.getShadowDy(), text.getShadowDy(), 0);
        assertEquals(editor.sampleText3.getShadowRadius(), text.getShadowRadius(), 0);
        assertEquals(Color.parseColor("#4aff40"), text.getShadowColor());
        // Samples 3 and 4 must differ, so matching sample 3 can't pass just because all samples
        // share one shadow.
        assertTrue(editor.sampleText3.getShadowDx() != editor.sampleText4.getShadowDx()
                || editor.sampleText3.getShadowRadius() != editor.sampleText4.getShadowRadius());
    }

    @Test
    public void doneReturnsTheTextCroppedToItsPixels() {
        Bird_TextEditing_Activity.editText.setText("Six");
        editor.doneButton.performClick();
        Bitmap bitmap = Bird_TextEditing_Activity.resultBitmap;
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
        // The bitmap is strictly smaller than the edit text in both directions, so some empty
        // margin was cut.
        assertTrue(bitmap.getWidth() < Bird_TextEditing_Activity.editText.getWidth());
        assertTrue(bitmap.getHeight() < Bird_TextEditing_Activity.editText.getHeight());
        // Cropped tight: each edge row and column holds a visible pixel.
        boolean left = false, right = false, top = false, bottom = false;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            left |= Color.alpha(bitmap.getPixel(0, y)) > 0;
            right |= Color.alpha(bitmap.getPixel(bitmap.getWidth() - 1, y)) > 0;
        }
        for (int x = 0; x < bitmap.getWidth(); x++) {
            top |= Color.alpha(bitmap.getPixel(x, 0)) > 0;
            bottom |= Color.alpha(bitmap.getPixel(x, bitmap.getHeight() - 1)) > 0;
        }
        assertTrue(left && right && top && bottom);
    }

    @Test
    public void backWithEmptyTextReturnsNoBitmap() {
        // A non-null bitmap is planted first, so the null below proves that back cleared it rather
        // than never set it.
        Bird_TextEditing_Activity.resultBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bird_TextEditing_Activity.editText.setText("");
        editor.backImage.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertNull(Bird_TextEditing_Activity.resultBitmap);
    }

    @Test
    public void cropToContentKeepsTheVisibleBoxOrGivesNull() {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // An 8 by 6 bitmap starts fully transparent, so with no visible pixel the crop gives null.
        assertNull(editor.cropToContent(bitmap));
        bitmap.setPixel(2, 3, Color.RED);
        bitmap.setPixel(5, 1, 0x80FFFFFF);
        // Visible pixels at x 2 and 5, y 3 and 1 give the box x 2..5, y 1..3, so width 4 and
        // height 3; half-alpha 0x80 still counts as visible.
        Bitmap cropped = editor.cropToContent(bitmap);
        assertEquals(4, cropped.getWidth());
        assertEquals(3, cropped.getHeight());
        // Pixels shift by the box's top-left (2,1): (2,3) lands at (0,2) and (5,1) at (3,0),
        // colours unchanged.
        assertEquals(Color.RED, cropped.getPixel(0, 2));
        assertEquals(0x80FFFFFF, cropped.getPixel(3, 0));
    }
}

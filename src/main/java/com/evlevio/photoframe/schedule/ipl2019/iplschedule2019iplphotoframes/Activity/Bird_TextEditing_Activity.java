/*
 * Lets the user style text in an EditText and returns it as a cropped bitmap. Four buttons switch
 * between panels that never show together: style seek bars, font list, colour grid and shadow
 * panel. Each time a panel's button is pressed, its list is refilled and a fresh adapter and item
 * listener are attached. Shadow radius, offsets and colour live in static fields shared by the
 * blur and offset bars, the shadow colour list and the eight sample texts, and each change
 * reapplies all four through setShadowLayer. The done button, the back image and the back key all
 * capture the EditText, crop the capture to its visible pixels, store text and bitmap in static
 * fields and finish with RESULT_OK.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.ColorGridAdapter;
import unnamed.FontItem;
import unnamed.FontListAdapter;
import unnamed.ShadowColorAdapter;

/**
 * The fields marked static keep their last values across instances of this activity in the same
 * process, so shadow settings and the last result carry over to the next time the editor opens.
 */
public class Bird_TextEditing_Activity extends AppCompatActivity {
    public ImageView doneButton;
    /**
     * Typeface from the last font tapped in the font list; null until a font is picked.
     */
    public static Typeface typeface;
    /**
     * Asset path of the last font tapped, read from the chosen FontItem.
     */
    public static String fontFileName;
    /**
     * Static reference to the EditText being styled; onCreate assigns it, and every listener below
     * reads and changes it.
     */
    public static EditText editText;
    public Button styleButton, fontButton, colorButton, shadowButton;
    public RelativeLayout stylePanel, shadowPanel;
    public ListView fontList;
    public HorizontalListView shadowColorList;
    public ImageView backImage;
    public GridView colorGrid;
    public SeekBar textSizeSeekBar;
    public SeekBar blurSeekBar;
    public SeekBar shadowDxSeekBar;
    public SeekBar shadowDySeekBar;
    public SeekBar spacingSeekBar;
    public TextView sampleText1;
    public TextView sampleText2;
    public TextView sampleText3;
    public TextView sampleText4;
    public TextView sampleText5;
    public TextView sampleText6;
    public TextView sampleText7;
    public TextView sampleText8;
    public TextView previewText;
    /**
     * Text colour hex strings; their positions match the colour grid's item positions, which is
     * how a tapped index picks a colour.
     */
    public ArrayList<String> colorHexes = new ArrayList<>();
    /**
     * Font entries; positions match the font list's rows, so a tapped row index selects the asset
     * to load.
     */
    public ArrayList<FontItem> fontItems = new ArrayList<>();
    /**
     * Shadow colour hex strings, indexed the same way as the shadow colour list's items.
     */
    public ArrayList<String> shadowColorHexes = new ArrayList<>();
    /**
     * Plain text of the EditText at the moment the editor closed.
     */
    public static String text;
    /**
     * Cropped capture of the styled text, set on close; null when the EditText drew no pixel with
     * any alpha.
     */
    public static Bitmap resultBitmap;
    public static int shadowColor;
    /**
     * Shadow blur radius in pixels; the blur bar and the sample texts both write it, and the last
     * writer wins.
     */
    public static float shadowRadius;
    public static float shadowDx;
    public static float shadowDy;
    /**
     * Colour parsed from the tapped shadow list entry; every setShadowLayer call in this class
     * draws with it, and until a colour is tapped it is 0, which as an ARGB int is fully
     * transparent.
     */
    public static int selectedShadowColor;

    /**
     * Draws the view as it currently looks into a new ARGB_8888 bitmap of the view's size. The
     * view must already be laid out, because a width or height of 0 makes Bitmap.createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap captureView(View v) {
        Bitmap image = Bitmap.createBitmap(
                v.getWidth(),
                v.getHeight(),
                Bitmap.Config.ARGB_8888);
        // The canvas wraps the new bitmap, so draw writes straight into its pixels.
        Canvas canvas = new Canvas(image);
        v.draw(canvas);
        return image;
    }

    /**
     * Scans every pixel and keeps the smallest rectangle that holds all pixels with non-zero
     * alpha, then returns that region as a new bitmap. Cost grows with width times height, since
     * each pixel is read with getPixel.
     */
    public Bitmap cropToContent(Bitmap bmp) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        // Minimums start past the last index and maximums before the first, so the first visible
        // pixel sets all four bounds; if none is found each maximum stays below its minimum.
        int minX = w, minY = h, maxX = -1, maxY = -1;
        for (int y = 0; y < bmp.getHeight(); y++)
            for (int x = 0; x < bmp.getWidth(); x++) {
                // Alpha is the top byte of the ARGB int; the shift sign-extends, so the mask with
                // 255 is needed, e.g. 0x80FF0000 gives 128.
                int alpha = (bmp.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        // With no visible pixel, maxX is -1 and minX is the width, so this test holds. Otherwise,
        // for visible pixels spanning x 3 to 7 and y 2 to 4, the crop starts at (3,2) and is 5 by
        // 3, the +1 counting both inclusive ends.
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(bmp, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * The back key closes the editor with the same capture sequence as the done button, so leaving
     * either way produces a result.
     */
    @Override
    public void onBackPressed() {
        text = editText.getText().toString();
        previewText.setText(text);
        // Clearing the background and hiding the cursor before capture leaves only glyphs and
        // shadow with alpha; an opaque background would make the crop keep the whole view.
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        resultBitmap = captureView(editText);
        // Cropping can replace the capture with null when the EditText drew nothing visible.
        resultBitmap = cropToContent(resultBitmap);
        // RESULT_OK is sent with no result Intent; the text and bitmap are handed over only
        // through the static fields.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Binds the views, sets seek bar ranges and starting positions, then attaches the listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bird_text_editing_activity);
        doneButton = findViewById(R.id.ivDone);
        styleButton = findViewById(R.id.styleButton);
        fontButton = findViewById(R.id.fontButton);
        backImage = findViewById(R.id.backImage);
        colorButton = findViewById(R.id.colorButton);
        shadowButton = findViewById(R.id.shadowButton);
        textSizeSeekBar = findViewById(R.id.textSizeSeekBar);
        spacingSeekBar = findViewById(R.id.spacingSeekBar);
        blurSeekBar = findViewById(R.id.blurSeekBar);
        shadowDxSeekBar = findViewById(R.id.shadowDxSeekBar);
        shadowDySeekBar = findViewById(R.id.shadowDySeekBar);
        editText = findViewById(R.id.editText);
        previewText = findViewById(R.id.text);
        fontList = findViewById(R.id.fontList);
        shadowColorList = findViewById(R.id.shadowColorList);
        colorGrid = findViewById(R.id.colorGrid);
        stylePanel = findViewById(R.id.stylePanel);
        shadowPanel = findViewById(R.id.shadowPanel);
        sampleText1 = findViewById(R.id.sampleText1);
        sampleText2 = findViewById(R.id.sampleText2);
        sampleText3 = findViewById(R.id.sampleText3);
        sampleText4 = findViewById(R.id.sampleText4);
        sampleText5 = findViewById(R.id.sampleText5);
        sampleText6 = findViewById(R.id.sampleText6);
        sampleText7 = findViewById(R.id.sampleText7);
        sampleText8 = findViewById(R.id.sampleText8);
        // Progress is set before this bar's listener is attached, so no callback fires here and
        // the EditText keeps its layout text size until the bar is moved.
        textSizeSeekBar.setProgress(30);
        // Blur runs 0 to 225 px. Its starting 10, like the offset bars' starting 5, is set before
        // the listener, so the shadow fields keep their earlier values until a bar is moved.
        blurSeekBar.setMax(225);
        blurSeekBar.setProgress(10);
        blurSeekBar.setOnSeekBarChangeListener(new BlurChangeListener());
        shadowDxSeekBar.setMax(20);
        shadowDxSeekBar.setProgress(5);
        shadowDxSeekBar.setOnSeekBarChangeListener(new ShadowXChangeListener());
        shadowDySeekBar.setMax(20);
        shadowDySeekBar.setProgress(5);
        shadowDySeekBar.setOnSeekBarChangeListener(new ShadowYChangeListener());
        // Spacing runs 0 to 10 and starts at 0; see LetterSpacingChangeListener for how progress
        // is applied.
        spacingSeekBar.setMax(10);
        spacingSeekBar.setOnSeekBarChangeListener(new LetterSpacingChangeListener());
        styleButton.setOnClickListener(new StylePanelClickListener());
        backImage.setOnClickListener(new BackClickListener());
        fontButton.setOnClickListener(new FontPanelClickListener());
        colorButton.setOnClickListener(new ColorPanelClickListener());
        shadowButton.setOnClickListener(new ShadowPanelClickListener());
        // Progress is used directly as the text size in pixels, e.g. 30 gives 30 px text.
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress * 1.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        // Same close sequence as onBackPressed; the two must be changed together to stay in step.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text = editText.getText().toString();
                previewText.setText(text);
                editText.setBackgroundColor(Color.TRANSPARENT);
                editText.setCursorVisible(false);
                resultBitmap = captureView(editText);
                resultBitmap = cropToContent(resultBitmap);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Clears before filling so that opening the colour panel again does not add the nine colours a
     * second time.
     */
    public void loadTextColors() {
        colorHexes.clear();
        colorHexes.add("#dc40ff");
        colorHexes.add("#40ff8c");
        colorHexes.add("#ff4a40");
        colorHexes.add("#fff940");
        colorHexes.add("#59122a");
        colorHexes.add("#664c04");
        colorHexes.add("#40ffcc");
        colorHexes.add("#406dff");
        colorHexes.add("#FF4081");
    }

    /**
     * Each entry pairs the shared preview string with an asset path; the path must match the asset
     * file's name exactly, including the upper-case TTF endings.
     */
    public void loadFonts() {
        fontItems.clear();
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font1.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font2.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font3.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font4.TTF"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font5.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font6.TTF"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font7.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font8.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font9.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font10.TTF"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font11.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font12.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font14.TTF"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font16.TTF"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font17.ttf"));
        fontItems.add(new FontItem(AppConstants.fontPreviewText, "font18.ttf"));
    }

    /**
     * Clears before filling so that repeated opens of the shadow panel do not duplicate entries.
     */
    public void loadShadowColors() {
        shadowColorHexes.clear();
        shadowColorHexes.add("#4aff40");
        shadowColorHexes.add("#ffcf40");
        shadowColorHexes.add("#ff8940");
        // An eight-digit entry is parsed by Color.parseColor as #AARRGGBB, so it carries its own
        // alpha, while six-digit entries are opaque.
        shadowColorHexes.add("#de29147e");
        shadowColorHexes.add("#78d758");
        shadowColorHexes.add("#86523e");
        shadowColorHexes.add("#13def1");
        shadowColorHexes.add("#9941ab");
        shadowColorHexes.add("#fff940");
    }

    /**
     * Shows the shadow panel alone, refills its colour list and attaches new listeners to the list
     * and to all eight sample texts on every open.
     */
    public class ShadowPanelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            stylePanel.setVisibility(View.GONE);
            fontList.setVisibility(View.GONE);
            colorGrid.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.VISIBLE);
            loadShadowColors();
            shadowColorList.setAdapter(new ShadowColorAdapter(Bird_TextEditing_Activity.this, shadowColorHexes));
            shadowColorList.setOnItemClickListener(new ShadowColorItemClickListener());
            sampleText1.setOnClickListener(new SampleOneClickListener());
            sampleText2.setOnClickListener(new SampleTwoClickListener());
            sampleText3.setOnClickListener(new SampleThreeClickListener());
            sampleText4.setOnClickListener(new SampleFourClickListener());
            sampleText5.setOnClickListener(new SampleFiveClickListener());
            sampleText6.setOnClickListener(new SampleSixClickListener());
            sampleText7.setOnClickListener(new SampleSevenClickListener());
            sampleText8.setOnClickListener(new SampleEightClickListener());
        }

        /**
         * Index i is a position in shadowColorHexes, because the adapter was built from that list.
         */
        public class ShadowColorItemClickListener implements AdapterView.OnItemClickListener {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedShadowColor = Color.parseColor(shadowColorHexes.get(i));
                // Radius and offsets are whatever a sample or a shadow seek bar last stored. Until
                // one is used they are the static default of 0.
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }

        /**
         * Copies the radius and offsets that this sample TextView was given into the shared fields
         * and reapplies them, so later bar moves change one value and keep the rest; the colour
         * still comes from selectedShadowColor.
         */
        public class SampleOneClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                shadowDx = sampleText1.getShadowDx();
                shadowDy = sampleText1.getShadowDy();
                shadowRadius = sampleText1.getShadowRadius();
                // This sample stores the list colour in shadowColor, where the other seven store
                // their own TextView's shadow colour.
                shadowColor = selectedShadowColor;
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }

        /**
         * Same as the first sample, reading the second sample's radius and offsets.
         */
        public class SampleTwoClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                shadowDx = sampleText2.getShadowDx();
                shadowDy = sampleText2.getShadowDy();
                shadowRadius = sampleText2.getShadowRadius();
                // shadowColor takes the sample's colour, but the call below draws with
                // selectedShadowColor.
                shadowColor = sampleText2.getShadowColor();
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }

        /**
         * Applies the third sample's radius and offsets with the colour picked from the list.
         */
        public class SampleThreeClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                shadowDx = sampleText3.getShadowDx();
                shadowDy = sampleText3.getShadowDy();
                shadowRadius = sampleText3.getShadowRadius();
                shadowColor = sampleText3.getShadowColor();
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }

        /**
         * Applies the fourth sample's radius and offsets with the colour picked from the list.
         */
        public class SampleFourClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                shadowDx = sampleText4.getShadowDx();
                shadowDy = sampleText4.getShadowDy();
                shadowRadius = sampleText4.getShadowRadius();
                shadowColor = sampleText4.getShadowColor();
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }

        /**
         * Applies the fifth sample's radius and offsets with the colour picked from the list.
         */
        public class SampleFiveClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                shadowDx = sampleText5.getShadowDx();
                shadowDy = sampleText5.getShadowDy();
                shadowRadius = sampleText5.getShadowRadius();
                shadowColor = sampleText5.getShadowColor();
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }

        /**
         * Applies the sixth sample's radius and offsets with the colour picked from the list.
         */
        public class SampleSixClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                shadowDx = sampleText6.getShadowDx();
                shadowDy = sampleText6.getShadowDy();
                shadowRadius = sampleText6.getShadowRadius();
                shadowColor = sampleText6.getShadowColor();
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }

        /**
         * Applies the seventh sample's radius and offsets with the colour picked from the list.
         */
        public class SampleSevenClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                shadowDx = sampleText7.getShadowDx();
                shadowDy = sampleText7.getShadowDy();
                shadowRadius = sampleText7.getShadowRadius();
                shadowColor = sampleText7.getShadowColor();
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }

        /**
         * Applies the eighth sample's radius and offsets with the colour picked from the list.
         */
        public class SampleEightClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                shadowDx = sampleText8.getShadowDx();
                shadowDy = sampleText8.getShadowDy();
                shadowRadius = sampleText8.getShadowRadius();
                shadowColor = sampleText8.getShadowColor();
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);


            }
        }
    }

    /**
     * Shows only the font list, reloads its entries and attaches a new adapter and row listener.
     */
    public class FontPanelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            colorGrid.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            fontList.setVisibility(View.VISIBLE);
            loadFonts();
            fontList.setAdapter(new FontListAdapter(Bird_TextEditing_Activity.this, fontItems));
            fontList.setOnItemClickListener(new FontItemClickListener());
        }

        public class FontItemClickListener implements AdapterView.OnItemClickListener {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps into fontItems, the same list the adapter was built from.
                fontFileName = fontItems.get(i).getFontPath();
                // A new Typeface is loaded from the app's assets on every tap; createFromAsset
                // throws if no asset has that path.
                typeface = Typeface.createFromAsset(getAssets(), fontFileName);
                editText.setTypeface(typeface);
            }
        }
    }

    /**
     * Shows only the colour grid, reloads its colours and attaches a new adapter and item
     * listener.
     */
    public class ColorPanelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            stylePanel.setVisibility(View.GONE);
            fontList.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            colorGrid.setVisibility(View.VISIBLE);
            loadTextColors();
            colorGrid.setAdapter(new ColorGridAdapter(Bird_TextEditing_Activity.this, colorHexes));
            colorGrid.setOnItemClickListener(new TextColorItemClickListener());
        }

        public class TextColorItemClickListener implements AdapterView.OnItemClickListener {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped index picks a six-digit hex, so the text colour set here is always
                // opaque.
                editText.setTextColor(Color.parseColor(colorHexes.get(i)));
            }
        }
    }

    /**
     * Routes the back image through onBackPressed, so it also captures the text and finishes.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * Shows the style panel, which holds the seek bars, and hides the other three panels.
     */
    public class StylePanelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            colorGrid.setVisibility(View.GONE);
            fontList.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns blur progress into the shadow radius in pixels, 0 to 225, and reapplies it with the
     * current offsets and colour.
     */
    public class BlurChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            shadowRadius = progress * 1.0f;
            editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Turns progress into a horizontal shadow offset of 0 to 20 px; positive values move the
     * shadow right, e.g. 5 shifts it 5 px.
     */
    public class ShadowXChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            shadowDx = progress * 1.0f;
            editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Turns progress into a vertical shadow offset of 0 to 20 px; positive values move the shadow
     * down.
     */
    public class ShadowYChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            shadowDy = progress * 1.0f;
            editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, selectedShadowColor);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Sets letter spacing from the bar's progress.
     */
    public class LetterSpacingChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                // setLetterSpacing takes ems, so progress 1 adds one em, the width of the text
                // size, between letters, and 10 adds ten.
                editText.setLetterSpacing(progress * 1.0f);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}

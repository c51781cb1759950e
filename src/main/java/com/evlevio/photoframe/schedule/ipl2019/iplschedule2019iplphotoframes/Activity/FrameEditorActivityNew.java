/*
 * Runs an image editing screen. On start it asks the user to pick and crop an image, and
 * onActivityResult loads the crop into photoView. Image stickers, from a 57-entry drawable grid or
 * from a bitmap returned by the text editor, become Interface.StickerView children of
 * canvasLayout. They are tracked in stickerViews, and currentSticker marks the one in edit mode.
 * Text built from result extras goes into the library StickerView instead, which the save button
 * writes to a file before opening the creations screen. Back first closes the options panel, then
 * asks whether to exit.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.photoView.PhotoView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.FlipIconEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerIcon;
import com.xiaopo.flying.sticker.StickerTouchListener;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.IconAdapter;
import unnamed.IconItem;
import unnamed.StickerData;
import unnamed.StickerGridAdapter;
import unnamed.StorageUtils;

public class FrameEditorActivityNew extends AppCompatActivity implements StickerTouchListener {


    /**
     * Library sticker view that receives TextSticker objects and is the view written to a file by
     * the save button.
     */
    public StickerView stickerView;
    public ImageView pickImageButton, saveButton;
    public ImageView backButton;

    public RelativeLayout canvasLayout;
    public LinearLayout optionsLayout,optionsPanel;
    public PhotoView photoView;

    public ImageView selectedImage;
    /**
     * True while optionsPanel is shown. The options button sets it and onBackPressed clears it,
     * and that same check decides whether back hides the panel or opens the exit dialog.
     */
    public Boolean panelVisible = false;
    public ArrayList<IconItem> iconItems;
    public RecyclerView iconList;
    public LinearLayoutManager layoutManager;
    public StickerIcon deleteIcon, zoomIcon, flipIcon;
    public TextSticker textSticker;
    /**
     * Filled by loadStickerResIds. Grid position i in the sticker picker is used directly as an
     * index into this list.
     */
    public ArrayList<Integer> stickerResIds = new ArrayList<>();
    public ImageView addTextButton,addStickerButton;

    public Dialog imagePickerDialog,exitDialog;
    public TextView exitYesButton, exitNoButton;
    public StickerGridAdapter stickerGridAdapter;
    public ImageView optionsButton;
    /**
     * The image sticker currently in edit mode, or null until the first sticker is added.
     * selectSticker and the onEdit callbacks keep at most one sticker in edit mode through this
     * field.
     */
    public com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView currentSticker;
    /**
     * Image stickers in the order they were added, except that onBringToTop moves a sticker to the
     * end. Each entry is added to and removed from canvasLayout at the same time as from this
     * list.
     */
    public ArrayList<View> stickerViews = new ArrayList<>();
    public IconAdapter iconAdapter;

    /**
     * These static accessors let the anonymous listeners below reach the activity's fields through
     * an explicit activity reference.
     */
    public static com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView getCurrentSticker(FrameEditorActivityNew activity) {
        return activity.currentSticker;
    }

    public static com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView setCurrentSticker(FrameEditorActivityNew activity,
            com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView stickerView) {
        activity.currentSticker=stickerView;
        return stickerView;
    }

    public static ArrayList getStickerViews(FrameEditorActivityNew activity) {
        return activity.stickerViews;
    }

    public static RelativeLayout getCanvasLayout(FrameEditorActivityNew activity) {
        return activity.canvasLayout;
    }


    public static ArrayList getStickerResIds(FrameEditorActivityNew activity) {
        return activity.stickerResIds;
    }

    /**
     * Used by the sticker grid's click handler to add the chosen drawable as a new image sticker.
     */
    public static void addStickerById(FrameEditorActivityNew activity, int resId) {
        activity.addStickerFromResource(resId);
    }
    /**
     * The dialog's button starts the cropper, and the cropped image comes back through
     * onActivityResult into photoView. The dialog is shown before its content view is set, and it
     * can be dismissed with back.
     */
    public void showImagePickerDialog(final FrameEditorActivityNew mainActivity){

        imagePickerDialog = new Dialog(mainActivity);
        imagePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imagePickerDialog.show();
        imagePickerDialog.setCancelable(true);
        imagePickerDialog.setContentView(R.layout.choose_image_layout);
        Button button = imagePickerDialog.findViewById(R.id.choose_images_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the cropper request with no source URI and guidelines on. It starts from
                // this activity so the result returns to this activity's onActivityResult.
                CropImage.ActivityBuilder builder = CropImage.of(null);
                builder.setGuidelines(CropImageView.Guidelines.ON);
                builder.start(FrameEditorActivityNew.this);

                imagePickerDialog.dismiss();
            }
        });



    }

    /**
     * Wraps a drawable resource in a new image sticker, adds it full size to canvasLayout and to
     * stickerViews, then selects it. The sticker is held in a final local so that its onDelete
     * removes exactly this sticker.
     */
    public final void addStickerFromResource(int resId) {
        final com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView sticker =
                new com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView(FrameEditorActivityNew.this);
        sticker.setImageResource(resId);
        sticker.setOperationListener(new com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView.OperationListener() {
            @Override
            public void onEdit(com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView stickerView) {
                // Moves edit mode from the old current sticker to the touched one. There is no
                // null check, so this relies on currentSticker having been set by selectSticker
                // when a sticker was added.
                getCurrentSticker(FrameEditorActivityNew.this).setInEdit(false);
                setCurrentSticker(FrameEditorActivityNew.this,stickerView);
                getCurrentSticker(FrameEditorActivityNew.this).setInEdit(true);
            }

            @Override
            public void onDelete() {

                // Removes the sticker from the list and from the layout together so the two stay
                // in step. currentSticker is left pointing at it.
                getStickerViews(FrameEditorActivityNew.this).remove(sticker);
                getCanvasLayout(FrameEditorActivityNew.this).removeView(sticker);

            }

            @Override
            public void onBringToTop(com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView stickerView) {

                // Moves the sticker to the end of stickerViews: it is removed, then appended.
                // Example: with 3 stickers and this one at index 0,
                // removing it leaves 2, and it is then added at index 2. If it is already last,
                // nothing changes. Only the list order changes; the child order of canvasLayout is
                // not touched.
                int currentIndex = getStickerViews(FrameEditorActivityNew.this).indexOf(stickerView);
                if (currentIndex != getStickerViews(FrameEditorActivityNew.this).size() - 1) {
                    getStickerViews(FrameEditorActivityNew.this).add(getStickerViews(FrameEditorActivityNew.this).remove(currentIndex));
                }

            }
        });
        // MATCH_PARENT sizes the sticker view to fill canvasLayout.
        canvasLayout.addView(sticker, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        stickerViews.add(sticker);
        // Selecting last takes edit mode off the previously selected sticker and gives it to the
        // new one.
        selectSticker(sticker);

    }
    /**
     * Works like addStickerFromResource but takes a ready bitmap, such as the one the text editor
     * returns for request code 205.
     */
    public final void addStickerFromBitmap(Bitmap bitmap) {
        final com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView sticker =
                new com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView(FrameEditorActivityNew.this);
        sticker.setBitmap(bitmap);
        sticker.setOperationListener(new com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView.OperationListener() {
            @Override
            public void onEdit(com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView stickerView) {
                getCurrentSticker(FrameEditorActivityNew.this).setInEdit(false);
                setCurrentSticker(FrameEditorActivityNew.this,stickerView);
                getCurrentSticker(FrameEditorActivityNew.this).setInEdit(true);
            }

            @Override
            public void onDelete() {

                getStickerViews(FrameEditorActivityNew.this).remove(sticker);
                getCanvasLayout(FrameEditorActivityNew.this).removeView(sticker);

            }

            @Override
            public void onBringToTop(com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView stickerView) {

                // Same reorder as in addStickerFromResource's onBringToTop.
                int currentIndex = getStickerViews(FrameEditorActivityNew.this).indexOf(stickerView);
                if (currentIndex != getStickerViews(FrameEditorActivityNew.this).size() - 1) {
                    getStickerViews(FrameEditorActivityNew.this).add(getStickerViews(FrameEditorActivityNew.this).remove(currentIndex));
                }

            }
        });
        canvasLayout.addView(sticker, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        stickerViews.add(sticker);
        selectSticker(sticker);

    }
    /**
     * The exit dialog is not cancelable, so the user must tap one of its buttons. Yes finishes the
     * activity and No only dismisses the dialog.
     */
    public void showExitDialog(final FrameEditorActivityNew mainActivity){

        exitDialog = new Dialog(mainActivity);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.show();
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.exit_layout);
        exitYesButton = exitDialog.findViewById(R.id.yes_btn_exit);
        exitNoButton = exitDialog.findViewById(R.id.no_btn_exit);

        exitYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        exitNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });



    }
    /**
     * Clears the list first so that opening the picker again does not add duplicates. Afterwards
     * it holds 57 ids in order, with position i holding sticker(i+1): for example, 0 gives
     * sticker1 and 56 gives sticker57.
     */
    public final void loadStickerResIds() {


        stickerResIds.clear();
        stickerResIds.add(R.drawable.sticker1);
        stickerResIds.add(R.drawable.sticker2);
        stickerResIds.add(R.drawable.sticker3);
        stickerResIds.add(R.drawable.sticker4);
        stickerResIds.add(R.drawable.sticker5);
        stickerResIds.add(R.drawable.sticker6);
        stickerResIds.add(R.drawable.sticker7);
        stickerResIds.add(R.drawable.sticker8);
        stickerResIds.add(R.drawable.sticker9);
        stickerResIds.add(R.drawable.sticker10);
        stickerResIds.add(R.drawable.sticker11);
        stickerResIds.add(R.drawable.sticker12);
        stickerResIds.add(R.drawable.sticker13);
        stickerResIds.add(R.drawable.sticker14);
        stickerResIds.add(R.drawable.sticker15);
        stickerResIds.add(R.drawable.sticker16);
        stickerResIds.add(R.drawable.sticker17);
        stickerResIds.add(R.drawable.sticker18);
        stickerResIds.add(R.drawable.sticker19);
        stickerResIds.add(R.drawable.sticker20);
        stickerResIds.add(R.drawable.sticker21);
        stickerResIds.add(R.drawable.sticker22);
        stickerResIds.add(R.drawable.sticker23);
        stickerResIds.add(R.drawable.sticker24);
        stickerResIds.add(R.drawable.sticker25);
        stickerResIds.add(R.drawable.sticker26);
        stickerResIds.add(R.drawable.sticker27);
        stickerResIds.add(R.drawable.sticker28);
        stickerResIds.add(R.drawable.sticker29);
        stickerResIds.add(R.drawable.sticker30);
        stickerResIds.add(R.drawable.sticker31);
        stickerResIds.add(R.drawable.sticker32);
        stickerResIds.add(R.drawable.sticker33);
        stickerResIds.add(R.drawable.sticker34);
        stickerResIds.add(R.drawable.sticker35);
        stickerResIds.add(R.drawable.sticker36);
        stickerResIds.add(R.drawable.sticker37);
        stickerResIds.add(R.drawable.sticker38);
        stickerResIds.add(R.drawable.sticker39);
        stickerResIds.add(R.drawable.sticker40);
        stickerResIds.add(R.drawable.sticker41);
        stickerResIds.add(R.drawable.sticker42);
        stickerResIds.add(R.drawable.sticker43);
        stickerResIds.add(R.drawable.sticker44);
        stickerResIds.add(R.drawable.sticker45);
        stickerResIds.add(R.drawable.sticker46);
        stickerResIds.add(R.drawable.sticker47);
        stickerResIds.add(R.drawable.sticker48);
        stickerResIds.add(R.drawable.sticker49);
        stickerResIds.add(R.drawable.sticker50);
        stickerResIds.add(R.drawable.sticker51);
        stickerResIds.add(R.drawable.sticker52);
        stickerResIds.add(R.drawable.sticker53);
        stickerResIds.add(R.drawable.sticker54);
        stickerResIds.add(R.drawable.sticker55);
        stickerResIds.add(R.drawable.sticker56);
        stickerResIds.add(R.drawable.sticker57);

    }
    /**
     * Takes edit mode off the previous sticker, a step skipped on the very first add when none
     * exists, and gives it to the new one. Example: with A current, adding B sets A to false and B
     * to true, and currentSticker becomes B.
     */
    public final void selectSticker(com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Interface.StickerView sticker) {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Opens a translucent full-screen grid of stickers. Tapping cell i adds stickerResIds.get(i)
     * and closes the dialog. The close icon or a touch outside dismisses it without adding
     * anything.
     */
    public void showStickerPicker() {
        final Dialog dialog = new Dialog(FrameEditorActivityNew.this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sticker_view_holder);

        // A transparent window background leaves only the layout's own content visible over the
        // editor.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);

        ImageView closeImageView = dialog.findViewById(R.id.closeIV);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        // The list is reloaded before the adapter is built. The adapter and the click handler then
        // read the same list object, so grid positions match list indexes.
        loadStickerResIds();
        stickerGridAdapter = new StickerGridAdapter(FrameEditorActivityNew.this, stickerResIds);
        GridView stickerGridView = dialog.findViewById(R.id.stickerGridView);
        stickerGridView.setAdapter(stickerGridAdapter);
        stickerGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The accessor returns a raw ArrayList, so the element is cast to Integer before
                // being passed on as a resource id.
                addStickerById(FrameEditorActivityNew.this,(Integer) getStickerResIds(FrameEditorActivityNew.this).get(i));
                dialog.dismiss();
            }
        });

        dialog.show();

    }
    /**
     * Passes the event straight to the library view's own touch handling.
     */
    @Override
    public void forwardTouch(StickerView stickerView, MotionEvent ev) {

        stickerView.handleTouch(ev);

    }

    /**
     * Reports the library view's current sticker to its operation listener when one is set. The
     * listener set in onCreate does nothing with it.
     */
    @Override
    public void notifyCurrentSticker(StickerView stickerView, MotionEvent ev) {

        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerTouched(stickerView.getCurrentSticker());
        }

    }

    @Override
    public void onTouchUnhandled(StickerView stickerView, MotionEvent ev) {



    }

    /**
     * Handles three kinds of result, all keyed on requestCode: the cropper's result, request code
     * 2 carrying text extras, and request code 205 from the text editor. The first switch, the
     * if-chain and the second switch run one after another.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                // With no data returned, this starts Main_menu. This activity is not finished
                // here.
                if(data==null){
                    Intent intent = new Intent( FrameEditorActivityNew.this, Main_menu.class);
                    startActivity(intent);
                }else if(resultCode==RESULT_OK){

                    // On success the cropped image's URI is shown in photoView.
                    photoView.setImageURI(result.getUri());
                    result.getUri().toString();

                }
                break;
        }
        // Request code 2 builds a TextSticker from the extras "color", "msg" and "style".
        if (requestCode != 2) {
            if (requestCode == 4 && resultCode == RESULT_OK) {
                data.getIntExtra("position", 0);

            }
        } else if (resultCode == RESULT_OK) {
                String color = data.getStringExtra("color");
                String text = data.getStringExtra("msg");
                String fontFile = data.getStringExtra("style");



                // Missing extras fall back to the asset font14.TTF and to white. A color string
                // that Color.parseColor cannot read throws IllegalArgumentException, and a font
                // name with no matching asset makes createFromAsset throw.
                if (fontFile == null) {
                    fontFile = "font14.TTF";
                }
                if (color == null) {
                    color = "#ffffff";
                }

                Typeface typeface = Typeface.createFromAsset(getAssets(), fontFile);
                textSticker = new TextSticker(this);
                textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
                textSticker.setText(text);
                textSticker.setTextColor(Color.parseColor(color));
                textSticker.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
                textSticker.init();
                textSticker.setTypeface(typeface);


                // The text sticker goes into the library stickerView, not into canvasLayout or
                // stickerViews, so the image-sticker methods above never see it.
                this.stickerView.addSticker(textSticker);

        }
        switch (requestCode) {
            case 0:
                break;
            case 205:
                // Runs only for RESULT_OK. The bitmap is taken from a static field of the editor
                // activity rather than from data.
                if (resultCode == RESULT_OK)
                    addStickerFromBitmap(Bird_TextEditing_Activity.resultBitmap);
                break;
        }

    }

    /**
     * A first back press closes the options panel if it is open. Otherwise back opens the exit
     * dialog instead of leaving at once.
     */
    @Override
    public void onBackPressed() {

        if (panelVisible){

            optionsPanel.setVisibility(View.GONE);
            panelVisible = false;

        }else {

            showExitDialog(FrameEditorActivityNew.this);

        }


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newactivity_frame_edit);

        // If either storage permission is missing, only write permission is requested, with code
        // 110. Setup continues without waiting for the answer.
        if (ContextCompat.checkSelfPermission(
                FrameEditorActivityNew.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                FrameEditorActivityNew.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    FrameEditorActivityNew.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    110);
        }
        // Views are looked up here before any listener or method below uses them.
        pickImageButton = findViewById(R.id.pick_image);
        addTextButton = findViewById(R.id.add_text);
        addStickerButton = findViewById(R.id.add_sticker_btn);
        addStickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStickerPicker();
            }
        });

        canvasLayout = findViewById(R.id.canvasLayout);


        optionsButton = findViewById(R.id.options);
        saveButton = findViewById(R.id.save);
         photoView = findViewById(R.id.photoView);
        selectedImage = findViewById(R.id.selected_image);
        optionsLayout = findViewById(R.id.layout_options);
        stickerView = findViewById(R.id.sticker_view);
        optionsPanel = findViewById(R.id.optionsPanel);
        iconList = findViewById(R.id.icon_list);

        // Opens the image picker as soon as the screen is built, so choosing a photo comes first.
        showImagePickerDialog(FrameEditorActivityNew.this);
        //populating Icons
        iconItems = new ArrayList<>();

        // Adds one IconItem per id in StickerData.stickerIds, in that order. The adapter also
        // receives selectedImage, optionsLayout and optionsPanel along with the items.
        for (int i : StickerData.stickerIds) {
            iconItems.add(new IconItem(i));
        }
        iconAdapter = new IconAdapter(iconItems,selectedImage,optionsLayout,optionsPanel);
        // The icon list scrolls vertically and is not reversed.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        iconList.setLayoutManager(layoutManager);
        iconList.setAdapter(iconAdapter);

        //    icons for sticker view
        deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        zoomIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipIconEvent());

        // Gives the library sticker view its three corner icons for delete, zoom and flip, and
        // sets a white background.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        textSticker.setText("Hello, world!");
        textSticker.setTextColor(Color.WHITE);
        textSticker.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
        textSticker.init();


        // The text button opens Bird_TextEditing_Activity with request code 205, and its result is
        // added as a bitmap sticker in onActivityResult.
        addTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FrameEditorActivityNew.this, Bird_TextEditing_Activity.class);
                startActivityForResult(i, 205);

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // createStickerFile may return null. In that case a toast is shown and the editor
                // stays open.
                File file = StorageUtils.createStickerFile(FrameEditorActivityNew.this, "Sticker");

                if (file != null) {

                    // Writes the library stickerView to the file, opens the creations screen and
                    // finishes, so back does not return to this editor.
                    stickerView.save(file);
                    Toast.makeText(FrameEditorActivityNew.this, "Image saved Successfully", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent( FrameEditorActivityNew.this, Bird_MyCreationActivity.class);
                    startActivity(intent);
                    finish();

                } else {

                    Toast.makeText(FrameEditorActivityNew.this, "the file is null", Toast.LENGTH_SHORT).show();
                }



            }
        });


        // Shows the options panel and records that it is visible, for onBackPressed.
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                panelVisible = true;
                optionsPanel.setVisibility(View.VISIBLE);


            }
        });

        // Every callback is empty. notifyCurrentSticker forwards touches here, and nothing comes
        // of them.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {

            }

            @Override
            public void onStickerTouched(Sticker sticker) {

            }

            @Override
            public void onStickerZoomed(Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }

            @Override
            public void g(Sticker sticker) {

            }

            @Override
            public void h(Sticker sticker) {

            }
        });

        // Reopens the same crop picker so the photo can be replaced.
        pickImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showImagePickerDialog(FrameEditorActivityNew.this);

            }
        });

        backButton = findViewById(R.id.backButton);
        // Routes through onBackPressed so the button and the system back share the panel and exit
        // logic.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}

/*
 * printWords walks the menu's decor view depth first, parent before children. start then draws
 * that same view into an ARGB bitmap of its size and saves it as a PNG.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.Main_menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * Starts the app (its launcher, Main_menu) under Robolectric: prints the words the screen shows
 * and writes target/main_menu.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static void printWords(View view) {
        // isShown needs this view and every ancestor visible; buttons are TextViews too, so their
        // labels print.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printWords(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void start() throws Exception {
        View screen = ScreensTest.launch(Main_menu.class, null).getWindow().getDecorView();
        printWords(screen);
        // createBitmap throws on a zero width or height, so the decor must already be laid out by
        // setup().
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory; if target is missing there,
        // FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/main_menu.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/main_menu.png");
    }
}

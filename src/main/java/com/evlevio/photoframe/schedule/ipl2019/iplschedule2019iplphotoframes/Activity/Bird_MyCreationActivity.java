/*
 * Lists the non-empty PNG files in the creations folder, sorts them newest first and shows each as
 * a full-width picture in a grid, with a separate view shown when the list is empty. All the work
 * happens once in onCreate: the list is filled and sorted before the adapter is attached, and the
 * adapter reads that same list. A picture saved while this screen is open does not appear until
 * the screen is created again.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.StorageUtils;

/**
 * Shows the pictures the frame editor saved, newest first.
 */
public class Bird_MyCreationActivity extends AppCompatActivity {

    /**
     * Filled and sorted in onCreate before the adapter wraps it; the adapter holds this same list,
     * so any later change to it needs notifyDataSetChanged on the adapter.
     */
    public ArrayList<File> creations = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bird_my_creation_activity);

        findViewById(R.id.backBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // listFiles returns null when the folder does not exist yet (nothing was ever saved) or
        // cannot be read, hence the null check below.
        File[] files = StorageUtils.getCreationsFolder(this).listFiles();
        if (files != null) {
            for (File file : files) {
                // Zero-length files are skipped, such as a file StorageUtils.createStickerFile
                // made that was never written to.
                if (file.getName().endsWith(".png") && file.length() > 0) {
                    creations.add(file);
                }
            }
        }
        // Comparing b before a gives descending modification times, so the newest creation lands
        // at position 0.
        Collections.sort(creations, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        GridView grid = findViewById(R.id.creationsGrid);
        // The grid shows the noCreations view instead of itself while the adapter has no items.
        grid.setEmptyView(findViewById(R.id.noCreations));
        grid.setAdapter(new CreationsAdapter());
    }

    public class CreationsAdapter extends ArrayAdapter<File> {
        public CreationsAdapter() {
            // Resource 0 is never inflated because getView builds its own ImageView.
            super(Bird_MyCreationActivity.this, 0, creations);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when it is an ImageView; otherwise a new one is made.
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(Bird_MyCreationActivity.this);
            // 160 dp converted to pixels; at density 2.0 each cell is 320 px tall.
            int size = (int) (160 * getResources().getDisplayMetrics().density);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            // Decodes the whole file again every time a cell is bound; there is no cache.
            image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
            return image;
        }
    }
}

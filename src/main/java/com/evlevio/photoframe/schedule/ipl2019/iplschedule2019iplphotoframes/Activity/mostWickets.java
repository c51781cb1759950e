/*
 * Shows a grid of ten bowlers, each with a photo and a wicket total, and opens a detail dialog
 * when a cell is tapped. onCreate loads a banner ad, wires the back button and fills three
 * parallel arrays through loadPlayerData. It then attaches WicketsAdapter to the grid. The adapter
 * and the click listener both read those arrays by grid position, so loadPlayerData must run
 * before the adapter is set, and index i of every array must describe the same bowler.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;
import com.google.android.gms.ads.AdLoadRequest;
import com.google.android.gms.ads.AdView;

public class mostWickets extends AppCompatActivity {

    /**
     * Parallel arrays indexed by grid position. The counts are kept as strings because they go
     * straight into a TextView and into the dialog message.
     */
    public String[] playerNames, wicketCounts;
    public Integer[] photoIds;

    public class WicketsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows playerNames only, so wicketCounts and photoIds need at least
            // as many entries for every row to bind.
            return playerNames.length;
        }

        @Override
        public Object getItem(int position) {
            // These return placeholders. The click listener reads the arrays by position itself,
            // so nothing here relies on getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("WrongConstant")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused. Inflating with
            // a null parent means the XML root's layout attributes are not applied against the
            // grid.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View rowView = inflater.inflate(R.layout.powers_layout, null);

            TextView name = rowView.findViewById(R.id.title);
            TextView count = rowView.findViewById(R.id.powerno);
            ImageView image = rowView.findViewById(R.id.rImage);

            name.setText(playerNames[position]);
            count.setText(wicketCounts[position]);
            image.setImageResource(photoIds[position]);

            return rowView;
        }
    }

    /**
     * Builds a title-less dialog with the photo at position and the caller's text. Because it is
     * not cancelable, the back key and outside taps leave it open, and only closeBTN dismisses it.
     */
    public void showDetailDialog(int position, String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.powers_details);

        TextView headingName = dialog.findViewById(R.id.headingname);
        TextView closeBTN = dialog.findViewById(R.id.closeBTN);
        ImageView dImage = dialog.findViewById(R.id.dImage);

        dImage.setImageResource(photoIds[position]);
        headingName.setText(msg);

        closeBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Fills the arrays in rank order, highest count first. For example, position 0 pairs the first
     * name with "176" and R.drawable.malinga.
     */
    public final void loadPlayerData() {

        playerNames = new String[] {
                " Lasith Malinga",
                "Amit Mishra ",
                "Harbhajan Singh",
                "Piyush Chawla",
                "Dwayne Bravo",
                "Buneshwar Kumar",
                "R Ashwin",
                "SP Narine",
                "UT Yadav",
                "R Jadeja"
        };

        wicketCounts = new String[] {
                "176",
                "157",
                "156",
                "150",
                "147",
                "133",
                "125",
                "122",
                "119",
                "108"
        };

        photoIds = new Integer[] {
                R.drawable.malinga,
                R.drawable.mishra,
                R.drawable.harbhajan,
                R.drawable.piyush,
                R.drawable.bravo,
                R.drawable.bhuneshwar,
                R.drawable.ashwin,
                R.drawable.sunil,
                R.drawable.umesh,
                R.drawable.jadeja
        };
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_most_wickets);

        // The ad request is built with no targeting options and loads asynchronously into the
        // layout's adView.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdLoadRequest.Builder().build());

        ImageView backBTN = findViewById(R.id.backBTN);
        backBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This must come before the adapter is attached, because getCount reads playerNames.length
        // as soon as the grid lays out.
        loadPlayerData();

        GridView playerGrid = findViewById(R.id.wicketsGrid);

        WicketsAdapter adapter = new WicketsAdapter();
        playerGrid.setAdapter(adapter);

        playerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = playerNames[position];
                String cnt = wicketCounts[position];

                // For position 1 the message is that name (which keeps its trailing space), then "
                // Take ", then "157", then " Wickets in his IPL Career.".
                showDetailDialog(position, name + " Take "+ cnt + " Wickets in his IPL Career.");
            }
        });

    }
}

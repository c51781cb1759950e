/*
 * Shows a fixed list of three cricket grounds, each row giving a name, a city and an image, with a
 * banner ad loaded into a container above or beside the list. The inner adapter reads three
 * parallel arrays by row position. Those arrays must therefore be the same length, and getCount
 * takes it from groundNames.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class GroundsActivity extends AppCompatActivity {


    public String[] groundNames,groundCities;
    public Integer[] groundImages;
    /**
     * Created and loaded in onCreate, and released in onDestroy.
     */
    public AdView adView;

    @Override
    public void onBackPressed() {

        finish();

    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy so it is released while the activity
        // still exists.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groundslayout);


        // The banner's placement id comes from a string resource. The view is added to its
        // container before loadAd is called.
        adView = new AdView(this,getString(R.string.banner_groundsActivity), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        ImageView backBtn = findViewById(R.id.backButton);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();

            }
        });
        // The three arrays line up by index: index 1, for example, gives Dubai International
        // Cricket Stadium, Dubai and R.drawable.dubaistadium.
        groundNames = new String[]{"Sheikh Zayed Stadium","Dubai International Cricket Stadium","Sharjah Cricket Stadium"};
        groundCities = new String[]{"Abu Dhabi","Dubai","Sharjah"};
        groundImages = new Integer[]{R.drawable.zayedstadium,R.drawable.dubaistadium,R.drawable.sharjahstadium};

        ListView groundslist = findViewById(R.id.groundslistview);

        groundslist.setAdapter(new GroundsAdapter());



    }

    /**
     * An inner class, so it reads the activity's arrays directly.
     */
    public class GroundsAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return groundNames.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a row object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("WrongConstant")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each call inflates a new row and fills its three views from the arrays at this
            // position.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.ground_adapter_layout,null);
            TextView ground_city = view.findViewById(R.id.city_name);
            ImageView ground_image = view.findViewById(R.id.smallgroundimage);
            TextView ground_name = view.findViewById(R.id.ground_name);

            ground_name.setText(groundNames[position]);
            ground_city.setText(groundCities[position]);
            ground_image.setImageResource(groundImages[position]);


            return view;
        }
    }
}

/*
 * Lists the teams with their logos, and tapping a row starts playersActivity with that row's label
 * as the "teamName" extra. onCreate also starts two ads. A Google interstitial starts loading at
 * once, and a Handler checks once, 3000 ms later, whether it is ready to show. A Facebook native
 * banner loads with a listener whose onAdLoaded hands it to inflateAdView, which builds the banner
 * views inside native_banner_ad_container. onDestroy cancels the pending Handler callback and
 * destroys the banner.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoadRequest;
import com.google.android.gms.ads.InterstitialAdLoader;

import java.util.ArrayList;
import java.util.List;

public class teamsActivity extends AppCompatActivity {

    /**
     * Parallel arrays in list order. Each label is sent unchanged to playersActivity, which
     * selects a squad only on an exact string match.
     */
    public String[] teamNames;
    public Integer[] teamLogos;

    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public InterstitialAdLoader adHelper;
    public Handler handler;
    public final String tag = teamsActivity.class.getSimpleName();

    public class TeamsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return teamNames.length;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId both return the position itself, so the id passed to the click
            // listener equals the row index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("WrongConstant")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call with a null root, and convertView is never
            // reused.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View rowView = inflater.inflate(R.layout.teams_layout, null);

            ImageView logo = rowView.findViewById(R.id.lImage);
            TextView title = rowView.findViewById(R.id.teamTitle);

            title.setText(teamNames[position]);
            logo.setImageResource(teamLogos[position]);

            return rowView;
        }
    }

    /**
     * Reached only from onAdLoaded for the current ad. unregisterView clears any earlier
     * registration before new views are bound to the ad.
     */
    public final void inflateAdView(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        // Add the AdOptionsView
        LayoutInflater inflater = LayoutInflater.from(teamsActivity.this);
        // Inflating with attachToRoot false takes layout params from nativeAdLayout without
        // attaching, and the explicit addView then attaches the container.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_banner, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(teamsActivity.this, nativeBannerAd, nativeAdLayout);
        // The choices container is emptied first, so the options view added at index 0 is its only
        // child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Views that react to clicks on the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button respond to clicks. The MediaView is passed
        // as the ad's icon view.
        nativeBannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback on this handler, including the delayed
        // interstitial check, so it cannot run after the screen is gone. This happens before
        // super.onDestroy.
        handler.removeCallbacksAndMessages(null);
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams);

        ImageView backBTN = findViewById(R.id.backBTN);
        backBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This order must match teamLogos, and each string must equal a label tested in
        // playersActivity.loadSquad.
        teamNames = new String[] {
                "Chennai Super Kings (CSK)",
                "Mumbai Indians (MI)",
                "Kolkata Knight Riders (KKR)",
                "Royal Challengers Bangalore (RCB)",
                "Rajasthan Royals (RR)",
                "Sun Risers Hyderabad (SRH)",
                "Delhi Capitals (DC)",
                "Kings XI Punjab (KXIP)"
        };

        teamLogos = new Integer[] {
                R.drawable.csk,
                R.drawable.mi,
                R.drawable.kkr,
                R.drawable.rcb,
                R.drawable.rr,
                R.drawable.srh,
                R.drawable.dc,
                R.drawable.kxip
        };

        ListView listView = findViewById(R.id.teamsLV);

        TeamsAdapter adapter = new TeamsAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(teamsActivity.this, playersActivity.class);
                // The key "teamName" is the one playersActivity reads with getStringExtra.
                intent.putExtra("teamName", teamNames[position]);
                startActivity(intent);
            }
        });

        // Loading starts here, but nothing is shown until the delayed check in the Handler finds
        // the ad loaded.
        adHelper = new InterstitialAdLoader(this);
        adHelper.setAdUnitId(getString(R.string.ADMOB_INTER_ID));
        adHelper.loadAd(new AdLoadRequest.Builder().build());

        // The interstitial is shown only if it has finished loading by the 3000 ms mark. The check
        // runs once and is not repeated. Handler() binds to the main looper because onCreate runs
        // on the main thread. onDestroy removes it if the screen closes first.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adHelper.isLoaded())
                    adHelper.show();
            }
        }, 3000);

        //create the native facebook ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.FB_BANNER_ID));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                String message = "Native ad failed to load: " + adError.getErrorMessage();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAdView(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Loading is asynchronous. The listener's callbacks arrive later, and onAdLoaded is the
        // only one that changes the UI.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

}

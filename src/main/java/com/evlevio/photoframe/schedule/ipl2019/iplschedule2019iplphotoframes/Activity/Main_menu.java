/*
 * Menu screen whose five buttons each start one activity. onCreate inflates the layout first,
 * because opens looks up each button by id and would get null before setContentView.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;

/**
 * Launcher screen: one button per screen of the app.
 */
public class Main_menu extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        opens(R.id.teamsButton, teamsActivity.class);
        opens(R.id.wicketsButton, mostWickets.class);
        opens(R.id.groundsButton, GroundsActivity.class);
        opens(R.id.frameButton, FrameEditorActivityNew.class);
        opens(R.id.creationsButton, Bird_MyCreationActivity.class);
    }

    /**
     * Binds a button to start the given activity on top of this one; the menu stays in the back
     * stack. The listener captures screen, so each button keeps its own target.
     */
    public void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main_menu.this, screen));
            }
        });
    }
}

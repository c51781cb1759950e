/*
 * Robolectric tests that open the app's screens, press buttons and list rows, and check the intent
 * each press records, the list counts and the dialog texts. launch, clickRow and text are shared
 * with StartApp and TextEditorTest. Robolectric only records a started activity, so the tests
 * launch the next screen themselves from that intent, as squadFromTeams does.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.Bird_MyCreationActivity;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.FrameEditorActivityNew;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.GroundsActivity;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.Main_menu;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.mostWickets;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.playersActivity;
import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity.teamsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The menu and the team, squad, most-wickets and grounds screens, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() runs create, start and resume and makes the activity visible before returning; with
     * a null intent Robolectric makes a plain one for the class.
     */
    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks row `position` of the list; returns the row's view. */
    static android.view.View clickRow(AdapterView<?> list, int position) {
        // With no view to reuse, getView builds a detached row, so this works before layout and
        // for rows off screen.
        android.view.View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        return row;
    }

    static String text(android.view.View root, int id) {
        // Throws, failing the test, when id is missing under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensEachScreen() {
        Main_menu menu = launch(Main_menu.class, null);
        // These are parallel arrays: button i must start screens[i], so keep their order and
        // length matched.
        int[] buttons = {R.id.teamsButton, R.id.wicketsButton, R.id.groundsButton, R.id.frameButton, R.id.creationsButton};
        Class<?>[] screens = {teamsActivity.class, mostWickets.class, GroundsActivity.class,
                FrameEditorActivityNew.class, Bird_MyCreationActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // The intent is taken right after each click, so intents pair with buttons; a click
            // that starts nothing gives null, and the next line throws.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    private playersActivity squadFromTeams(int teamRow) {
        teamsActivity teams = launch(teamsActivity.class, null);
        AdapterView<?> list = teams.findViewById(R.id.teamsLV);
        assertEquals(8, list.getAdapter().getCount());
        clickRow(list, teamRow);
        Intent started = shadowOf(teams).getNextStartedActivity();
        assertEquals(playersActivity.class.getName(), started.getComponent().getClassName());
        // The squad screen is built from the recorded intent, so the extras the teams screen set
        // reach it.
        return launch(playersActivity.class, started);
    }

    @Test
    public void teamOpensItsSquadAndAPlayerDialog() {
        playersActivity squad = squadFromTeams(1);
        assertEquals("Mumbai Indians (MI)", squad.teamName);
        AdapterView<?> grid = squad.findViewById(R.id.playerGrid);
        assertEquals(24, grid.getAdapter().getCount());

        android.view.View row = clickRow(grid, 4);
        assertEquals("Chris Lynn", text(row, R.id.title));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's views hang under its window's decor view, not under the activity.
        assertEquals("Chris Lynn", text(dialog.getWindow().getDecorView(), R.id.headingname));
        dialog.findViewById(R.id.closeBTN).performClick();
        assertFalse(dialog.isShowing());

        // Team row 7 has 25 players against 24 for row 1, so the count follows the chosen team.
        assertEquals(25, ((AdapterView<?>) squadFromTeams(7).findViewById(R.id.playerGrid)).getAdapter().getCount());
    }

    @Test
    public void eachPhotoBelongsToOnePlayer() {
        // Maps a photo id to the first trimmed name shown with it. putIfAbsent returns that
        // earlier name, or null, so a photo reused for another player fails while a repeated name
        // passes: id 5 kept for A, then met with B, returns A.
        java.util.Map<Integer, String> owners = new java.util.HashMap<>();
        for (int team = 0; team < 8; team++) {
            playersActivity squad = squadFromTeams(team);
            for (int i = 0; i < squad.playerNames.length; i++) {
                // Trimmed so surrounding spaces alone don't make another player; photoIds must be
                // at least as long as playerNames.
                String name = squad.playerNames[i].trim();
                String owner = owners.putIfAbsent(squad.photoIds[i], name);
                assertTrue(name + " shows the photo of " + owner, owner == null || owner.equals(name));
            }
        }
    }

    @Test
    public void unknownTeamShowsAnEmptySquad() {
        // The name lacks the " (MI)" the listed team carries, so a squad is expected only for an
        // exact match.
        playersActivity squad = launch(playersActivity.class,
                new Intent().putExtra("teamName", "Mumbai Indians"));
        assertEquals(0, ((AdapterView<?>) squad.findViewById(R.id.playerGrid)).getAdapter().getCount());
    }

    @Test
    public void mostWicketsDialogSaysTheCount() {
        mostWickets screen = launch(mostWickets.class, null);
        AdapterView<?> grid = screen.findViewById(R.id.wicketsGrid);
        assertEquals(10, grid.getAdapter().getCount());
        clickRow(grid, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The two spaces after the name are part of the expected text.
        assertEquals("Amit Mishra  Take 157 Wickets in his IPL Career.",
                text(dialog.getWindow().getDecorView(), R.id.headingname));
        dialog.findViewById(R.id.closeBTN).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void groundsListTheirCities() {
        GroundsActivity screen = launch(GroundsActivity.class, null);
        AdapterView<?> list = screen.findViewById(R.id.groundslistview);
        String[] cities = {"Abu Dhabi", "Dubai", "Sharjah"};
        // Runs the main looper's pending work so the list lays out its rows; getChildCount counts
        // only rows built as children, unlike the adapter counts used elsewhere.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(screen.groundNames[i], text(list.getChildAt(i), R.id.ground_name));
            assertEquals(cities[i], text(list.getChildAt(i), R.id.city_name));
        }
    }
}

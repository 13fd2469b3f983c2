/*
 * Checks the More apps screen reached from the options menu. Its list has five rows, and each row
 * shows its map's title, description, size and a distinct thumbnail. A tapped row starts a view
 * intent for a market details link built from that app's id. A position past the list gives an
 * intent with no data, and a device with nothing to handle the link does not crash.
 */
package com.ixreza.mantra_stotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    private static final String[] STORE_IDS = {"com.example.hanumanchalisa", "com.example.mantra_stotra",
            "com.example.manacheshlok", "com.example.haripath", "com.example.tictactoe"};

    @Test
    public void menuOpensFiveAppsAndTappingOneOpensItsStorePage() {
        LandingPage home = Screens.home();
        // A PopupMenu supplies a real Menu object to pass to onCreateOptionsMenu without needing
        // an action bar.
        Menu menu = new PopupMenu(home, null).getMenu();
        home.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.more_apps);
        assertEquals(home.getString(R.string.more_apps), item.getTitle().toString());
        home.onOptionsItemSelected(item);
        MoreApps moreApps = Screens.next(home, MoreApps.class);

        ListView list = moreApps.findViewById(R.id.listView);
        assertEquals(5, list.getAdapter().getCount());
        Set<Integer> thumbnails = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            View row = list.getAdapter().getView(i, null, list);
            HashMap<?, ?> app = (HashMap<?, ?>) list.getAdapter().getItem(i);
            assertEquals(app.get("app_title"), text(row, R.id.app_title));
            assertEquals(app.get("app_description"), text(row, R.id.app_description));
            assertEquals(app.get("app_size"), text(row, R.id.app_size));
            // getCreatedFromResId reports the resource the drawable was loaded from, so it must
            // equal thumb_url parsed as an id.
            int thumbnail = shadowOf(((ImageView) row.findViewById(R.id.thumbnail)).getDrawable()).getCreatedFromResId();
            assertEquals(app.get("thumb_url"), String.valueOf(thumbnail));
            thumbnails.add(thumbnail);
        }
        // Five different ids in the set means no two apps share a thumbnail.
        assertEquals(5, thumbnails.size());

        // The click listener must work with a null row view, using only the position.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.hanumanchalisa", intent.getDataString());
    }

    @Test
    public void eachPositionOpensItsOwnAppsStorePage() {
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();
        ListView list = moreApps.findViewById(R.id.listView);
        // The loop runs one past the end. Position 5 has no store id, so the started intent
        // carries no data.
        for (int position = 0; position <= STORE_IDS.length; position++) {
            // Calling the listener directly lets the test pass a position that the adapter has no
            // row for.
            list.getOnItemClickListener().onItemClick(list, null, position, position);
            Intent intent = shadowOf(moreApps).getNextStartedActivity();
            if (position == STORE_IDS.length) {
                assertNull(intent.getData());
            } else {
                assertEquals("market://details?id=" + STORE_IDS[position], intent.getDataString());
            }
        }
    }

    @Test
    public void tappingAnAppWithNoStoreOnTheDeviceDoesNotCrash() {
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();
        // With activity checking on, starting an intent that no activity resolves throws. The
        // click must absorb that, and nothing is recorded as started.
        shadowOf(moreApps.getApplication()).checkActivities(true);
        ListView list = moreApps.findViewById(R.id.listView);
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(moreApps).getNextStartedActivity());
    }

    /**
     * Reads a TextView's text in a row as a plain String.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

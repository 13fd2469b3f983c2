/*
 * Checks the category list screen. Opening it from the home screen, the screen title and list
 * contents follow the type number in its intent. Rows are drawn in opaque black, and the type
 * survives recreation. Types outside 1 to 5 fall back to the app name and the aarti list.
 */
package com.ixreza.mantra_stotra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AaratiListActivityTest {

    @Test
    public void categoryListShowsItsTitlesInBlackAndKeepsItsTypeWhenRecreated() {
        // The blocks button starts the list for type 4, the chalisa category, and the list is
        // built from the intent that the home screen started.
        LandingPage home = Screens.home();
        home.findViewById(R.id.blocks).performClick();
        AaratiListActivity list = Screens.next(home, AaratiListActivity.class);
        assertEquals(list.getString(R.string.chalisa), list.getTitle().toString());
        assertArrayEquals(MantraCatalog.chalisaTitles, titles(list));
        TextView row = (TextView) MantraCatalog.listView.getAdapter().getView(0, null, MantraCatalog.listView);
        assertEquals(MantraCatalog.chalisaTitles[0], row.getText().toString());
        // 0xFF000000 is opaque black.
        assertEquals(0xFF000000, row.getCurrentTextColor());

        // A second controller is built from the same intent so that recreate() can run on it. The
        // type must then come back from saved or intent state, not from the first instance.
        ActivityController<AaratiListActivity> controller =
                Robolectric.buildActivity(AaratiListActivity.class, list.getIntent()).setup();
        controller.recreate();
        assertEquals(4, controller.get().mantraType);
        assertArrayEquals(MantraCatalog.chalisaTitles, titles(controller.get()));
    }

    @Test
    public void typeChoosesTitleAndList() {
        // Index is the type. 0 and 6 lie outside 1 to 5, and both expect the app name and the
        // aarti list.
        int[] titles = {R.string.app_name, R.string.aarti, R.string.mantra, R.string.stotra,
                R.string.chalisa, R.string.ashtakam, R.string.app_name};
        String[][] lists = {MantraCatalog.aartiTitles, MantraCatalog.aartiTitles, MantraCatalog.mantraTitles,
                MantraCatalog.stotraTitles, MantraCatalog.chalisaTitles, MantraCatalog.ashtakamTitles,
                MantraCatalog.aartiTitles};
        for (int type = 0; type < titles.length; type++) {
            // The list screen reads its type from the "aNumber" extra.
            Intent intent = new Intent().putExtra("aNumber", type);
            AaratiListActivity list = Robolectric.buildActivity(AaratiListActivity.class, intent).setup().get();
            assertEquals(list.getString(titles[type]), list.getTitle().toString());
            assertArrayEquals(lists[type], titles(list));
        }
    }

    /**
     * Reads every adapter item as a String, so the list's items must be the title strings
     * themselves.
     */
    private static String[] titles(AaratiListActivity list) {
        ListAdapter adapter = ((ListView) list.findViewById(R.id.listView)).getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = (String) adapter.getItem(i);
        }
        return titles;
    }
}

/*
 * Checks the reading screen. A tapped row in the aarti list opens that row's text at size 22 with
 * scrolling, and the title and text survive recreation. For each of the five types, every position
 * in its title table shows text starting with that title and a newline. Positions just outside the
 * table show blank text.
 */
package com.ixreza.mantra_stotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    @Test
    public void tappedRowOpensItsTextAndKeepsItWhenRecreated() {
        LandingPage home = Screens.home();
        // behaviour_hideable is the first category button, so the list opened is type 1 and uses
        // aarti titles.
        home.findViewById(R.id.behaviour_hideable).performClick();
        AaratiListActivity list = Screens.next(home, AaratiListActivity.class);
        ListView listView = list.findViewById(R.id.listView);
        // Row 9's own view is passed along with position and id 9, just as a real tap would supply
        // them.
        listView.performItemClick(listView.getAdapter().getView(9, null, listView), 9, 9);
        ReadActivity read = Screens.next(list, ReadActivity.class);
        assertEquals(MantraCatalog.aartiTitles[9], read.getTitle().toString());
        assertEquals(read.getString(R.string.text_01), read.textView.getText().toString());
        // Every text begins with its title on a line of its own; the loop below relies on the same
        // rule.
        assertTrue(read.textView.getText().toString().startsWith(MantraCatalog.aartiTitles[9] + "\n"));
        // getTextSize reports the size in pixels.
        assertEquals(22f, read.textView.getTextSize(), 0.01f);
        assertTrue(read.textView.getMovementMethod() instanceof ScrollingMovementMethod);

        // Rebuilding from the same intent and recreating checks that title and text are restored,
        // not lost with the first instance.
        ActivityController<ReadActivity> controller =
                Robolectric.buildActivity(ReadActivity.class, read.getIntent()).setup();
        controller.recreate();
        assertEquals(MantraCatalog.aartiTitles[9], controller.get().getTitle().toString());
        assertEquals(read.getString(R.string.text_01), controller.get().textView.getText().toString());
    }

    @Test
    public void eachTablePositionShowsThatTitlesTextAndOutsideTheTableIsBlank() {
        // The screen starts from type 1 at position 28, which shows blank text.
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, new Intent()
                .putExtra("type", 1).putExtra("selectedItemPosition", 28)).setup().get();
        assertEquals("", read.textView.getText().toString());
        String[][] lists = {MantraCatalog.aartiTitles, MantraCatalog.mantraTitles, MantraCatalog.stotraTitles,
                MantraCatalog.chalisaTitles, MantraCatalog.ashtakamTitles};
        for (int type = 1; type <= lists.length; type++) {
            String[] titles = lists[type - 1];
            // The range runs from -1 to titles.length inclusive, so both neighbours of the table
            // are checked and must give "".
            for (int position = -1; position <= titles.length; position++) {
                show(read, type, position);
                String text = read.textView.getText().toString();
                if (position < 0 || position == titles.length) {
                    assertEquals("", text);
                } else {
                    // The message, such as "3/7", names the failing type and position.
                    assertTrue(type + "/" + position, text.startsWith(titles[position] + "\n"));
                }
            }
        }
        // setType707Text gives blank text for 0 and the text_vid string for 3.
        read.setType707Text(0);
        assertEquals("", read.textView.getText().toString());
        read.setType707Text(3);
        assertEquals(read.getString(R.string.text_vid), read.textView.getText().toString());
    }

    /**
     * Types 1 to 4 call their own setter, and any other value falls through to setType5Text.
     */
    private static void show(ReadActivity read, int type, int position) {
        switch (type) {
            case 1: read.setType1Text(position); break;
            case 2: read.setType2Text(position); break;
            case 3: read.setType3Text(position); break;
            case 4: read.setType4Text(position); break;
            default: read.setType5Text(position); break;
        }
    }
}

/*
 * Checks the home screen started from the launcher intent. It has the app title, five category
 * buttons, each with its word and a background that changes colour when pressed, and a banner.
 * Each button must open the list of its own category, and back must finish the screen.
 */
package com.ixreza.mantra_stotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {

    /**
     * Both arrays are aligned by index: button i shows word i and opens list type i + 1.
     */
    private static final int[] BUTTONS = {R.id.behaviour_hideable, R.id.bottomSheet, R.id.btnVrat,
            R.id.blocks, R.id.behaviour_hideable_swipe_distance};
    private static final int[] WORDS = {R.string.aarti, R.string.mantra, R.string.stotra,
            R.string.chalisa, R.string.ashtakam};

    @Test
    public void homeScreenShowsTitleFiveCategoriesAndBanner() {
        LandingPage home = Screens.home();
        assertEquals(home.getString(R.string.app_name), home.getTitle().toString());
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = home.findViewById(BUTTONS[i]);
            assertEquals(home.getString(WORDS[i]), button.getText().toString());
            ColorStateList colors = ((GradientDrawable) button.getBackground()).getColor();
            // The pressed-state colour must differ from the default, so a tap gives visible
            // feedback.
            assertNotEquals(colors.getDefaultColor(),
                    colors.getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        }
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void eachButtonOpensItsCategoryList() {
        LandingPage home = Screens.home();
        for (int i = 0; i < BUTTONS.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            // performClick starts the activity at once, so each iteration picks up the intent of
            // the click just made.
            assertEquals(i + 1, Screens.next(home, AaratiListActivity.class).mantraType);
        }
    }

    @Test
    public void backClosesTheScreen() {
        LandingPage home = Screens.home();
        // Back must finish the home screen rather than leave it running.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}

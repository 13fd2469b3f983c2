/*
 * Shows one stored text in a scrolling TextView and sets the screen title, choosing the text by a
 * group number and a position within that group. onCreate reads the group, position and title from
 * the saved state when the activity is being recreated, or else from the extras of the launching
 * Intent. It then calls the matching setTypeNText method, which maps the position to a string
 * resource. An unknown group or position leaves the view blank. onSaveInstanceState writes the
 * three values back under the keys that onCreate reads on recreation.
 */
package com.ixreza.mantra_stotra;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class ReadActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Assigned in onCreate before any setter runs, and every setTypeNText method writes to it, so
     * those methods must not be called before onCreate.
     */
    public TextView textView;
    /**
     * selectedType picks which setTypeNText method handles selectedIndex (1 to 5 or 707). Both
     * values are saved and restored across recreation.
     */
    int selectedType, selectedIndex;
    /**
     * Shown as the activity title and kept across recreation together with the type and index.
     */
    String selectedTitle;
    /**
     * Handles group 1, positions 0 to 27. The resource name does not follow the position: 0 shows
     * text_00, 1 shows text_10, and 2 to 8 show text_20 to text_26.
     */
    public void setType1Text(int position)
    {
        switch (position)
        {
            case 0:
                textView.setText(R.string.text_00);
                break;
            case 1:
                textView.setText(R.string.text_10);
                break;
            case 2:
                textView.setText(R.string.text_20);
                break;
            case 3:
                textView.setText(R.string.text_21);
                break;
            case 4:
                textView.setText(R.string.text_22);
                break;
            case 5:
                textView.setText(R.string.text_23);
                break;
            case 6:
                textView.setText(R.string.text_24);
                break;
            case 7:
                textView.setText(R.string.text_25);
                break;
            case 8:
                textView.setText(R.string.text_26);
                break;

            // Positions 9 to 17 show text_01 to text_09, so a new entry needs its own case rather
            // than a number derived from the position.
            case 9:
                textView.setText(R.string.text_01);
                break;

            case 10:
                textView.setText(R.string.text_02);
                break;

            case 11:
                textView.setText(R.string.text_03);
                break;

            case 12:
                textView.setText(R.string.text_04);
                break;

            case 13:
                textView.setText(R.string.text_05);
                break;

            case 14:
                textView.setText(R.string.text_06);
                break;

            case 15:
                textView.setText(R.string.text_07);
                break;

            case 16:
                textView.setText(R.string.text_08);
                break;

            case 17:
                textView.setText(R.string.text_09);
                break;
            // Positions 18 to 26 show text_11 to text_19.
            case 18:
                textView.setText(R.string.text_11);
                break;
            case 19:
                textView.setText(R.string.text_12);
                break;
            case 20:
                textView.setText(R.string.text_13);
                break;
            case 21:
                textView.setText(R.string.text_14);
                break;
            case 22:
                textView.setText(R.string.text_15);
                break;
            case 23:
                textView.setText(R.string.text_16);
                break;
            case 24:
                textView.setText(R.string.text_17);
                break;
            case 25:
                textView.setText(R.string.text_18);
                break;
            case 26:
                textView.setText(R.string.text_19);
                break;
            // text_27 sits at the end of the list, apart from text_20 to text_26 at positions 2 to
            // 8.
            case 27:
                textView.setText(R.string.text_27);
                break;

            // Any position outside 0 to 27, including a negative one, blanks the view instead of
            // leaving stale text or throwing.
            default:
                textView.setText("");
                break;
        }
    }

    /**
     * Handles group 5, where positions 0 to 6 map in order to text5_00 to text5_06. Any other
     * position blanks the view.
     */
    public void setType5Text(int position)
    {
        switch (position)
        {
            case 0:
                textView.setText(R.string.text5_00);
                break;
            case 1:
                textView.setText(R.string.text5_01);
                break;
            case 2:
                textView.setText(R.string.text5_02);
                break;
            case 3:
                textView.setText(R.string.text5_03);
                break;
            case 4:
                textView.setText(R.string.text5_04);
                break;
            case 5:
                textView.setText(R.string.text5_05);
                break;
            case 6:
                textView.setText(R.string.text5_06);
                break;

            default:
                textView.setText("");
                break;
        }
    }

    /**
     * Handles group 4. Positions 0 to 8 show text4_00 to text4_08, then the numbering skips ahead,
     * so position 9 shows text4_10 and 16 shows text4_17. No case here shows text4_09.
     */
    public void setType4Text(int position)
    {
        switch (position)
        {
            case 0:
                textView.setText(R.string.text4_00);
                break;
            case 1:
                textView.setText(R.string.text4_01);
                break;
            case 2:
                textView.setText(R.string.text4_02);
                break;
            case 3:
                textView.setText(R.string.text4_03);
                break;
            case 4:
                textView.setText(R.string.text4_04);
                break;
            case 5:
                textView.setText(R.string.text4_05);
                break;
            case 6:
                textView.setText(R.string.text4_06);
                break;
            case 7:
                textView.setText(R.string.text4_07);
                break;
            case 8:
                textView.setText(R.string.text4_08);
                break;

            case 9:
                textView.setText(R.string.text4_10);
                break;
            case 10:
                textView.setText(R.string.text4_11);
                break;
            case 11:
                textView.setText(R.string.text4_12);
                break;
            case 12:
                textView.setText(R.string.text4_13);
                break;
            case 13:
                textView.setText(R.string.text4_14);
                break;
            case 14:
                textView.setText(R.string.text4_15);
                break;
            case 15:
                textView.setText(R.string.text4_16);
                break;
            case 16:
                textView.setText(R.string.text4_17);
                break;


            default:
                textView.setText("");
                break;
        }
    }

    /**
     * Handles group 2 with a shuffled order. Positions 0 and 1 show text2_00 and text2_01, 2 to 8
     * show text2_11 to text2_17, 9 to 17 show text2_02 to text2_10, 18 shows text2_21 and 19 shows
     * text2_18.
     */
    public void setType2Text(int position)
    {
        switch (position)
        {
            case 0:
                textView.setText(R.string.text2_00);
                break;
            case 1:
                textView.setText(R.string.text2_01);
                break;
            case 2:
                textView.setText(R.string.text2_11);
                break;
            case 3:
                textView.setText(R.string.text2_12);
                break;
            case 4:
                textView.setText(R.string.text2_13);
                break;
            case 5:
                textView.setText(R.string.text2_14);
                break;
            case 6:
                textView.setText(R.string.text2_15);
                break;
            case 7:
                textView.setText(R.string.text2_16);
                break;
            case 8:
                textView.setText(R.string.text2_17);
                break;

            case 9:
                textView.setText(R.string.text2_02);
                break;
            case 10:
                textView.setText(R.string.text2_03);
                break;
            case 11:
                textView.setText(R.string.text2_04);
                break;
            case 12:
                textView.setText(R.string.text2_05);
                break;
            case 13:
                textView.setText(R.string.text2_06);
                break;
            case 14:
                textView.setText(R.string.text2_07);
                break;
            case 15:
                textView.setText(R.string.text2_08);
                break;
            case 16:
                textView.setText(R.string.text2_09);
                break;
            case 17:
                textView.setText(R.string.text2_10);
                break;
            case 18:
                textView.setText(R.string.text2_21);
                break;

            case 19:
                textView.setText(R.string.text2_18);
                break;

            default:
                textView.setText("");
                break;
        }
    }

    /**
     * Handles group 707, whose positions start at 1, so position 0 falls through to the default
     * and shows nothing.
     */
    public void setType707Text(int position)
    {
        switch (position)
        {
            case 1:
                textView.setText(R.string.text_shree7);
                break;
            case 2:
                textView.setText(R.string.text_ung);
                break;
            case 3:
                textView.setText(R.string.text_vid);
                break;
            default:
                textView.setText("");
                break;
        }
    }


    /**
     * Handles group 3. Positions 0 to 8 map in order to text3_00 to text3_08, and position 9 shows
     * text3_10.
     */
    public void setType3Text(int position)
    {
        switch (position)
        {
            case 0:
                textView.setText(R.string.text3_00);
                break;
            case 1:
                textView.setText(R.string.text3_01);
                break;
            case 2:
                textView.setText(R.string.text3_02);
                break;
            case 3:
                textView.setText(R.string.text3_03);
                break;
            case 4:
                textView.setText(R.string.text3_04);
                break;
            case 5:
                textView.setText(R.string.text3_05);
                break;
            case 6:
                textView.setText(R.string.text3_06);
                break;
            case 7:
                textView.setText(R.string.text3_07);
                break;
            case 8:
                textView.setText(R.string.text3_08);
                break;

            case 9:
                textView.setText(R.string.text3_10);
                break;

            default:
                textView.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a TextView with id bigtv, because the next lines use it without
        // a check.
        setContentView(R.layout.content_main);

        textView = findViewById(R.id.bigtv);
        // Lets the TextView scroll long text by itself, so no surrounding ScrollView is needed.
        textView.setMovementMethod(new ScrollingMovementMethod());
        // The single-argument setTextSize takes scaled pixels (sp), so this size follows the
        // user's font-scale setting.
        textView.setTextSize(22);

        // A non-null bundle means the activity is being recreated, for example after a rotation,
        // so the saved values are used in place of the Intent extras. These keys differ from the
        // extra keys and must match those in onSaveInstanceState.
        if(savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("SelectedItemIndex");
            selectedType = savedInstanceState.getInt("SelectedItemtype");
            selectedTitle = savedInstanceState.getString("SelectedItemTitle");
        }else {
            // The launching Intent must carry extras. Bundle.getInt returns 0 for a missing key,
            // so a missing "type" becomes 0, matches no case below, and leaves the view blank.
            selectedIndex = getIntent().getExtras().getInt("selectedItemPosition");
            selectedType = getIntent().getExtras().getInt("type");
            selectedTitle = getIntent().getExtras().getString("selectedItemTitle");
        }

        setTitle(selectedTitle);
        // Each group has its own position-to-resource table. Group 707 is handled by the same path
        // as 1 to 5, and any other value, such as 0 or 6, gives empty text.
        switch (selectedType)
        {
            case 1: setType1Text(selectedIndex); break;
            case 2: setType2Text(selectedIndex); break;
            case 3: setType3Text(selectedIndex); break;
            case 4: setType4Text(selectedIndex); break;
            case 5: setType5Text(selectedIndex); break;
            case 707: setType707Text(selectedIndex); break;
            default: textView.setText("");break;
        }
    }
    /**
     * Returning true lets the options menu be displayed, but no menu resource is inflated here, so
     * it holds only what the base class adds.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Handles no items of its own. Every selection goes to the AppCompatActivity default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must be spelled exactly as onCreate reads them, including the lowercase "t"
        // in "SelectedItemtype". A mismatch would restore 0 or null and show a blank page with no
        // title.
        outState.putInt("SelectedItemIndex", selectedIndex);
        outState.putString("SelectedItemTitle", selectedTitle);
        outState.putInt("SelectedItemtype", selectedType);
    }
}

/*
 * Shows one of five title lists chosen by an integer type, and opens ReadActivity for the tapped
 * title, sending its position, its title and the type. The type arrives as "aNumber" in the
 * launching intent, is saved as "aNumberValue" by onSaveInstanceState, and is read back from that
 * key when the activity is recreated. While the screen lives, its list view is published in
 * MantraCatalog.listView, and onDestroy clears that field only if it still points at this screen's
 * list.
 */
package com.ixreza.mantra_stotra;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import common.BaseActivity;

public class AaratiListActivity extends BaseActivity {
    /**
     * onCreate maps 1 to aarti, 2 to mantra, 3 to stotra, 4 to chalisa and 5 to ashtakam. Any
     * other value keeps the aarti list and sets no title.
     */
    public int mantraType;

    /**
     * Each row shows one string from the given array in black, inside R.layout.list_item.
     */
    private class TitleAdapter extends ArrayAdapter {
        private final Context context;
        private final String[] titles;

        public TitleAdapter(Context context, String[] titles) {
            super(context, R.layout.list_item, titles);
            this.context = context;
            this.titles = titles;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused. attachToRoot is
            // false because the list adds the returned row itself.
            View itemView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item, parent, false);
            TextView textView = itemView.findViewById(R.id.title_text);
            textView.setText(this.titles[position]);
            textView.setTextColor(Color.BLACK);
            return itemView;
        }
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed comes from BaseActivity. If it throws, the default back behaviour runs
        // instead.
        try {
            handleBackPressed();
        } catch (Exception ignored) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        ArrayAdapter arrayAdapter;
        String key;
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        // Restored state and the launching intent keep the list type under different keys
        if (bundle != null) {
            key = "aNumberValue";
        } else {
            bundle = getIntent().getExtras();
            key = "aNumber";
        }
        // The same int is read from whichever bundle was picked above.
        this.mantraType = bundle.getInt(key);
        // The aarti list is the default and is kept when the type matches none of 1 to 5.
        arrayAdapter = new TitleAdapter(this, MantraCatalog.aartiTitles);
        // The nested checks pick the list by type. For example, 4 fails the first three tests and
        // takes the chalisa branch.
        if (this.mantraType != 1) {
            if (this.mantraType != 2) {
                if (this.mantraType != 3) {
                    if (this.mantraType != 4) {
                        if (this.mantraType == 5) {
                            setTitle(getResources().getText(R.string.ashtakam));
                            arrayAdapter = new TitleAdapter(this, MantraCatalog.ashtakamTitles);
                        }
                    } else {
                        setTitle(getResources().getText(R.string.chalisa));
                        arrayAdapter = new TitleAdapter(this, MantraCatalog.chalisaTitles);
                    }
                } else {
                    setTitle(getResources().getText(R.string.stotra));
                    arrayAdapter = new TitleAdapter(this, MantraCatalog.stotraTitles);
                }
            } else {
                setTitle(getResources().getText(R.string.mantra));
                arrayAdapter = new TitleAdapter(this, MantraCatalog.mantraTitles);
            }
        } else {
            setTitle(getResources().getText(R.string.aarti));
            arrayAdapter = new TitleAdapter(this, MantraCatalog.aartiTitles);
        }
        MantraCatalog.listView = findViewById(R.id.listView);
        MantraCatalog.listView.setAdapter(arrayAdapter);
        MantraCatalog.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int position, long id) {
                Intent intent = new Intent(AaratiListActivity.this, ReadActivity.class);
                // Each item is a String from the array the adapter was built on, so the cast holds
                // and position indexes that same array.
                String title = (String) adapterView.getItemAtPosition(position);
                intent.putExtra("selectedItemPosition", position);
                // The type travels with the position and title so that they stay paired with the
                // list they came from.
                intent.putExtra("type", AaratiListActivity.this.mantraType);
                intent.putExtra("selectedItemTitle", title);
                AaratiListActivity.this.startActivity(intent);
            }
        });
        setupViews();
        setupAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onDestroy() {
        // Lets go of the shared list view, so it doesn't keep this finished screen alive.
        if (MantraCatalog.listView == findViewById(R.id.listView)) {
            // Comparing identity leaves the field alone if a newer instance has already replaced
            // it.
            MantraCatalog.listView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key differs from the intent extra's key, and onCreate reads it whenever a saved
        // bundle exists.
        outState.putInt("aNumberValue", this.mantraType);
    }
}

/*
 * Turns a list of string maps into list rows, one map per row. Each row shows the map's app_title,
 * app_description and app_size values and a thumbnail image. The image's resource id is parsed
 * from the thumb_url value. getView fills a recycled row when the list offers one and inflates a
 * new row otherwise.
 */
package common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixreza.mantra_stotra.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per app: thumbnail, title, description and size, read from the app's map.
 */
public class AppListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<HashMap<String, String>> apps;

    /**
     * The list is kept by reference, not copied, so getCount and getView always read its current
     * contents.
     */
    public AppListAdapter(Activity activity, ArrayList<HashMap<String, String>> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return this.apps.size();
    }

    @Override
    public Object getItem(int position) {
        return this.apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id names a different app once the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated with attachToRoot false because the ListView attaches the returned
        // row itself.
        View row = convertView != null ? convertView
                : this.activity.getLayoutInflater().inflate(R.layout.app_list_row, parent, false);
        // Every map needs a numeric thumb_url: a missing or non-numeric value makes
        // Integer.parseInt throw while the row is being built.
        HashMap<String, String> app = this.apps.get(position);
        ((TextView) row.findViewById(R.id.app_title)).setText(app.get("app_title"));
        ((TextView) row.findViewById(R.id.app_description)).setText(app.get("app_description"));
        ((TextView) row.findViewById(R.id.app_size)).setText(app.get("app_size"));
        // thumb_url holds the drawable resource id as a decimal string.
        ((ImageView) row.findViewById(R.id.thumbnail)).setImageResource(Integer.parseInt(app.get("thumb_url")));
        return row;
    }
}

/*
 * Holds the behaviour that the screens subclassing it share. It binds and loads the banner,
 * finishes the screen on back, and adds a More apps menu item that starts MoreApps.
 */
package common;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixreza.mantra_stotra.MoreApps;
import com.ixreza.mantra_stotra.R;

/**
 * What the app's screens share: the banner, back handling and the options menu that opens
 * MoreApps.
 */
public class BaseActivity extends AppCompatActivity {

    protected AdView adView;

    /**
     * Binds the shared views; call it after setContentView.
     */
    protected void setupViews() {
        // setupAds dereferences this field, so setupViews must run before it.
        this.adView = findViewById(R.id.adView);
    }

    protected void setupAds() {
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    protected void handleBackPressed() {
        // Back simply closes this screen and returns to whatever started it.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.more_apps, Menu.NONE, R.string.more_apps);
        // Passing super's result through leaves any menu it builds intact.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items other than more_apps are handed to super, so subclasses and the framework still
        // handle their own items.
        if (menuItem.getItemId() == R.id.more_apps) {
            startActivity(new Intent(this, MoreApps.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

/*
 * Landing screen with five buttons, each given its own generated background and this activity as
 * its click listener. A tap maps the button's id to a list type from 1 to 5 and starts
 * AaratiListActivity with that type as the "aNumber" extra. The mobile ads SDK is initialized here
 * before BaseActivity's setupViews and setupAds run.
 */
package com.ixreza.mantra_stotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import common.BaseActivity;
import common.DrawableUtils;

public class LandingPage extends BaseActivity implements View.OnClickListener{

    private Button fifthButton;
    private Button firstButton;
    private Button fourthButton;
    private Button secondButton;
    private Button thirdButton;


    @Override
    public void onBackPressed() {
        try {
            handleBackPressed();
        } catch (Exception ignored) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Each button opens the list of its own type
        int type = 0;
        // behaviour_hideable maps to 1, bottomSheet to 2, btnVrat to 3, blocks to 4 and
        // behaviour_hideable_swipe_distance to 5. Any other id leaves type at 0.
        switch (view.getId()) {
            case R.id.behaviour_hideable:
                type = 1;
                break;
            case R.id.behaviour_hideable_swipe_distance:
                type = 5;
                break;
            case R.id.blocks:
                type = 4;
                break;
            case R.id.bottomSheet:
                type = 2;
                break;
            case R.id.btnVrat:
                type = 3;
                break;
        }
        Intent intent = new Intent(this, AaratiListActivity.class);
        intent.putExtra("aNumber", type);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_landing);
        // The completion callback is empty, so nothing waits for initialization. setupAds runs
        // right after, whether or not initialization has finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.firstButton = findViewById(R.id.behaviour_hideable);
        this.thirdButton = findViewById(R.id.btnVrat);
        this.secondButton = findViewById(R.id.bottomSheet);
        this.fourthButton = findViewById(R.id.blocks);
        this.fifthButton = findViewById(R.id.behaviour_hideable_swipe_distance);
        // Each button gets its own drawable from a separate call, all made with the same argument.
        this.firstButton.setBackgroundDrawable(DrawableUtils.createBackground(1425));
        this.thirdButton.setBackgroundDrawable(DrawableUtils.createBackground(1425));
        this.secondButton.setBackgroundDrawable(DrawableUtils.createBackground(1425));
        this.fourthButton.setBackgroundDrawable(DrawableUtils.createBackground(1425));
        this.fifthButton.setBackgroundDrawable(DrawableUtils.createBackground(1425));
        // All five buttons share one listener, and onClick tells them apart by view id.
        this.firstButton.setOnClickListener(this);
        this.thirdButton.setOnClickListener(this);
        this.secondButton.setOnClickListener(this);
        this.fourthButton.setOnClickListener(this);
        this.fifthButton.setOnClickListener(this);
        // The title is set before setupViews and setupAds, which BaseActivity provides.
        setTitle(getResources().getText(R.string.app_name));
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
}

/*
 * Lists five other apps from hard-coded maps and opens a store page for the tapped one. Each map
 * holds an id, title, description, size and, under "thumb_url", a drawable resource id turned into
 * a string, for AppListAdapter to display. The click handler assumes the maps' insertion order,
 * matching positions 0 to 4 to market: URIs on a VIEW intent.
 */
package com.ixreza.mantra_stotra;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import common.AppListAdapter;
import common.BaseActivity;

public class MoreApps extends BaseActivity {

    /**
     * The adapter and list are set once in onCreate and kept for the activity's lifetime.
     */
    AppListAdapter appAdapter;
    ListView appList;

    @Override
    public void onBackPressed() {
        try {
            handleBackPressed();
        } catch (Exception ignored) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        // Shared views and ads are set up before the list is filled, on the same activity_list
        // layout used by AaratiListActivity.
        setupViews();
        setupAds();
        ArrayList arrayList = new ArrayList();

        // preparing list data
        HashMap hashMap = new HashMap();
        hashMap.put("id", "SSS keyid3");
        hashMap.put("app_title", "हनुमान चालीसा");
        hashMap.put("app_description", "हनुमान चालीसा Audio");
        hashMap.put("app_size", "7.5MB");
        // thumb_url holds a drawable resource id written as a decimal string, not a URL.
        hashMap.put("thumb_url", String.valueOf(R.drawable.thumb_hanuman_chalisa));
        // The order of these add calls fixes each app's list position, which the click handler
        // relies on.
        arrayList.add(hashMap);

        HashMap hashMap2 = new HashMap();
        hashMap2.put("id", "SSS keyid1");
        hashMap2.put("app_title", "आरती-स्त्रोत्र-मंत्र-चालीसा");
        hashMap2.put("app_description", "Application content Aarti, Stostras, Mantras, Chalisa, Ashtakam for all Gods and Goddess.");
        hashMap2.put("app_size", "1.2MB");
        hashMap2.put("thumb_url", String.valueOf(R.drawable.thumb_aarti));
        arrayList.add(hashMap2);

        HashMap hashMap3 = new HashMap();
        hashMap3.put("id", "SSS keyid2");
        hashMap3.put("app_title", "मनाचे श्लोक");
        hashMap3.put("app_description", "मनाचे श्लोक (205) Manache Shlok is Application related to Abhangas compose by Shree Samarth Ramdas Swami.");
        hashMap3.put("app_size", "1.4MB");
        hashMap3.put("thumb_url", String.valueOf(R.drawable.thumb_manache_shlok));
        arrayList.add(hashMap3);

        HashMap hashMap4 = new HashMap();
        hashMap4.put("id", "SSS keyid4");
        hashMap4.put("app_title", "हरिपाठ (पंचरत्न)");
        hashMap4.put("app_description", "Haripath is a collection of abhangas composed by Saint Dnyaneshwar Maharaj, Namdev Maharaj, Eknath Maharaj, Tukaram Maharaj, Nivruttinath Maharaj.");
        hashMap4.put("app_size", "1.7MB");
        hashMap4.put("thumb_url", String.valueOf(R.drawable.thumb_haripath));
        arrayList.add(hashMap4);

        HashMap hashMap5 = new HashMap();
        hashMap5.put("id", "SSS keyid5");
        hashMap5.put("app_title", "TicTacToe");
        hashMap5.put("app_description", "One Player : Two Player : With Bluetooth Player");
        hashMap5.put("app_size", "2.7MB");
        hashMap5.put("thumb_url", String.valueOf(R.drawable.thumb_tictactoe));
        arrayList.add(hashMap5);

        this.appList = findViewById(R.id.listView);
        // The adapter is given the list of raw maps, one map per row.
        this.appAdapter = new AppListAdapter(this, arrayList);
        this.appList.setAdapter(this.appAdapter);
        this.appList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int position, long id) {
                // Open the store page of the app at the tapped position
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Positions follow insertion order: 0 hanumanchalisa, 1 mantra_stotra, 2
                // manacheshlok, 3 haripath and 4 tictactoe. For example, a tap on the third row
                // (position 2) fails the first two tests and opens the manacheshlok page.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position == 4) {
                                    intent.setData(Uri.parse("market://details?id=com.example.tictactoe"));
                                }
                            } else {
                                intent.setData(Uri.parse("market://details?id=com.example.haripath"));
                            }
                        } else {
                            intent.setData(Uri.parse("market://details?id=com.example.manacheshlok"));
                        }
                    } else {
                        intent.setData(Uri.parse("market://details?id=com.example.mantra_stotra"));
                    }
                } else {
                    intent.setData(Uri.parse("market://details?id=com.example.hanumanchalisa"));
                }
                // The VIEW intent with a market: URI is handled by whatever app on the device
                // claims that scheme. With no such app, the tap does nothing.
                try {
                    // MoreApps.this is needed because this code runs inside the anonymous
                    // listener, where plain startActivity would not name the activity.
                    MoreApps.this.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
    }
}

/*
 * Queries the package manager for every activity that answers ACTION_MAIN with the launcher
 * category. For each match it keeps the package name and the label in two parallel lists and shows
 * the labels in a ListView. A click uses the row position to pick the package from the parallel
 * list, asks the package manager for that package's launch intent and starts it.
 */
package com.example.mbhroom5;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's launchable apps by label and starts the one chosen.
 */
public class AppList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_list);

        // Final because the anonymous click listener below captures it.
        final PackageManager pm = getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);

        // Both lists are filled in the same loop, so index i of each belongs to the same
        // ResolveInfo, and the click handler relies on that position match. A package with two
        // launcher activities appears twice, and either row starts the one launch intent the
        // package manager returns for the package.
        final List<String> packages = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (ResolveInfo app : apps) {
            packages.add(app.activityInfo.packageName);
            labels.add(app.loadLabel(pm).toString());
        }

        ListView listViewApps = findViewById(R.id.listViewApps);
        listViewApps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        listViewApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent launchIntent = pm.getLaunchIntentForPackage(packages.get(position));
                // getLaunchIntentForPackage can return null, and then the click does nothing.
                if (launchIntent != null) {
                    startActivity(launchIntent);
                }
            }
        });
    }
}

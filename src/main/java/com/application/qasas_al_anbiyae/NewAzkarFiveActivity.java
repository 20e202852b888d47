/*
 * Displays one azkar string-array picked by the "type" extra: item 0 becomes the title, and the
 * remaining items, joined with blank lines, become the body.
 */
package com.application.qasas_al_anbiyae;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Shows the azkar set whose ResourcePool type comes in the "type" extra.
 */
public class NewAzkarFiveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adkar_five_activity_azkar);

        // A missing extra falls back to ADKAR1; an empty array would throw at set[0].
        String[] set = getResources().getStringArray(getIntent().getIntExtra("type", ResourcePool.ADKAR1));
        ((TextView) findViewById(R.id.title)).setText(set[0]);
        ((TextView) findViewById(R.id.azkar)).setText(
                TextUtils.join("\n\n", Arrays.copyOfRange(set, 1, set.length)));
    }
}

package com.application.qasas_al_anbiyae;

import android.app.Activity;
import android.os.Bundle;

/**
 * The info screen: the app's name and a short text about it.
 */
public class NewAzkarFiveInfo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adkar_five_info);
    }
}

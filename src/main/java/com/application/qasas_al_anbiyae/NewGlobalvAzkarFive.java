package com.application.qasas_al_anbiyae;

import android.app.Application;

/**
 * Keeps the count of screens opened since the last interstitial for the whole life of the app.
 */
public class NewGlobalvAzkarFive extends Application {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

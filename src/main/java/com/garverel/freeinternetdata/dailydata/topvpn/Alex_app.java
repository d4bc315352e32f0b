package com.garverel.freeinternetdata.dailydata.topvpn;

import android.app.Application;
import android.util.Log;

/**
 * The application. showAd() is a stand-in for the ad network, which is not rebuilt here: it shows
 * no ad and only logs the request.
 */
public class Alex_app extends Application {
    private static Alex_app instance;

    public static Alex_app getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void showAd() {
        Log.i("Alex_app", "ad requested (stand-in: no ad is shown)");
    }
}

package com.search.img.content.audio.reverse.video.activities;

import android.app.Application;

import app.ads.AdConfig;
import app.search.AppStartupTask;

import f4.g_2;

/**
 * The Application: initialises Firebase, then fetches the ad flags; once they are in,
 * AppStartupTask 0 loads the app-open ad.
 */
public final class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        g_2.initializeApp(this);
        AdConfig.fetch(new AppStartupTask(0, this));
    }
}

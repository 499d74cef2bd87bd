package com.sun.BearRecord;

import com.sun.BearRecord.base.UniteApp;

/**
 * The app's UniteApp for Robolectric: Robolectric calls onTerminate after every test, where
 * UniteApp ends the process with System.exit, which would kill the test JVM.
 */
public class TestUniteApp extends UniteApp {
    @Override
    public void onTerminate() {
    }
}

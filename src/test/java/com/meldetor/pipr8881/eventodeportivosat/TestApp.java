package com.meldetor.pipr8881.eventodeportivosat;

import com.facebook.soloader.SoLoader;

/**
 * The host's part under Robolectric, which picks this class by its name in place of App: Fresco's
 * native loader has no library folder here, so it is put in test mode before App starts Fresco.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}

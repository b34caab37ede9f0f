package com.jalravo.driverapp.evtania.ui.activity;

/**
 * The injector of {@link NordaVoActivity}: the activity component (FeatureComponentBase lists it) implements
 * it, and {@link NordaVoActivityBase} casts generatedComponent() to it to inject the screen.
 */
public interface NordaVoActivityInjector {
    void inject(NordaVoActivity activity);
}

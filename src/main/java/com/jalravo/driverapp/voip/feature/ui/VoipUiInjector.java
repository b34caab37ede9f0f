package com.jalravo.driverapp.voip.feature.ui;

/**
 * The injector of {@link VoipCallActivity}: the activity component (FeatureComponentBase lists it) implements
 * it, and {@link BaseVoipActivity} casts generatedComponent() to it to inject the screen.
 */
public interface VoipUiInjector {
    void inject(VoipCallActivity activity);
}

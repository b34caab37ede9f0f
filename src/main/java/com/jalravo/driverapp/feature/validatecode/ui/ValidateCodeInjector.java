package com.jalravo.driverapp.feature.validatecode.ui;

/**
 * The injector of {@link CodeNotWorkingActivity}: the activity component (FeatureComponentBase lists it) implements
 * it, and the screen's Hilt base casts generatedComponent() to it to inject the screen.
 */
public interface ValidateCodeInjector {
    void inject(CodeNotWorkingActivity activity);
}

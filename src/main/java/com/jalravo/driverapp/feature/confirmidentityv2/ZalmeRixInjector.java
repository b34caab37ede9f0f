package com.jalravo.driverapp.feature.confirmidentityv2;

/**
 * The injector of {@link ZalmeRixV2Activity}: the activity component (FeatureComponentBase lists it) implements
 * it, and {@link ComposeActivity} casts generatedComponent() to it to inject the screen.
 */
public interface ZalmeRixInjector {
    void inject(ZalmeRixV2Activity activity);
}

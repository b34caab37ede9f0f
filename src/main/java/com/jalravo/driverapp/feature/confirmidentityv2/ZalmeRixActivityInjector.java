package com.jalravo.driverapp.feature.confirmidentityv2;

/**
 * The injector of {@link AccountTypeClarificationActivity}: the activity component (FeatureComponentBase lists it)
 * implements it, and {@link ComposeBaseActivity} casts generatedComponent() to it to inject the screen.
 */
public interface ZalmeRixActivityInjector {
    void inject(AccountTypeClarificationActivity activity);
}

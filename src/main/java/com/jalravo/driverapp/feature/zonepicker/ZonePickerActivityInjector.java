package com.jalravo.driverapp.feature.zonepicker;

/**
 * The zone picker's injector: the activity component (FeatureComponentBase lists it) implements
 * it, and ZonePickerBaseActivity casts generatedComponent() to it to inject the screen.
 */
public interface ZonePickerActivityInjector {
    void inject(ZonePickerActivity activity);
}

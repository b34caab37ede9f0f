package com.jalravo.driverapp.feature.tax.dac7.view;

/**
 * The injector of {@link Dac7ReportsActivity}: the activity component (FeatureComponentBase lists it) implements
 * it, and {@link Dac7BaseActivity} casts generatedComponent() to it to inject the screen.
 */
public interface TaxDac7Injector {
    void inject(Dac7ReportsActivity activity);
}

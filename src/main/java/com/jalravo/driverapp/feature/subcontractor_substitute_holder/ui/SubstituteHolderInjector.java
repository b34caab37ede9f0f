package com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui;

/**
 * The injector of {@link SubstituteProfileActivity}: the activity component (FeatureComponentBase lists it) implements
 * it, and {@link SubstituteBaseActivity} casts generatedComponent() to it to inject the screen.
 */
public interface SubstituteHolderInjector {
    void inject(SubstituteProfileActivity activity);
}

package com.jalravo.driverapp.feature.chat;

/**
 * The injector of {@link ChatActivity}: the activity component (FeatureComponentBase lists it) implements
 * it, and {@link BaseActivity} casts generatedComponent() to it to inject the screen.
 */
public interface ChatInjector {
    void inject(ChatActivity activity);
}

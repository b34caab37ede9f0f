package com.jalravo.driverapp.ui;

/**
 * The object returned by generatedComponent() must implement this; CareWebViewSupportActivityBase casts to it to
 * inject {@link CareWebViewSupportActivity}.
 */
public interface CareWebViewSupportInjector {
    void inject(CareWebViewSupportActivity activity);
}

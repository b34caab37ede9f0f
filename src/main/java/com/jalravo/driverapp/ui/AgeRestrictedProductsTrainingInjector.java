package com.jalravo.driverapp.ui;

/**
 * The object returned by generatedComponent() must implement this; AgeRestrictedProductsTrainingWebViewActivityBase casts to it to
 * inject {@link AgeRestrictedProductsTrainingWebViewActivity}.
 */
public interface AgeRestrictedProductsTrainingInjector {
    void inject(AgeRestrictedProductsTrainingWebViewActivity activity);
}

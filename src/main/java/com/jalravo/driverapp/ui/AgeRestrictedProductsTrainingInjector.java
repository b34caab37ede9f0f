package com.jalravo.driverapp.ui;

/**
 * The object returned by generatedComponent() must implement this; AppDispatchers casts to it to
 * inject {@link AgeRestrictedProductsTrainingWebViewActivity}.
 */
public interface AgeRestrictedProductsTrainingInjector {
    void inject(AgeRestrictedProductsTrainingWebViewActivity activity);
}

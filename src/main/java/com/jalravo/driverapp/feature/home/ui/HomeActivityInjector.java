/*
 * Declares the injection hook that HomeBaseActivity casts its generated component to.
 */
package com.jalravo.driverapp.feature.home.ui;

public interface HomeActivityInjector {
    void inject(HomeActivity activity);
}

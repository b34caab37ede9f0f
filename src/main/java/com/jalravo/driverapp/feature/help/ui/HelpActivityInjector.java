/*
 * Declares the injection hook that HelpBaseActivity casts its generated component to.
 */
package com.jalravo.driverapp.feature.help.ui;

public interface HelpActivityInjector {
    void inject(HelpActivity activity);
}

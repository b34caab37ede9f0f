/*
 * Declares the inject call that BaseSelfHelpTopicDetailsActivity makes on its component.
 */
package com.jalravo.driverapp.feature.selfhelp.view;

public interface SelfHelpTopicDetailsInjector {
    void inject(SelfHelpTopicDetailsActivity selfHelpTopicDetailsActivity);
}

/*
 * Interface the AccountDeletionActivity component must implement for AccountDeletionActivityBase's
 * cast.
 */
package com.jalravo.driverapp.feature.settings.ui.activities;

public interface AccountDeletionActivityInjector {
    void injectAccountDeletionActivity(AccountDeletionActivity activity);
}

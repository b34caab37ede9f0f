/*
 * Contract the activity component implements so Hilt_LoginActivity can inject a LoginActivity.
 */
package com.jalravo.driverapp.feature.login_v2.ui;

public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}

package com.jalravo.driverapp.feature.login_v2.ui;

import com.jalravo.driverapp.passkey.feature.PasskeyCredentialProvider;

import app.navigation4.ComposeNavigator;

/**
 * Static setters that write straight into LoginActivity fields, so those fields must not be
 * private. Null is stored as given.
 */
public final class LoginActivity_MembersInjector implements Jg.b_2<LoginActivity> {

    public static void injectFactory(
            LoginActivity instance, ComposeNavigator composeActivityNavigator
    ) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }

    public static void injectPasskeyManager(
            LoginActivity instance, PasskeyCredentialProvider credentialManagerWrapper
    ) {
        instance.credentialManagerWrapper = credentialManagerWrapper;
    }
}

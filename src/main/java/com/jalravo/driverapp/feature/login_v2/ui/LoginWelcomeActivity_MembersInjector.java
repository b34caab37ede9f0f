package com.jalravo.driverapp.feature.login_v2.ui;

import app.navigation4.ComposeNavigator;

/**
 * Writes composeActivityNavigator directly, so that field must not be private.
 */
public final class LoginWelcomeActivity_MembersInjector
        implements Jg.b_2<LoginWelcomeActivity> {

    public static void injectFactory(
            LoginWelcomeActivity instance, ComposeNavigator composeActivityNavigator
    ) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }
}

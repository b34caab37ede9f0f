package com.jalravo.driverapp;

import Rg.b_2;
import Rg.h_2;

import appcomponent.AppComponent;

import com.jalravo.driverapp.notifications.PushFirebaseMessagingService;

/**
 * Implements RiderAppInjector, so an instance of this type satisfies the cast in
 * InjectedRiderApplication.inject.
 */
public abstract class PushMessagingBase
    implements RiderAppInjector,
        AppComponent,
        PushFirebaseMessagingService.AppComponent,
        Ng.a_2.a_3,
        b_2.b_3,
        h_2.a_2,
        Ug.a_2 {}

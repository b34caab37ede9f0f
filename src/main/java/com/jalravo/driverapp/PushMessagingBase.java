/*
 * Gathers application-level contracts into one memberless abstract type: RiderAppInjector for
 * injecting the app, two AppComponent interfaces, and Hilt entry points for the fragment context
 * flag and for building activity-retained and service components. A concrete subclass must
 * implement every one of them.
 */
package com.jalravo.driverapp;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import appcomponent.AppComponent;

import com.jalravo.driverapp.notifications.PushFirebaseMessagingService;

public abstract class PushMessagingBase
    implements RiderAppInjector,
        AppComponent,
        PushFirebaseMessagingService.AppComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {}

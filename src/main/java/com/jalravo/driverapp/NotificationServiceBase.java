package com.jalravo.driverapp;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Lists service-level injectors; a concrete subclass must implement every method of these
 * interfaces.
 */
public abstract class NotificationServiceBase
    implements dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {}

package com.jalravo.driverapp;

import dagger.hilt.internal.GeneratedComponent;
import com.jalravo.driverapp.service.OnCallServiceInjector;
import com.jalravo.driverapp.voip.feature.notification.VoipNotificationInjector;

/**
 * Lists service-level injectors; a concrete subclass must implement every method of these
 * interfaces.
 */
public abstract class NotificationServiceBase
    implements OnCallServiceInjector,
        VoipNotificationInjector,
        dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {}

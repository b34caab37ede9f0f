/*
 * Bundles the two service injectors with Hilt's service component marker, so one concrete service
 * component can inject both services.
 */
package com.jalravo.driverapp;

import com.jalravo.driverapp.service.OnCallServiceInjector;
import com.jalravo.driverapp.voip.feature.notification.VoipNotificationInjector;
import dagger.hilt.internal.GeneratedComponent;

public abstract class NotificationServiceBase
    implements OnCallServiceInjector,
        VoipNotificationInjector,
        dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {}

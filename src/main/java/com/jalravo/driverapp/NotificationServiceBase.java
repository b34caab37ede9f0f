package com.jalravo.driverapp;

import Mg.d_2;

import Ug.a_2;

import com.jalravo.driverapp.service.OnCallServiceInjector;
import com.jalravo.driverapp.voip.feature.notification.VoipNotificationInjector;

/**
 * Lists service-level injectors; a concrete subclass must implement every method of these
 * interfaces.
 */
public abstract class NotificationServiceBase
    implements OnCallServiceInjector,
        VoipNotificationInjector,
        d_2,
        a_2 {}

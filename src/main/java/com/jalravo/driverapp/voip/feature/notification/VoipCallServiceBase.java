/*
 * Supplies the call service's Hilt component and injects the service. onCreate calls inject()
 * before the inherited onCreate, and inject() casts the component to VoipNotificationInjector to
 * fill the service's members. The injected flag makes any later inject() call a no-op.
 */
package com.jalravo.driverapp.voip.feature.notification;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VoipCallService: injects its members once, from onCreate, before the call provider is
 * attached.
 */
public abstract class VoipCallServiceBase extends BaseCallService implements GeneratedComponentManagerHolder {

  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The field is checked once without the lock and again inside it. With the field volatile,
    // racing threads still end up sharing one ServiceComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VoipNotificationInjector) generatedComponent()).inject(UnsafeCasts.<VoipCallService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate() puts the members in place as soon as creation starts.
    inject();
    super.onCreate();
  }
}

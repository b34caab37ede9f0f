/*
 * Application base that builds the app-wide component lazily through ApplicationComponentManager
 * and injects the RiderApp instance once, before the superclass's onCreate runs. The supplier
 * builds DaggerAppComponent around an ApplicationContextModule that wraps this application. inject
 * then casts that component to RiderAppInjector, so the built component must implement it.
 */
package com.jalravo.driverapp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import guard.NativeLoader;

public abstract class InjectedRiderApplication extends DriverApplication implements GeneratedComponentManagerHolder {

	private boolean injected = false;

	private final ApplicationComponentManager componentManagerHolder = new ApplicationComponentManager(new ComponentSupplier() {
		static {
			NativeLoader.ensureInitialized();
		}

		@Override
		public Object get() {
			return DaggerAppComponent.builder()
					.applicationModule(new ApplicationContextModule(InjectedRiderApplication.this))
					.build();
		}
	});

	static {
		NativeLoader.ensureInitialized();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ApplicationComponentManager componentManager() {
		return componentManagerHolder;
	}

	protected void inject() {
		// Later calls do nothing, so a subclass that also calls inject does not inject twice.
		if (!injected) {
			injected = true;
			((RiderAppInjector) generatedComponent()).injectApp((RiderApp) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onCreate() {
		// Injection comes first so injected fields are already set while the superclass's onCreate
		// runs.
		inject();
		super.onCreate();
	}
}

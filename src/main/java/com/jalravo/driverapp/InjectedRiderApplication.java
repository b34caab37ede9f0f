package com.jalravo.driverapp;

import Rg.d_2;
import Rg.e_2;

import Sg.a_2;

import Ug.c_2;
import Ug.f_2;

import guard.NativeLoader;

/**
 * Creates the app-wide component through a holder and injects the application before the base
 * onCreate runs.
 */
public abstract class InjectedRiderApplication extends DriverApplication implements c_2 {

	private boolean injected = false;

	private final d_2 componentManagerHolder = new d_2(new e_2() {
		static {
			// Runs when this anonymous supplier class is first initialized, separately from the
			// outer class's static block.
			NativeLoader.ensureInitialized();
		}

		@Override
		public Object get() {
			// The module receives this application instance, so the built component is tied to it.
			return DaggerAppComponent.builder()
					.applicationModule(new a_2(InjectedRiderApplication.this))
					.build();
		}
	});

	static {
		NativeLoader.ensureInitialized();
	}

	@Override
	public final Object H0() {
		return J1().H0();
	}

	@Override
	public final d_2 J1() {
		return componentManagerHolder;
	}

	protected void inject() {
		// The flag is set before injecting, so a second call, even a re-entrant one, never injects
		// twice.
		if (!injected) {
			injected = true;
			((RiderAppInjector) H0()).injectApp((RiderApp) f_2.a(this));
		}
	}

	@Override
	public void onCreate() {
		// Injection comes first so injected fields are set before DriverApplication.onCreate runs.
		inject();
		super.onCreate();
	}
}

/*
 * Contract a component implements to inject fields into the RiderApp instance.
 */
package com.jalravo.driverapp;

public interface RiderAppInjector {
	void injectApp(RiderApp riderApp);
}

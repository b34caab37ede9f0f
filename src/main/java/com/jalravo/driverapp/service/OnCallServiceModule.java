/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalravo.driverapp.service;

public final class OnCallServiceModule {}

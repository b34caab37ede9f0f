/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalravo.driverapp.feature.home.ui;

public final class HomeUiSentinelThree
{
}

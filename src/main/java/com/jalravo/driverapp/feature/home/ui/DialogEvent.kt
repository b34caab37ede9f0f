/*
 * Describes a dialog result: a plain dismissal, or a callback held in override.
 */
package com.jalravo.driverapp.feature.home.ui

public sealed class DialogEvent {
    public object Dismiss: DialogEvent()
    public class Callback(
        public val override: () -> Unit
    ): DialogEvent()
}

/*
 * Declares a marker annotation that stays visible through reflection at runtime.
 */
package com.jalravo.driverapp.api.model.request

@Retention(AnnotationRetention.RUNTIME)
annotation class EventType

package com.jalravo.driverapp.api.model.request

/**
 * Marks a value holding an age verification id.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AgeVerificationId

/*
 * Lists the three string values an age verification result can take.
 */
package com.jalravo.driverapp.api.model.request

const val AGE_VERIFICATION_NONE = "NONE"
const val AGE_VERIFICATION_PASSED = "PASSED"
const val AGE_VERIFICATION_FAILED = "FAILED"

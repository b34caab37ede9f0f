package com.jalravo.driverapp.model

import kotlin.jvm.JvmInline

/**
 * Represents a value in seconds.
 */
@JvmInline
value class Seconds(val value: Int)

/*
 * Describes a flag by its name and a Boolean build default.
 */
package com.jalravo.driverapp

interface DevFlag {
    fun getName(): String

    fun isBuildDefault(): Boolean
}

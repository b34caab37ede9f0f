/*
 * Holds one read-only demand string; as a plain class, it gets no generated equals or copy.
 */
package com.jalravo.driverapp.api.model

class ApiHomeInfoCluster(
        val demand: String
)

/*
 * Lets the lookup extensions work on any earnings model that carries pointers.
 */
package com.jalravo.driverapp.api.model

interface ApiEarningsReferences {
	val referencePointers: List<ApiEarningsReferencePointer>
}

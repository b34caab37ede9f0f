/*
 * Resolves an earnings object's reference pointers to the metadata entries that share both their
 * type and id.
 */
package com.jalravo.driverapp.api.model

import com.jalravo.driverapp.error.ApiMappingException

fun ApiEarningsReferences.getMetaDataByType(type: String, metaData: List<ApiEarningsMetaData>?): ApiEarningsMetaData? {
	// Only the first pointer of this type counts; without one, id is null and no entry can match.
	val id = referencePointers.firstOrNull { it.type == type }?.id
	return metaData?.firstOrNull { it.type == type && it.id == id }
}

fun ApiEarningsReferences.getReferencesByType(type: String, references: List<ApiEarningsMetaData>?, date: String): List<ApiEarningsMetaData> {
	if (references == null) return emptyList()

	// Keeps pointer order, and any pointer with no matching entry aborts the mapping with
	// ApiMappingException.
	return referencePointers.filter { it.type == type }.map { reference ->
		references.firstOrNull { it.type == type && it.id == reference.id } ?:
				throw ApiMappingException("missing reference of type $type while mapping transaction on day $date")
	}
}

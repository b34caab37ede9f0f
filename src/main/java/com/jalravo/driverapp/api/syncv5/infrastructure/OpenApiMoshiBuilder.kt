package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.Moshi

/**
 * Moshi builder based on [Serializer.moshiBuilder] that maps unknown enum values
 * to their UnknownDefaultOpenApi entries.
 */
object OpenApiMoshiBuilder {

    /**
     * A builder to compose Moshi custom serializers and deserializers
     * @return Moshi.Builder
     */
    val builder: Moshi.Builder =
        Serializer.moshiBuilder.addEnumsUnknownDefaultCase()

    /**
     * Because also returns the receiver, this registers the fallbacks on the same builder
     * instance. Reading builder therefore also mutates the shared Serializer.moshiBuilder.
     */
    fun Moshi.Builder.addEnumsUnknownDefaultCase(): Moshi.Builder =
        this.also { SerializerHelper.addEnumUnknownDefaultCase(it) }
}

/*
 * Holds one shared Moshi builder with the value adapters, and lazily builds Moshi from it once the
 * enum fallbacks are registered.
 */
package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.Moshi

object Serializer {

    /**
     * A builder to compose Moshi custom serializers and deserializers
     */
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(LocalDateTimeAdapter())
        .add(LocalDateAdapter())
        .add(UUIDAdapter())
        .add(ByteArrayAdapter())
        .add(URIAdapter())
        .add(BigDecimalAdapter())
        .add(BigIntegerAdapter())

    @JvmStatic
    val moshi: Moshi by lazy {
        // This mutates moshiBuilder itself, so its later users see these adapters too.
        SerializerHelper.addEnumUnknownDefaultCase(moshiBuilder)
        moshiBuilder.build()
    }
}

/*
 * Finds every Moshi-generated adapter class under target/classes in five model packages and maps
 * each one back to its model class. It then checks those models against OpenApiMoshiBuilder
 * extended with the home feed, checklist and ApiBelmeMexFeed adapters. Values are built by
 * reflection: primary picks the longest real constructor, sample makes a seed-dependent value for
 * each parameter type, build calls the constructor with those values, and jsonNames pairs each
 * parameter with its @Json name or its field name. The two reflective tests collect failures
 * across all models and assert once at the end. Two further tests pin the fallbacks for unknown
 * values and the handling of BigDecimal amounts.
 */
package com.jalravo.driverapp.api.syncv5

import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.api.syncv5.models.ApiEventPayloadV5
import com.jalravo.driverapp.api.syncv5.models.ApiEventV5
import com.jalravo.driverapp.api.syncv5.models.ApiFeeItemV5
import com.jalravo.driverapp.api.syncv5.models.ApiRiderStateV5
import com.jalravo.driverapp.v2.api.model.ApiBelmeMexFeed
import com.jalravo.driverapp.v2.api.model.ApiChecklistModel
import com.jalravo.driverapp.v2.api.model.ApiHomeFeed
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem
import com.jalravo.driverapp.v2.api.model.ApiPhoneVerificationModel
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Every model of the sync v5, tax, capability and v2 packages, through its generated adapter in
 * the app's Moshi: each value is written under its own JSON name, read back into the same field,
 * and a payload that leaves out the optional keys gives the declared defaults.
 */
class ModelAdaptersTest {

    /**
     * addAdapters is resolved in ApiBelmeMexFeed's scope and applied to the builder after the home
     * feed and checklist factories.
     */
    private val moshi: Moshi = ApiBelmeMexFeed.run {
        OpenApiMoshiBuilder.builder.add(ApiHomeFeedItem.moshiFactory()).add(ApiChecklistModel.moshiFactory())
            .addAdapters()
    }.build()

    private val packages = listOf(
        "com/jalravo/driverapp/api/syncv5/models", "com/jalravo/driverapp/api/tax/models",
        "com/jalravo/driverapp/api/capability/models", "com/jalravo/driverapp/v2/api/model",
        "com/jalravo/driverapp/v2/api/model/request",
    )

    /**
     * Relies on the generated adapter naming: ApiBelmeMexFeed_BannerJsonAdapter.class gives
     * ApiBelmeMexFeed$Banner once the suffix is stripped and '_' is turned into '$'. The path is
     * relative to the working directory, and a missing directory makes listFiles return null,
     * which the !! turns into a failure.
     */
    private fun models(): List<Class<*>> = packages.flatMap { dir ->
        File("target/classes/$dir").listFiles()!!.map { it.name }.filter { it.endsWith("JsonAdapter.class") }
            .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix("JsonAdapter.class").replace('_', '$')) }
    }

    /**
     * Drops synthetic constructors and the Kotlin default-argument constructor, which ends in
     * DefaultConstructorMarker, then takes the constructor with the most parameters.
     */
    private fun primary(c: Class<*>): Constructor<*> = c.declaredConstructors
        .filter { !it.isSynthetic && it.parameterTypes.lastOrNull()?.name != "kotlin.jvm.internal.DefaultConstructorMarker" }
        .maxBy { it.parameterCount }

    private fun jsonNames(c: Class<*>): List<String> {
        val ctor = primary(c)
        val fields = c.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
        return ctor.parameterAnnotations.mapIndexed { i, annotations ->
            annotations.filterIsInstance<Json>().firstOrNull()?.name ?: fields[i].name
        }
    }

    /** A value of the given type, different for each seed. */
    private fun sample(type: Type, seed: Int, depth: Int = 0): Any? {
        // The depth limit stops endless recursion through self-referencing model types with a
        // clear error, instead of overflowing the stack.
        check(depth < 20) { "too deep at $type" }
        // A list gets one element sampled with the same seed. A map gets one String pair whatever
        // its declared types are, so seed 3 gives {k3=v3}.
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            return when {
                List::class.java.isAssignableFrom(raw) -> listOf(sample(type.actualTypeArguments[0], seed, depth + 1))
                Map::class.java.isAssignableFrom(raw) -> mapOf("k$seed" to "v$seed")
                else -> error("no sample for $type")
            }
        }
        // A wildcard such as List<out Foo> is sampled as its upper bound.
        if (type is java.lang.reflect.WildcardType) return sample(type.upperBounds[0], seed, depth + 1)
        val c = type as Class<*>
        // Each scalar is shifted by the seed: seed 8 gives "s8", 9, 108L, 8.5, 8.25f, true and
        // BigDecimal 8.25. An enum takes its first constant, an interface or abstract type gets
        // null, and any other class is built recursively.
        return when {
            c == String::class.java -> "s$seed"
            c == Int::class.javaPrimitiveType || c == Int::class.javaObjectType -> seed + 1
            c == Long::class.javaPrimitiveType || c == Long::class.javaObjectType -> seed + 100L
            c == Double::class.javaPrimitiveType || c == Double::class.javaObjectType -> seed + 0.5
            c == Float::class.javaPrimitiveType || c == Float::class.javaObjectType -> seed + 0.25f
            c == Boolean::class.javaPrimitiveType || c == Boolean::class.javaObjectType -> seed % 2 == 0
            c == BigDecimal::class.java -> BigDecimal("$seed.25")
            c.isEnum -> c.enumConstants.first()
            c == Any::class.java -> "a$seed"
            c.isInterface || Modifier.isAbstract(c.modifiers) -> null
            else -> build(c, seed, depth + 1)
        }
    }

    /**
     * Parameter i gets seed seed*7+i, so build(c, 1) gives its parameters seeds 7, 8, 9 and so on.
     * A nested object multiplies its own seed by 7 again. isAccessible lets a non-public
     * constructor be called.
     */
    private fun build(c: Class<*>, seed: Int, depth: Int = 0): Any {
        val ctor = primary(c)
        ctor.isAccessible = true
        return ctor.newInstance(*ctor.genericParameterTypes.mapIndexed { i, t -> sample(t, seed * 7 + i, depth) }.toTypedArray())
    }

    @Test
    fun eachFieldIsWrittenUnderItsJsonNameAndReadBack() {
        val failures = mutableListOf<String>()
        // A model's failure is caught and recorded, so the loop goes on and one report lists every
        // failing model.
        for (c in models()) try {
            if (runCatching { build(c, 1) }.isFailure) continue // a JSONObject field has no plain sample
            @Suppress("UNCHECKED_CAST")
            val adapter = moshi.adapter(c as Class<Any>)
            val value = build(c, 1)
            val json = adapter.toJson(value)
            // Reading the JSON again as a Map<String, Any?> gives the exact key names written,
            // which are compared with jsonNames.
            val written = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).fromJson(json)!!
            assertEquals("keys of ${c.simpleName}", jsonNames(c).toSet(), written.keys)
            val ctor = primary(c)
            // The expected value for key i is the same seed 7+i sample that build(c, 1) passed. It
            // is written with that parameter's own adapter and read as plain Any, so both sides
            // take the same map, list or number shape before their strings are compared.
            jsonNames(c).forEachIndexed { i, name ->
                val expected = moshi.adapter(Any::class.java).fromJson(moshi.adapter<Any>(ctor.genericParameterTypes[i]).toJson(sample(ctor.genericParameterTypes[i], 7 + i)))
                assertEquals("${c.simpleName}.$name", expected.toString(), written[name].toString())
            }
            // Reading and writing again must reproduce the identical string, so no field is
            // dropped or renamed on the read side.
            assertEquals(c.simpleName, json, adapter.toJson(adapter.fromJson(json)))
        } catch (e: Throwable) { failures += "${c.name}: $e" }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun anAbsentKeyTakesItsDefaultOrFailsNamingTheKey() {
        val failures = mutableListOf<String>()
        for (c in models()) {
            // Only models that can be built are checked. Their full JSON is the base from which
            // each key is removed in turn.
            val value = runCatching { build(c, 1) }.getOrNull() ?: continue
            @Suppress("UNCHECKED_CAST")
            val adapter = moshi.adapter(c as Class<Any>)
            val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            val ctor = primary(c)
            // This is the Kotlin default-argument constructor, if the class has one. It takes the
            // normal parameters, then an Int bit mask, then a DefaultConstructorMarker.
            val withDefaults = c.declaredConstructors.firstOrNull { it.parameterTypes.lastOrNull()?.name == "kotlin.jvm.internal.DefaultConstructorMarker" }
            jsonNames(c).forEachIndexed { i, name ->
                val json = mapAdapter.toJson(mapAdapter.fromJson(adapter.toJson(value))!! - name)
                val read = try {
                    adapter.fromJson(json)
                } catch (e: com.squareup.moshi.JsonDataException) {
                    // A missing required key must fail with a message that names it, either as
                    // 'name' or as $name. Any other JsonDataException counts as a failure.
                    if (!e.message!!.contains("'$name'") && !e.message!!.contains("$$name")) failures += "${c.simpleName} without $name: $e"
                    return@forEachIndexed
                } catch (e: Throwable) {
                    // Any exception other than JsonDataException counts as a failure.
                    failures += "${c.simpleName} without $name: $e"
                    return@forEachIndexed
                }
                // The removed parameter gets its primitive zero or null. Every other parameter
                // gets the same seed 7+j sample that was written.
                val args = ctor.genericParameterTypes.mapIndexed { j, t -> if (j == i) zero(ctor.parameterTypes[j]) else sample(t, 7 + j) }
                val expected = if (withDefaults != null) {
                    withDefaults.isAccessible = true
                    // Bit i of the mask makes the constructor use parameter i's declared default,
                    // so removing the third key passes mask 4. The trailing null fills the
                    // DefaultConstructorMarker.
                    withDefaults.newInstance(*(args + (1 shl i) + null).toTypedArray())
                } else {
                    // Without a default-argument constructor, an absent key must read as zero or
                    // null.
                    ctor.newInstance(*args.toTypedArray())
                }
                // The two values are compared as written JSON rather than with equals.
                if (adapter.toJson(expected) != adapter.toJson(read)) failures += "${c.simpleName} without $name: ${adapter.toJson(read)}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun valuesTheAppDoesNotKnowFallBackInsteadOfFailingTheResponse() {
        // Unknown values of step, event type and event_name read as UnknownDefaultOpenApi, while
        // the known entries in the same list still read normally.
        val state = moshi.adapter(ApiRiderStateV5::class.java).fromJson(
            """{"step":"on_a_break","events":[
              {"type":"confetti","unique_identifier":"e1","payload":{"event_name":"party"}},
              {"type":"alert","unique_identifier":"e2","payload":{"event_name":"unassigned","title":"T"}}]}""",
        )!!
        assertEquals(ApiRiderStateV5.Step.UnknownDefaultOpenApi, state.step)
        assertEquals(listOf(ApiEventV5.Type.UnknownDefaultOpenApi, ApiEventV5.Type.Alert), state.events.map { it.type })
        assertEquals(listOf(ApiEventPayloadV5.EventName.UnknownDefaultOpenApi, ApiEventPayloadV5.EventName.Unassigned),
            state.events.map { it.payload.eventName })

        val feed = moshi.adapter(ApiHomeFeed::class.java).fromJson(
            """{"items":[{"type":"weather","has_error":false},{"type":"actions","has_error":true,"data":null}]}""",
        )!!
        // An unknown feed item type becomes the UnknownItem object. A known type whose data is
        // null reads as Actions with null actions.
        assertEquals(listOf(ApiHomeFeedItem.UnknownItem, ApiHomeFeedItem.Actions(hasError = true, actions = null)), feed.items)

        val checklist = moshi.adapter(ApiChecklistModel::class.java).fromJson(
            """{"rows":[{"type":"QUIZ","declaration_id":"d0"},{"type":"PHONE_VALIDATION","declaration_id":"d1"}]}""",
        )!!
        // The QUIZ row reads as null instead of failing the list, and it keeps its position in the
        // list.
        assertEquals(listOf(null, ApiPhoneVerificationModel("PHONE_VALIDATION", "d1")), checklist.rows)

        val banner = moshi.adapter(ApiBelmeMexFeed.Banner::class.java)
            .fromJson("""{"title":"T","subtitle":null,"icon":"receipt","url":"u"}""")!!
        // An icon value outside the enum reads as Icon.Unknown.
        assertEquals(ApiBelmeMexFeed.Banner.Icon.Unknown, banner.icon)
    }

    @Test
    fun amountsKeepTheirDecimalsBothWays() {
        val adapter = moshi.adapter(ApiFeeItemV5::class.java)
        val fee = adapter.fromJson(
            """{"type":"base_fee","title":"Base","amount":4.10,"currency_code":"EUR","currency_symbol":"€","currency_decimals":2}""",
        )!!
        // The BigDecimal keeps the scale of 4.10. BigDecimal equality counts scale, so 4.1 would
        // not match.
        assertEquals(BigDecimal("4.10"), fee.amount)
        // On writing, 1E+3 becomes the quoted string "1000", in plain notation with no exponent.
        assertTrue(adapter.toJson(fee.copy(amount = BigDecimal("1E+3"))).contains(""""amount":"1000""""))
    }

    /**
     * Primitive parameters cannot take null in a reflective constructor call, so they get 0 or
     * false. Every other type gets null.
     */
    private fun zero(c: Class<*>): Any? = when (c) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Double::class.javaPrimitiveType -> 0.0
        Float::class.javaPrimitiveType -> 0f
        Boolean::class.javaPrimitiveType -> false
        else -> null
    }
}

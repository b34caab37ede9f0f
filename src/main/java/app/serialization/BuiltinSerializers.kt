/*
 * Exposes serializers for Kotlin primitives, unsigned types, Duration, Unit, primitive and object
 * arrays, collections, map entries, pairs and triples. Each entry point either returns a ready
 * serializer value or builds one around the element serializers it is given. Primitive serializers
 * hang off the types' companion objects as extension properties, so callers write Int.serializer,
 * while the rest are top-level functions.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.BooleanArraySerializer
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.CharArraySerializer
import kotlinx.serialization.internal.DoubleArraySerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.IntArraySerializer
import kotlinx.serialization.internal.LongArraySerializer
import kotlinx.serialization.internal.ShortArraySerializer
import kotlinx.serialization.internal.UByteArraySerializer
import kotlinx.serialization.internal.UIntArraySerializer
import kotlinx.serialization.internal.ULongArraySerializer
import kotlinx.serialization.internal.UShortArraySerializer
import serializers.ArrayListSerializer
import serializers.BooleanSerializer
import serializers.ByteSerializer
import serializers.CharSerializer
import serializers.DoubleSerializer
import serializers.DurationSerializer
import serializers.FloatSerializer
import serializers.HashMapSerializer
import serializers.HashSetSerializer
import serializers.IntSerializer
import serializers.LongSerializer
import serializers.MapEntrySerializer
import serializers.NothingSerializer
import serializers.NullableSerializer
import serializers.ObjectArraySerializer
import serializers.PairSerializerImpl
import serializers.ShortSerializer
import serializers.StringSerializer
import serializers.TripleSerializerImpl
import serializers.UByteSerializer
import serializers.UIntSerializer
import serializers.ULongSerializer
import serializers.UShortSerializer
import serializers.UnitSerializer

/**
 * These properties extend the companion objects, so no receiver value is needed, and a read builds
 * nothing new.
 */
val kotlin.Boolean.Companion.serializer: KSerializer<Boolean> get() =  BooleanSerializer

val kotlin.Byte.Companion.serializer: KSerializer<Byte> get() = ByteSerializer

val kotlin.Char.Companion.serializer: KSerializer<Char> get() = CharSerializer

val kotlin.Double.Companion.serializer: KSerializer<Double> get() = DoubleSerializer

val kotlin.Float.Companion.serializer: KSerializer<Float> get() = FloatSerializer

val kotlin.Int.Companion.serializer: KSerializer<Int> get() = IntSerializer

val kotlin.Long.Companion.serializer: KSerializer<Long> get() = LongSerializer

val kotlin.Short.Companion.serializer: KSerializer<Short> get() = ShortSerializer

val kotlin.String.Companion.serializer: KSerializer<String> get() = StringSerializer

val kotlin.UByte.Companion.serializer: KSerializer<kotlin.UByte> get() = UByteSerializer

val kotlin.UInt.Companion.serializer: KSerializer<kotlin.UInt> get() = UIntSerializer

val kotlin.ULong.Companion.serializer: KSerializer<kotlin.ULong> get() = ULongSerializer

val kotlin.UShort.Companion.serializer: KSerializer<kotlin.UShort> get() = UShortSerializer

/**
 * Duration has a companion as well, so it follows the same pattern as the primitives.
 */
val Duration.Companion.serializer: KSerializer<Duration> get() = DurationSerializer

/**
 * Extends the Unit object itself rather than a companion, because Unit is an object; callers still
 * write Unit.serializer.
 */
val kotlin.Unit.serializer: KSerializer<kotlin.Unit> get() = UnitSerializer

/**
 * E may be the nullable form of T; for example, kClass String::class with a serializer of String?
 * gives a serializer for Array<String?>.
 */
fun <T : kotlin.Any, E : T?> arraySerializer(kClass: KClass<T>, elementSerializer: KSerializer<E>): KSerializer<Array<E>> =
    ObjectArraySerializer(kClass, elementSerializer)

// Wraps the serializer only when its descriptor is not nullable yet
@Suppress("UNCHECKED_CAST")
fun <T : kotlin.Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> =
    if (!descriptor.isNullable) NullableSerializer(this)
    else this as KSerializer<T?>

/**
 * Primitive array serializers need no element serializer and are handed back straight from
 * kotlinx.serialization.
 */
fun booleanArraySerializer(): KSerializer<kotlin.BooleanArray> = BooleanArraySerializer

fun byteArraySerializer(): KSerializer<kotlin.ByteArray> = ByteArraySerializer

fun charArraySerializer(): KSerializer<kotlin.CharArray> = CharArraySerializer

fun doubleArraySerializer(): KSerializer<kotlin.DoubleArray> = DoubleArraySerializer

fun floatArraySerializer(): KSerializer<kotlin.FloatArray> = FloatArraySerializer

fun intArraySerializer(): KSerializer<kotlin.IntArray> = IntArraySerializer

fun longArraySerializer(): KSerializer<kotlin.LongArray> = LongArraySerializer

fun shortArraySerializer(): KSerializer<kotlin.ShortArray> = ShortArraySerializer

/**
 * Unsigned arrays are experimental, so all four unsigned array functions carry
 * ExperimentalUnsignedTypes and their callers must opt in too.
 */
@ExperimentalUnsignedTypes
fun uByteArraySerializer(): KSerializer<kotlin.UByteArray> = UByteArraySerializer

@ExperimentalUnsignedTypes
fun uIntArraySerializer(): KSerializer<kotlin.UIntArray> = UIntArraySerializer

@ExperimentalUnsignedTypes
fun uLongArraySerializer(): KSerializer<kotlin.ULongArray> = ULongArraySerializer

@ExperimentalUnsignedTypes
fun uShortArraySerializer(): KSerializer<kotlin.UShortArray> = UShortArraySerializer

/**
 * The T : Any bound rules out nullable element serializers, so lists of nullable values cannot be
 * described here; the result is typed as List although an ArrayListSerializer backs it.
 */
fun <T : kotlin.Any> ListSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> = ArrayListSerializer(elementSerializer)

/**
 * Same non-null bound as for lists, with HashSetSerializer behind the Set type.
 */
fun <T : kotlin.Any> SetSerializer(elementSerializer: KSerializer<T>): KSerializer<Set<T>> = HashSetSerializer(elementSerializer)

/**
 * Under these bounds, both keys and values must be of non-null types.
 */
fun <K : kotlin.Any, V : kotlin.Any> MapSerializer(keySerializer: KSerializer<K>,
                                                   valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> = HashMapSerializer(keySerializer, valueSerializer)

/**
 * Describes a single Map.Entry, taking the same key and value serializers a map would.
 */
fun <K : kotlin.Any, V : kotlin.Any> mapEntrySerializer(keySerializer: KSerializer<K>,
                                                        valueSerializer: KSerializer<V>): KSerializer<kotlin.collections.Map.Entry<K, V>> = MapEntrySerializer(keySerializer,
                                                                                                                                                               valueSerializer)

/**
 * Nothing has no values, so this serializer covers a type that is never actually encoded or
 * decoded.
 */
fun nothingSerializer(): KSerializer<Nothing> = NothingSerializer

/**
 * The first and second components are passed as key and value serializers, and both must be
 * non-null types.
 */
fun <K : kotlin.Any, V : kotlin.Any> PairSerializer(keySerializer: KSerializer<K>,
                                                    valueSerializer: KSerializer<V>): KSerializer<Pair<K, V>> = PairSerializerImpl(keySerializer, valueSerializer)

/**
 * Serializers are taken in component order: first, second, third.
 */
fun <A : kotlin.Any, B : kotlin.Any, C : kotlin.Any> TripleSerializer(aSerializer: KSerializer<A>,
                                                                      bSerializer: KSerializer<B>,
                                                                      cSerializer: KSerializer<C>): KSerializer<Triple<A, B, C>> = TripleSerializerImpl(aSerializer,
                                                                                                                                                        bSerializer,
                                                                                                                                                        cSerializer)

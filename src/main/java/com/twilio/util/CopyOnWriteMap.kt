/*
 * A map that many threads can share. It keeps its entries in one atomic reference to a snapshot
 * map. Reads use the current snapshot directly. Each write copies the snapshot, changes the copy
 * and publishes it with compare-and-set, and retries if another writer got there first. A
 * published snapshot is never changed, so keys, values and entries always show the map as it was
 * when they were read.
 */
package com.twilio.util

import kotlinx.atomicfu.atomic

class CopyOnWriteMap<K : Any, V : Any>(
    initWith: Map<K, V> = emptyMap()
) : Map<K, V> {
    /**
     * Published so the inline putIfAbsent can reach it. It holds the current snapshot, which is
     * replaced on each write and never edited in place.
     */
    @PublishedApi
    internal val map = atomic(initWith.toMap())

    @Suppress("UNCHECKED_CAST")
    fun clearMap(): Map<K, V> {
        // Swaps in an empty map and returns the old contents in one atomic step, so no write made
        // in between is lost.
        return map.getAndSet(emptyMap())
    }

    /**
     * Returns null if the key is already there. getValue runs at most once, even across retries,
     * because its result is kept in cachedValue.
     */
    inline fun putIfAbsent(key: K, getValue: () -> V): V? {
        var cachedValue: V? = null

        while (true) {
            val oldMap = map.value

            // Check if the key is already in the map
            if (oldMap.containsKey(key)) {
                // If the key is already present, return null (indicating no new insertion)
                return null
            }

            // Lazily obtain the value only when necessary
            if (cachedValue == null) {
                // Get the value
                cachedValue = getValue()
            }

            // Prepare the new value to be added
            val newMap = oldMap.toMutableMap().apply { put(key, cachedValue) }

            // If another writer published a new map after oldMap was read, this fails, and the
            // loop checks for the key again on the fresh snapshot.
            if (map.compareAndSet(oldMap, newMap)) {
                return cachedValue // Return the value that was successfully added
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    infix fun remove(key: K?): V? {
        if (key == null) {
            return null
        }

        while (true) {
            val oldMap = map.value
            // If the key is absent, nothing is copied or published.
            if (!oldMap.containsKey(key)) {
                return null
            }

            val newMap = oldMap.toMutableMap()
            val old = newMap.remove(key)
            if (map.compareAndSet(oldMap, newMap)) {
                return old
            }
        }
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = map.value.entries

    override val keys: Set<K>
        get() = map.value.keys

    override val size: Int
        get() = map.value.size

    override val values: Collection<V>
        get() = map.value.values

    override fun containsKey(key: K): Boolean =
        key?.let { map.value.containsKey(key) } ?: false

    override fun containsValue(value: V): Boolean =
        value?.let { map.value.containsValue(value) } ?: false

    override fun isEmpty(): Boolean =
        map.value.isEmpty()

    @Suppress("UNCHECKED_CAST")
    override operator fun get(key: K): V? = key?.let {
        map.value[key]
    }

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun set(key: K, value: V): V? =
        put(key, value)

    /**
     * Returns the value it replaced, or null. For example, put("a", 1) on {a=0} publishes {a=1}
     * and returns 0.
     */
    fun put(key: K, value: V): V? {
        while (true) {
            val oldMap = map.value
            val newMap = oldMap.toMutableMap()
            val old = newMap.put(key, value)
            if (map.compareAndSet(oldMap, newMap)) {
                return old
            }
        }
    }
}

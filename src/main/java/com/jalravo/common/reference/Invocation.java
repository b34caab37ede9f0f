/*
 * Defines a single action applied to a given model through replayOn.
 */
package com.jalravo.common.reference;

public interface Invocation<T> {
    void replayOn(T model);
}

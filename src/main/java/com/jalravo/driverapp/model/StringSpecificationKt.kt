/*
 * Compares specifications by kind plus resource id or text, ignoring format arguments and
 * quantity, so Resource(id, 1) matches Resource(id, 2).
 */
@file:JvmName("StringSpecificationKt")

package com.jalravo.driverapp.model

fun StringSpecification.sameAs(other: StringSpecification) = when (this) {
    is StringSpecification.Text -> other is StringSpecification.Text && this.value == other.value
    StringSpecification.Null -> other is StringSpecification.Null
    is StringSpecification.Resource -> other is StringSpecification.Resource && this.value == other.value
    is StringSpecification.Plural -> other is StringSpecification.Plural && this.value == other.value
}

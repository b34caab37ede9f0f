/*
 * Turns a StringSpecification into display text through the Context's localized string and plural
 * helpers. A top-level twin takes the context as a parameter.
 */
package com.jalravo.driverapp.model

import android.content.Context
import app.util.getLocalizedString
import app.util.getPluralString

fun Context.resolve(specification: StringSpecification): String =
    when (specification) {
        is StringSpecification.Resource -> getLocalizedString(
            specification.value,
            *specification.args
        )
        is StringSpecification.Text -> specification.value
        is StringSpecification.Plural -> getPluralString(
            specification.value,
            specification.quantity,
            *specification.args
        )
        is StringSpecification.Null -> ""
    }

/** The same as [Context.resolve], for callers that pass the context first. */
@JvmName("resolveIn")
fun resolve(context: Context, specification: StringSpecification): String = context.resolve(specification)

package com.jalravo.driverapp.model

import android.content.Context
import app.util.getLocalizedString
import app.util.getPluralString

/**
 * Resource and Plural args are spread as format arguments. Null yields "" rather than failing.
 */
fun Context.resolve(specification: StringSpecification): String =
    when (specification) {
        is StringSpecification.Resource -> getLocalizedString(
            this,
            specification.value,
            *specification.args
        )
        is StringSpecification.Text -> specification.value
        is StringSpecification.Plural -> getPluralString(
            this,
            specification.value,
            specification.quantity,
            *specification.args
        )
        is StringSpecification.Null -> ""
    }

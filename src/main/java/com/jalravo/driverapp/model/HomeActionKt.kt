/*
 * Names a HomeActionType: ApiDriven gives its enum constant name, others their simple class name.
 */
@file:JvmName("HomeActionKt")

package com.jalravo.driverapp.model

val HomeActionType.name: String
    get() = when (this) {
        is HomeActionType.ApiDriven -> type.name
        else -> javaClass.simpleName
    }

/*
 * A message-less Throwable; @Keep stops shrinkers from removing or renaming it.
 */
package com.jalravo.driverapp.feature.selfhelp.error

import androidx.annotation.Keep

@Keep
class NoSelfHelpException : Throwable()

/* Stand-in for the identity-capture SDK's error (see Ixsafen.kt): a failed capture and its message. */
package com.ixsafen.android.sdk.capture.errors

open class IxsafenException(message: String?) : Exception(message)

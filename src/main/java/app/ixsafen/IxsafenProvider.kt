package app.ixsafen

import android.content.Context
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory

/**
 * A factory class for Ixsafen client initialization and a configuration builder.
 */
object IxsafenProvider {

    /**
     * Creates Ixsafen client for this [Context]
     */
    fun createClient(context: Context): Ixsafen = IxsafenFactory.create(context).client

    /**
     * Creates configuration builder for this [Context]
     */
    fun createConfigBuilder(context: Context): IxsafenConfig.Builder = IxsafenConfig.Builder(context)
}

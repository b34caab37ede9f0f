/*
 * Keeps an SdkCore privately and offers itself as an SdkComponent.
 */
package sdk.wiring

import core.SdkCore
import sdk.SdkComponent

internal class SdkCoreProvider(
    private val sdkCore: SdkCore,
) : SdkComponent {

    companion object
}

/*
 * A panel message is either the Void singleton, meaning nothing to show, or Data with an icon
 * color and spans in list order.
 */
package com.jalravo.driverapp.model

sealed class HomePanelMessageUiModel {
    object Void : HomePanelMessageUiModel()

    class Data(
        val iconColor: Int,
        val components: List<HomePanelMessageSpanUiModel>
    ) : HomePanelMessageUiModel()
}

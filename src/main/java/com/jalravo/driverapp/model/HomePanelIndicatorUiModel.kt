package com.jalravo.driverapp.model

import app.homefeed.items.HomeFeedItem2
import app.ui.common.HomePanelState

/**
 * Not a data class, so instances compare by identity; zalmeRixUiModel and homeActions may
 * be null.
 */
class HomePanelIndicatorUiModel(
    val state: HomePanelState,
    val button: IndicatorButtonUiModel,
    val label: IndicatorLabelUiModel,
    val messageLabel: IndicatorLabelUiModel,
    val showZonePicker: Boolean,
    val zalmeRixUiModel: HomePanelZalmeRixUiModel?,
    val homeActions: HomeFeedItem2.HomeFeedActions?
)

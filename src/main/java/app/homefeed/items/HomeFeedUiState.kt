package app.homefeed.items

/**
 * The home feed's rows in the order the panel lists them.
 */
data class HomeFeedUiState(val items: List<HomeFeedItem2>)

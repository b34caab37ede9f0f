package home

/**
 * The inverse of showDemand, true when the home info says demand should not be shown.
 */
val HomeScreenState.HomeInfoData.isDemandHidden
    get(): Boolean = !homeInfo.showDemand

/*
 * Reports demand as hidden exactly when homeInfo.showDemand is false.
 */
package home

val HomeState.HomeInfoData.isDemandHidden
    get(): Boolean = !homeInfo.showDemand

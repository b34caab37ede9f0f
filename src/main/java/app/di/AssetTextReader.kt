/*
 * Reads a named asset from AssetStore into one String. use closes the reader even when reading
 * throws.
 */
package app.di

import guard.AssetStore

fun readAsset(assetStore: AssetStore, name: String): String {
    return readAssetText(assetStore, name)
}

private fun readAssetText(assetStore: AssetStore, name: String): String {
    val openedAssetReader = assetStore.open(name)
        .bufferedReader()
    return openedAssetReader.use {
        it.readText()
    }
}

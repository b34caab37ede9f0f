/*
 * Builds the acknowledgements list once, when the view model is created, from the aboutlibraries
 * metadata bundled with the app, and serves it as the initial state.
 */
package com.jalravo.driverapp.acknowledgements

import android.content.Context
import app.mvi.BaseViewModel2
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.util.withContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class AcknowledgementsViewModel(context: Context) : BaseViewModel2<ImmutableList<Library>>() {

    // Library entries without the app's own modules
    private val filteredCatalog = Libs.Builder().withContext(context)
        .build()
        .libraries
        .asSequence()
        .filterNot { it.uniqueId.contains("com.jalravo") }
        .toImmutableList()

    override fun createInitialState(): ImmutableList<Library> = filteredCatalog
}

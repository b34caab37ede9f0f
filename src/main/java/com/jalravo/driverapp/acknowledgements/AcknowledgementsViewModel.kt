package com.jalravo.driverapp.acknowledgements

import android.content.Context
import app.mvi.BaseViewModel2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class AcknowledgementsViewModel(context: Context) : BaseViewModel2<ImmutableList<hg.c_2>>() {

    // Library entries without the app's own modules
    private val filteredCatalog = kg.a_2.e(gg.a_2.b_2(), context)
        .a()
        .b()
        .asSequence()
        .filterNot { it.e().contains("com.jalravo") }
        .toImmutableList()

    /**
     * The filtered list is built once at construction, and this class never replaces it.
     */
    override fun createInitialState(): ImmutableList<hg.c_2> = filteredCatalog
}

/*
 * Reads the library list that the acknowledgements view model exposes. It checks that the list
 * holds a known dependency with its licence and nothing whose id starts with the app's own package
 * prefix. It then checks author() on Library values built by hand.
 */
package com.jalravo.driverapp.acknowledgements

import app.author.author
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.Organization
import guard.ShieldApplication
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The acknowledgements screen's list (job K: acknowledgements) and the author line of each entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class AcknowledgementsTest {

    @Test
    fun theListShowsTheAppsLibrariesWithoutItsOwnModules() {
        // The value is read right after construction, so the list must already be filled once the
        // view model exists.
        val libraries = AcknowledgementsViewModel(RuntimeEnvironment.getApplication()).readOnlyState.value

        assertTrue(libraries.any { it.uniqueId == "com.squareup.retrofit2:retrofit" })
        assertTrue(libraries.none { it.uniqueId.startsWith("com.jalravo") })
        assertEquals("Apache License 2.0", libraries.first { it.name == "Retrofit" }.licenses.single().name)
    }

    /**
     * Builds a Library with a fixed id and version in which only the developer names and the
     * optional organisation vary; the other positional arguments are null or empty.
     */
    private fun library(developers: List<String>, organization: String?) = Library(
        "g:a", "1", "a", null, null,
        persistentListOf<Developer>().addAll(developers.map { Developer(it, null) }),
        organization?.let { Organization(it, null) }, null, persistentSetOf(), persistentSetOf(), null,
    )

    @Test
    fun theAuthorIsTheDevelopersElseTheOrganizationElseNothing() {
        // Developer names are joined with a comma and a space. With no developers the
        // organisation's name is used, and with neither author() gives an empty string.
        assertEquals("Ann, Bo", library(listOf("Ann", "Bo"), "Org").author())
        assertEquals("Org", library(emptyList(), "Org").author())
        assertEquals("", library(emptyList(), null).author())
    }
}

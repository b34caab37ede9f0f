/*
 * Holds the route names of the confirm identity graph as lazily built Destination values. Each
 * public property delegates to a private factory that wraps one fixed string. ZalmeRixNavHost
 * reads these properties both to register destinations and to pick the start destination. Route
 * strings must stay distinct, because the graph looks up destinations by route.
 */
package com.jalravo.driverapp.feature.confirmidentityv2

import app.navigation4.Destination

internal object ZalmeRixRoutes {
    /**
     * lazy builds each Destination on first access and then returns that same instance. The default
     * synchronized mode creates it once even if threads read it concurrently.
     */
    val mainScreenRoute: Destination by lazy { createMainScreenRoute() }
    val startAutomatedCheckRoute: Destination by lazy { createStartAutomatedCheckRoute() }
    val manualReviewRoute: Destination by lazy { createManualReviewRoute() }
    val manualReviewTakePhotoRoute: Destination by lazy { createManualReviewTakePhotoRoute() }
    val manualReviewUploadRoute: Destination by lazy { createManualReviewUploadRoute() }
    val manualReviewRequestedRoute: Destination by lazy { createManualReviewRequestedRoute() }

    /**
     * This string is the route key, so renaming it changes what any string-based navigation must
     * pass.
     */
    private fun createMainScreenRoute(): Destination =
        Destination("confirm_identity_main_screen")

    private fun createManualReviewRequestedRoute(): Destination =
        Destination("confirm_identity_manual_review_requested")

    private fun createManualReviewTakePhotoRoute(): Destination =
        Destination("confirm_identity_manual_review_take_photo")

    private fun createManualReviewUploadRoute(): Destination =
        Destination("confirm_identity_manual_review_upload")

    private fun createStartAutomatedCheckRoute(): Destination =
        Destination("confirm_identity_start_automated_check")

    private fun createManualReviewRoute(): Destination =
        Destination("confirm_identity_manual_review")
}

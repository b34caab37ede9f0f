package com.jalravo.driverapp.feature.confirmidentityv2

import navigation.NavRoute

/**
 * Every route string must be unique within the graph, or two destinations would share one route.
 */
internal object ZalmeRixRoutes {
    /**
     * lazy builds each NavRoute on first access and then returns that same instance. The default
     * synchronized mode creates it once even if threads read it concurrently.
     */
    val mainScreenRoute: NavRoute by lazy { createMainScreenRoute() }
    val startAutomatedCheckRoute: NavRoute by lazy { createStartAutomatedCheckRoute() }
    val manualReviewRoute: NavRoute by lazy { createManualReviewRoute() }
    val manualReviewTakePhotoRoute: NavRoute by lazy { createManualReviewTakePhotoRoute() }
    val manualReviewUploadRoute: NavRoute by lazy { createManualReviewUploadRoute() }
    val manualReviewRequestedRoute: NavRoute by lazy { createManualReviewRequestedRoute() }

    private fun createMainScreenRoute(): NavRoute =
        NavRoute("confirm_identity_main_screen")

    private fun createManualReviewRequestedRoute(): NavRoute =
        NavRoute("confirm_identity_manual_review_requested")

    private fun createManualReviewTakePhotoRoute(): NavRoute =
        NavRoute("confirm_identity_manual_review_take_photo")

    private fun createManualReviewUploadRoute(): NavRoute =
        NavRoute("confirm_identity_manual_review_upload")

    private fun createStartAutomatedCheckRoute(): NavRoute =
        NavRoute("confirm_identity_start_automated_check")

    private fun createManualReviewRoute(): NavRoute =
        NavRoute("confirm_identity_manual_review")
}

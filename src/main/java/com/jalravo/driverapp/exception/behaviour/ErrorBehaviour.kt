/*
 * Maps a throwable to the title, message, action labels, image and tag for an error dialog or a
 * full-screen view. dialog and fullScreen both go through errorDataSpec. It logs generic domain
 * errors and, when asked, logs the user out on unauthorized errors. Otherwise it calls the
 * overridable specificationFor. Each built-in spec picks its action label from the ErrorDataType:
 * the try_again string for a view, and the platform ok string for a dialog.
 */
package com.jalravo.driverapp.exception.behaviour

import app.rider.LogoutController
import com.jalravo.driverapp.domain.R
import com.jalravo.driverapp.error.DomainError
import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.error.RiderNotFoundException
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.Strings
import logging2.logWarning

/**
 * Turns a throwable into dialog or full-screen error data. Subclasses override specificationFor to
 * map their own exceptions before the shared fallbacks.
 */
open class ErrorBehaviour(
    private val logoutManager: LogoutController,
    private val strings: Strings
) {
    /**
     * Builds the spec with the Dialog type. The spec's secondaryAction is not copied into the
     * message, so the rider-not-found retry label is lost here.
     */
    fun dialog(throwable: Throwable, shouldCheckLogout: Boolean = true): ErrorDataMessage {
        val spec = throwable.errorDataSpec(type = ErrorDataType.Dialog, shouldCheckLogout = shouldCheckLogout)
        return ErrorDataMessage(
            title = spec.title,
            message = spec.message,
            action = spec.primaryAction,
            image = spec.image,
            tag = spec.tag
        )
    }

    /**
     * Takes the same path as dialog, but with the View type. Of the two, it is the only one that
     * passes secondaryAction on.
     */
    fun fullScreen(throwable: Throwable, shouldCheckLogout: Boolean = true): ErrorDataFullscreen {
        val spec = throwable.errorDataSpec(type = ErrorDataType.View, shouldCheckLogout = shouldCheckLogout)
        return ErrorDataFullscreen(
            title = spec.title,
            message = spec.message,
            primaryAction = spec.primaryAction,
            secondaryAction = spec.secondaryAction,
            image = spec.image,
            tag = spec.tag
        )
    }

    /**
     * Fallback for unmapped throwables, and for unauthorized errors after logout. The tag stays
     * error.tag.generic for both types.
     */
    private fun genericError(type: ErrorDataType) =
        ErrorDataSpecification(
            title = strings.get(R.string.something_went_wrong),
            message = strings.get(R.string.something_went_wrong_message),
            primaryAction = when (type) {
                is ErrorDataType.View -> strings.get(R.string.try_again)
                is ErrorDataType.Dialog -> strings.get(android.R.string.ok)
            },
            image = R.drawable.global_badge_mobile_error,
            tag = "error.tag.generic"
        )

    private fun Throwable.errorDataSpec(
        type: ErrorDataType,
        shouldCheckLogout: Boolean
    ): ErrorDataSpecification = when {
        // Logging happens before any logout or mapping, for each DomainException whose
        // isGenericError is true. The Unit from this when only lets let chain the mapping after
        // it.
        this is DomainException && this.isGenericError() -> this@ErrorBehaviour.logWarning(this)
        else -> Unit
    }.let {
        when {
            // With shouldCheckLogout false, an unauthorized error skips logout and is mapped by
            // specificationFor like any other.
            shouldCheckLogout && this is DomainException && isUnauthorized() -> {
                // Unauthorized errors log the rider out and fall back to the generic error
                logoutManager.logout(LogoutReason.AUTHENTICATION)
                // Returning here means subclass overrides of specificationFor are never consulted
                // for an unauthorized error while the logout check is on.
                genericError(type)
            }
            else -> specificationFor(this, type)
        }
    }

    private fun networkErrorSpecification(
        type: ErrorDataType
    ): ErrorDataSpecification = ErrorDataSpecification(
        title = strings.get(R.string.network_error_title),
        message = strings.get(R.string.network_error_message),
        primaryAction = when (type) {
            is ErrorDataType.View -> strings.get(R.string.try_again)
            is ErrorDataType.Dialog -> strings.get(android.R.string.ok)
        },
        image = R.drawable.global_badge_mobile_connection_error,
        tag = "error.tag.network"
    )

    /**
     * Ignores ErrorDataType, so the primary label is the same in both forms. It is also the only
     * spec in this class with a secondary retry action.
     */
    private fun RiderNotFoundSpecification(): ErrorDataSpecification {
        return ErrorDataSpecification(
            title = strings.get(R.string.login_rider_not_found_title),
            message = strings.get(R.string.login_rider_not_found_message),
            primaryAction = strings.get(R.string.login_rider_not_found_openHubButton),
            secondaryAction = strings.get(R.string.retry),
            image = R.drawable.uikit_illustration_badge_mobile_exclamation,
            tag = "error.tag.rider_not_found"
        )
    }

    private fun errorServerSpecification(
        type: ErrorDataType
    ) = ErrorDataSpecification(
        title = strings.get(R.string.error_there_is_a_problem),
        message = strings.get(R.string.error_we_are_working_to_fix_soon_possible),
        primaryAction = when (type) {
            is ErrorDataType.View -> strings.get(R.string.try_again)
            is ErrorDataType.Dialog -> strings.get(android.R.string.ok)
        },
        image = R.drawable.global_badge_mobile_error,
        tag = "error.tag.server"
    )

    /**
     * The order of the checks matters. RiderNotFoundException is tested before the DomainException
     * check, so it gets its own spec whether or not it is a DomainException. HTTP errors are
     * tested before network errors, so a DomainException that reports both gets the server spec.
     */
    open fun specificationFor(throwable: Throwable, type: ErrorDataType): ErrorDataSpecification =
        when {
            throwable is RiderNotFoundException -> RiderNotFoundSpecification()
            throwable !is DomainException -> genericError(type)
            throwable.isHttpError() -> errorServerSpecification(type)
            throwable.isNetworkError() -> networkErrorSpecification(type)
            else -> genericError(type)
        }

    /**
     * Fills missing server content field by field. A DomainError with a null title and the message
     * "Slot taken" yields the something_went_wrong title with "Slot taken" as the message. The tag
     * stays error.tag.server.with_content even when both fields fell back.
     */
    protected fun errorOfDomain(domainError: DomainError, type: ErrorDataType): ErrorDataSpecification =
        ErrorDataSpecification(
            title = domainError.title ?: strings.get(R.string.something_went_wrong),
            message = domainError.message ?: strings.get(R.string.something_went_wrong_message),
            primaryAction = when (type) {
                is ErrorDataType.View -> strings.get(R.string.try_again)
                is ErrorDataType.Dialog -> strings.get(android.R.string.ok)
            },
            image = R.drawable.global_badge_mobile_error,
            tag = "error.tag.server.with_content"
        )
}

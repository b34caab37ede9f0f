/*
 * Declares the operations a presenter calls to drive the self-help screen: progress, the title and
 * order number, error dialogs, dialing a phone number, and a list of components that are added and
 * later changed. Components are addressed by a caller-chosen tag string, which the later update,
 * hide, dismiss, remove and clear calls use to find them. Action and confirmation members take a
 * lambda for the view to run, so the follow-up logic stays with the caller.
 */
package com.jalravo.driverapp.feature.selfhelp.view

import app.ui.base.BaseView
import app.ui.common.PresenterView
import com.jalravo.driverapp.model.ErrorDataMessage

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction

interface SelfHelpView : PresenterView, BaseView {
    fun showProgress()
    fun hideProgress()

    fun clearAll()
    fun clearComponent(tag: String)
    fun clearComponentByTag(tag: String)
    fun showTitle(title: String)
    fun showOrderNumber(orderNumber: String)
    fun showErrorDialog(errorDataMessage: ErrorDataMessage)

    fun callRestaurant(restaurantPhone: String)

    fun dismissComponent(tag: String)
    fun removeComponent(tag: String)
    fun hideComponent(tag: String)

    fun showDetailedAction(hardAction: SelfHelpHardAction.DetailedAction)
    fun showReportLongWait(
        softAction: SelfHelpSoftAction.ReportLongWaitAction,
        enabled: Boolean,
        buttonAction: () -> Unit,
        tag: String
    )

    fun showCallRestaurant(
        softAction: SelfHelpSoftAction.CallRestaurantAction,
        buttonAction: () -> Unit,
        tag: String
    )

    /**
     * Minutes and seconds are passed separately, so the caller does the split; for example, 125
     * seconds becomes minutes 2, seconds 5.
     */
    fun updateTimerComponent(
        tag: String,
        minutes: Int,
        seconds: Int
    )

    /**
     * newDrawableStart defaults to null, so a caller can change only the subtitle.
     */
    fun updateSubtitleComponent(
        tag: String,
        newSubtitle: Int,
        newDrawableStart: Int? = null
    )

    fun addTimerComponent(
        iconResId: Int,
        title: Int,
        minutes: Int,
        seconds: Int,
        tag: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    )

    fun addIconComponent(
        iconResId: Int,
        title: Int,
        tag: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    )

    /**
     * This member and addSecondaryTextComponent take no tag, so none of the tag-based members can
     * address those components individually.
     */
    fun addTextComponent(
        secondaryText: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    )

    fun addSecondaryTextComponent(
        iconResId: Int,
        title: Int,
        secondaryText: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    )

    fun addLinkComponent(
        iconResId: Int,
        title: Int,
        tag: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    )

    fun addActionComponent(
        iconResId: Int,
        title: Int,
        tag: String,
        showTopSpacer: Boolean,
        showBottomDivider: Boolean
    )

    fun confirmRejectOrder(
        hardAction: SelfHelpHardAction.RejectOrder,
        confirmAction: () -> Unit,
        tag: String
    )

    fun confirmAbandonOrder(
        hardAction: SelfHelpHardAction.AbandonOrderAction,
        confirmAction: () -> Unit,
        tag: String
    )
}

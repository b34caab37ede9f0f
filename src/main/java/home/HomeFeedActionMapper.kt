/*
 * Maps the API's home-feed actions into domain actions by resolving each action's type string into
 * a HomeActionType and dropping those that resolve to Unknown. An item flagged with an error
 * becomes Error, and a null action list becomes Data with an empty list. Identity-verification and
 * right-to-work actions carry the API's link, text and resolved icons. Every kept action also
 * carries the API's go-online-blocking flag.
 */
package home

import app.featureconfig.FeatureConfigurations
import app.util.IconResolver
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.HomeAction
import com.jalravo.driverapp.model.HomeActionType
import com.jalravo.driverapp.model.HomeActionType.ApiDriven
import com.jalravo.driverapp.model.HomeActionType.Checklist
import com.jalravo.driverapp.model.HomeActionType.Unknown
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.v2.api.model.ApiHomeAction
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem
import logging2.logNonFatalWithAttributes

class HomeFeedActionMapper(
    private val icon: IconResolver,
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations,
) {

    fun mapActions(apiChallenge: ApiHomeFeedItem.Actions): HomeFeedItem.ActionItem = when {
        apiChallenge.hasError -> {
            HomeFeedItem.ActionItem.Error
        }
        else -> {
            // Each action is paired with its resolved type, so the filter and the builder both use
            // it without resolving the type twice.
            apiChallenge.actions
                ?.asSequence()
                ?.map { it to resolveActionType(it) }
                ?.filter { it.second !is HomeActionType.Unknown }
                ?.map { buildHomeAction(it.first, it.second) }
                ?.toList()
                .let { HomeFeedItem.ActionItem.Data(it ?: emptyList()) }
        }
    }

    private fun resolveActionType(apiAction: ApiHomeAction) = when (apiAction.type) {
        "VERIFY_IDENTITY" -> {
            val configuration = featureConfigurations.zalmeRixConfiguration
            // Identity verification appears only when the flag is on, the legacy flow is disabled
            // and at least one validation method is enabled; otherwise it resolves to Unknown and
            // is filtered out.
            if (featureFlag.isFlag20() && configuration.isLegacyFlowDisabled() && configuration.isEitherValidationMethodEnabled()) {
                buildApiDrivenType(apiAction, ApiDriven.Type.VERIFY_IDENTITY)
            } else {
                Unknown
            }
        }
        "RIGHT_TO_WORK" -> {
            buildApiDrivenType(apiAction, ApiDriven.Type.RIGHT_TO_WORK)
        }
        "RIDER_CHECKLIST" -> {
            Checklist
        }
        else -> {
            // An unrecognised type is logged as non-fatal and then dropped like any other Unknown.
            logNonFatalWithAttributes { "failed to parse action for type: ${apiAction.type}" }
            Unknown
        }
    }

    private fun buildHomeAction(apiAction: ApiHomeAction, type: HomeActionType): HomeAction = HomeAction(type, apiAction.goOnlineBlocking)

    private fun buildApiDrivenType(apiAction: ApiHomeAction, type: ApiDriven.Type): ApiDriven = ApiDriven(
        uri = apiAction.action,
        title = apiAction.title,
        subtitle = apiAction.subtitle,
        leftIcon = apiAction.leftIcon?.let { icon.get(it) },
        leftIconColor = apiAction.leftIconColor,
        rightIcon = apiAction.rightIcon?.let { icon.get(it) },
        rightIconColor = apiAction.rightIconColor,
        type = type
    )

    companion object
}

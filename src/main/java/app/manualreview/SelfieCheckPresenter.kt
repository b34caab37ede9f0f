/*
 * Lets the user choose between an automated selfie check and a manual review, or close the flow.
 * Feature flags read once at construction decide whether each option row gets a click handler and
 * whether the recommended tag is shown; a row whose flag is off gets a null onClickAction. The
 * automated path reports a launch to the tracker before navigating, while the manual path
 * navigates without tracking.
 */
package app.manualreview

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import app.banner.IconState
import app.featureconfig.FeatureConfigurations
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.pickup.tracking.IdentityCheckTracker
import app.ui.UiKitDefaultRowState
import app.ui.EndContent
import app.ui.TitleContent
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixRoutes
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.model.Strings
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState
import ui.tags.TagColors
import ui.tags.UIKitTagState

import kotlinx.collections.immutable.persistentListOf

class SelfieCheckPresenter(
    featureConfigurations: FeatureConfigurations,
    private val strings: Strings,
    private val analyticsVerifyIdentityProvider: IdentityCheckTracker,
) : BaseViewModel2<SelfieCheckPresenter.ScreenState>() {
    /**
     * featureConfigurations is a plain constructor parameter rather than a property, so the flags
     * are sampled only here and the state is not rebuilt if they change.
     */
    private val state = ScreenState(
        topBarState = UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = strings.get(R.string.identity_check_process_verification_title),
            actions = persistentListOf(
                AppBarAction(
                    icon = R.drawable.uikit_ic_cross,
                    contentDescription = null,
                    onClick = ::close,
                ),
            ),
        ),
        icon = IconState(id = R.drawable.uikit_illustration_badge_camera),
        title = strings.get(R.string.identity_check_process_verification_selfie_description1),
        subtitle = buildDescription().toString(),
        tag = UIKitTagState(
            isVisible = featureConfigurations.zalmeRixConfiguration.isManualReviewEnabled,
            icon = R.drawable.uikit_ic_clock,
            label = strings.get(R.string.identity_check_process_verification_selfie_recommended),
            color = TagColors.SuccessTagColors,
        ),
        automatedCheckState = UiKitDefaultRowState(
            titleContent = TitleContent(
                title = strings.get(R.string.identity_check_process_verification_selfie_automated_option_title),
                subtitle = strings.get(R.string.identity_check_process_verification_selfie_automated_option_subtitle),
            ),
            rightContent = EndContent.Icon(icon = R.drawable.uikit_ic_chevron_right),
            onClickAction = { _: UiKitDefaultRowState -> startAutomatedCheck() }
                .takeIf { featureConfigurations.zalmeRixConfiguration.isIxsafenReviewEnabled },
        ),
        manualReview = UiKitDefaultRowState(
            titleContent = TitleContent(
                title = strings.get(R.string.identity_check_process_verification_selfie_manual_option_title),
                subtitle = strings.get(R.string.identity_check_process_verification_selfie_manual_option_subtitle),
            ),
            rightContent = EndContent.Icon(icon = R.drawable.uikit_ic_chevron_right),
            onClickAction = { _: UiKitDefaultRowState -> startManualReview() }
                .takeIf { featureConfigurations.zalmeRixConfiguration.isManualReviewEnabled },
        ),
    )

    override fun createInitialState() = state

    data class ScreenState(
        val topBarState: UiKitAppBarState,
        val icon: IconState,
        val title: String,
        val subtitle: String,
        val tag: UIKitTagState,
        val automatedCheckState: UiKitDefaultRowState,
        val manualReview: UiKitDefaultRowState,
    )

    /**
     * Uses a single newline, unlike the empty line used on the manual review screens.
     */
    private fun buildDescription(): AnnotatedString {
        return buildAnnotatedString {
            append(strings.get(R.string.identity_check_process_verification_selfie_description2))
            append("\n")
            append(strings.get(R.string.identity_check_process_verification_selfie_description3))
        }
    }

    private fun startAutomatedCheck() {
        // The launch is tracked before navigate is called, on every tap of the automated row.
        analyticsVerifyIdentityProvider.trackIxsafenVerificationLaunch()
        navigate(ZalmeRixRoutes.startAutomatedCheckRoute)
    }

    private fun startManualReview() {
        navigate(ZalmeRixRoutes.manualReviewRoute)
    }

    private fun close() = navigate(CommonRoutes.closeRoute)
}

/*
 * Builds a fixed screen saying the manual review request is done, with a tinted clock icon, a bold
 * first paragraph, a plain second paragraph and a button that closes the flow. All text comes from
 * Strings while the state is built at construction, and nothing in this presenter changes it
 * afterwards.
 */
package app.manualreview

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.banner.ColorSpec
import app.banner.IconStateV2
import app.camera.capture.BaseScreenIconAndTextState
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.model.Strings

class ManualReviewCompletedPresenter(private val strings: Strings) :
    BaseViewModel2<BaseScreenIconAndTextState>() {

    private val state = BaseScreenIconAndTextState(
        topBarTitle = strings.get(R.string.identity_check_process_request_manual_review_completed_title),
        topBarIcon = null,
        topIconState = IconStateV2(
            id = R.drawable.uikit_ic_clock,
            tint = ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_elevation_base),
        ),
        topIconSize = 72,
        mainText = buildAnnotatedString {
            // withStyle applies the bold span only to text appended inside its block, so just the
            // first description is bold.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(strings.get(R.string.identity_check_process_request_manual_review_completed_description1))
            }
            // Two newlines leave an empty line between the bold paragraph and the plain one.
            append("\n\n")
            append(strings.get(R.string.identity_check_process_request_manual_review_completed_description2))
        },
        mainButtonState = UiKitButtonState(
            text = strings.get(R.string.identity_check_process_request_manual_review_finish_button),
            buttonClickListener = ::finish,
        )
    )

    override fun createInitialState() = state

    /**
     * Wired as the main button's listener, so a tap navigates to the shared close route.
     */
    private fun finish() = navigate(CommonRoutes.closeRoute)
}

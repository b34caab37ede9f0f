/*
 * Shows a static screen that introduces the manual review request with an illustration and a
 * two-paragraph description. The cross in the top bar pops the back stack, and the main button
 * navigates to the manual review upload route. The state is built once from Strings when the
 * presenter is created.
 */
package app.manualreview

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import app.banner.IconState
import app.camera.capture.BaseScreenIconAndTextState
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixRoutes
import com.jalravo.driverapp.feature.confirmidentityv2.R
import com.jalravo.driverapp.model.Strings

class ManualReviewRequestPresenter(
    private val strings: Strings,
) : BaseViewModel2<BaseScreenIconAndTextState>() {

    /**
     * buildDescription runs during this initializer and reads strings, which works because
     * constructor properties are set before body properties.
     */
    private val state = BaseScreenIconAndTextState(
        topBarTitle = strings.get(R.string.identity_check_process_request_manual_review_title),
        topBarIcon = R.drawable.uikit_ic_cross,
        topBarNavigationAction = ::popBackStack,
        topIconState = IconState(R.drawable.uikit_illustration_badge_problem_2),
        mainText = buildDescription(),
        mainButtonState = UiKitButtonState(
            text = strings.get(R.string.identity_check_process_request_manual_review_selfie_next_button),
            buttonClickListener = { navigate(ZalmeRixRoutes.manualReviewUploadRoute) },
        ),
    )

    override fun createInitialState() = state

    /**
     * Joins two description strings with an empty line between them and applies no styling.
     */
    private fun buildDescription(): AnnotatedString {
        return buildAnnotatedString {
            append(strings.get(R.string.identity_check_process_request_manual_review_selfie_description1))
            append("\n\n")
            append(strings.get(R.string.identity_check_process_request_manual_review_selfie_description2))
        }
    }
}

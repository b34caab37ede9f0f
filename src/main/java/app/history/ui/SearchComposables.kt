/*
 * Holds composable lambdas as object fields, so each is created once: a search title, leading and
 * trailing icons, and a session row.
 */
package app.history.ui

import androidx.compose.runtime.Composable
import i0.w_2
import r0.k1_2
import r0.n0_2
import s0.a_2
import app.apilog.session.ApiLogSessionViewModel
import t0.a_2 as TrailingIcon
import t0.b_2 as LeadingIcon

object SearchComposables {
    val searchTitleLambda = @Composable { k1_2.b("Search") }
    val leadingIconLambda = @Composable { n0_2.b(LeadingIcon.a(a_2.a.a()), null) }
    val trailingIconLambda = @Composable { n0_2.b(TrailingIcon.a(a_2.a.a()), null) }

    /**
     * Ignores the w_2 argument and renders each session item through SessionItem.
     */
    val rowItemLambda = @Composable { _: w_2, itemState: ApiLogSessionViewModel.State.SessionItem -> SessionItem(itemState) }
}

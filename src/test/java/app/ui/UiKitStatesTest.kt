/*
 * Checks UI kit state holders and helpers without drawing anything. It covers how a row state
 * built with legacy arguments maps them, how HTML with a list becomes styled text, how a presenter
 * ties disposables to its host's lifecycle, and that the swipey panel's raw data survives a parcel
 * round trip. The presenter test drives a hand-made LifecycleRegistry through a host that adds its
 * observers to it.
 */
package app.ui

import android.os.Parcel
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerValue
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ui.common.PresenterView
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import app.ui.text.toHtmlBulletPoints
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.view.DomainPresenter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiKitStatesTest {

    @Suppress("DEPRECATION")
    @Test
    fun legacyRowArgumentsMapOntoTheGroupedContents() {
        var toggled: UiKitDefaultRowState? = null
        val row = UiKitDefaultRowState(
            title = "Avoid tolls",
            leftOption = UiKitDefaultRow.LeftOption.IMAGE,
            formElementType = UiKitDefaultRow.FormElementType.TOGGLE,
            formElementChecked = true,
            formElementToggleAction = { toggled = it },
        )
        // The IMAGE left option becomes a decorative image with no icon, and formElementChecked
        // becomes isFormElementChecked.
        assertEquals(StartContent.Image(UiKitDefaultRow.LeftIconType.DECORATIVE, null), row.leftContent)
        assertTrue(row.isFormElementChecked)
        // Without its own click action, a click on the row toggles its form element.
        row.onClickAction!!(row)
        assertSame(row, toggled)

        val badge = UiKitDefaultRowState(title = "Badge", leftOption = UiKitDefaultRow.LeftOption.ILLUSTRATION_BADGE)
        // With neither a form element nor a click action, the badge row reports an empty form
        // element and no click action at all.
        assertEquals(0, (badge.leftContent as StartContent.IllustrationBadge).icon)
        assertTrue(badge.isFormElementEmpty)
        assertNull(badge.onClickAction)
    }

    @Test
    fun htmlBulletPointsKeepTheTextAroundThemAndBulletsWithBoldText() {
        val text = "<p>Before you go:</p><ul><li><b>Return</b> the order.</li><li>You will be paid 3.50.</li></ul>".toHtmlBulletPoints(16.sp)
        // Tags and bold markup drop out of the plain text. The paragraph runs straight into the
        // first bullet, which starts with a space before its bullet sign.
        assertEquals("Before you go: • Return the order. • You will be paid 3.50.", text.text)
        // Each bullet gets its own paragraph style, whose range starts at that leading space and
        // ends at the bullet's last character.
        assertEquals(listOf(" • Return the order.", " • You will be paid 3.50."), text.paragraphStyles.map { text.text.substring(it.start, it.end) })
    }

    /**
     * Subclassing gives the test a way to call the presenter's two disposal registrations.
     */
    private class WatchingPresenter : DomainPresenter() {
        fun watch(untilPause: Disposable, untilDestroy: Disposable) {
            untilPause.disposeOnPause()
            disposeOnDestroy(untilDestroy)
        }
    }

    @Test
    fun presenterDisposesItsWorkAsItsScreenPausesAndIsDestroyed() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val presenter = WatchingPresenter()
        // The host hands every observer the presenter adds to the test's registry.
        presenter.host = object : PresenterView {
            override fun addLifecycleObserver(observer: LifecycleObserver) = owner.registry.addObserver(observer)
        }
        // The registry is resumed before watching, so a pause event can follow.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val untilPause = Disposables.empty()
        val untilDestroy = Disposables.empty()
        presenter.watch(untilPause, untilDestroy)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertTrue(untilPause.isDisposed)
        assertFalse(untilDestroy.isDisposed)

        // Jumping to DESTROYED makes the registry dispatch the stop and destroy events in turn.
        // Destroy disposes the second disposable and clears host.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertTrue(untilDestroy.isDisposed)
        assertNull(presenter.host)
    }

    @Test
    fun swipeyPanelStateSurvivesTheParcelThatSavesIt() {
        val saved = SwipeyPanelScaffoldState.RawData(DrawerValue.Open, BottomSheetValue.Expanded, 116f, 800, 120)
        val parcel = Parcel.obtain()
        saved.writeToParcel(parcel, 0)
        // Rewinds to the start; reading from where writing stopped would find nothing.
        parcel.setDataPosition(0)
        assertEquals(saved, SwipeyPanelScaffoldState.RawData.createFromParcel(parcel))
        parcel.recycle()
    }
}

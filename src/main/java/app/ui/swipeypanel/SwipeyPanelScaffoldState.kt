/*
 * Bundles the drawer, bottom sheet, snackbar host and three mutable layout values that a swipeable
 * panel scaffold reads and writes. Content() expands the sheet shortly after it enters
 * composition, and toPanelState() wraps the sheet and snackbar host in a Material
 * BottomSheetScaffoldState. The companion supplies a Saver that flattens the state into RawData, a
 * Parcelable of enum names, a float and two ints, and rebuilds fresh state objects from it using
 * the captured density. The snackbar host is not saved, so a restored state always gets a new one.
 */
package app.ui.swipeypanel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.delay
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableDefaults

@OptIn(ExperimentalMaterialApi::class)
data class SwipeyPanelScaffoldState(
    val drawerState: DrawerState,
    val bottomSheetState: BottomSheetState,
    val snackbarHostState: SnackbarHostState,
    val riderSheetPeekHeight: androidx.compose.runtime.MutableState<Dp>,
    val modalHeight: androidx.compose.runtime.MutableState<Int>,
    val topBarBottomOffset: androidx.compose.runtime.MutableState<Int>,
) {
    @Composable
    fun Content() {
        // Keyed on Unit, so it runs once per entry into composition. runCatching drops any failure
        // from expand(), and also drops cancellation during the 500 ms delay.
        LaunchedEffect(Unit) {
            runCatching {
                delay(500L)
                bottomSheetState.expand()
            }
        }
    }

    /**
     * Builds a new wrapper on each call from this object's sheet and snackbar host; the drawer
     * state is not part of it.
     */
    fun toPanelState(): BottomSheetScaffoldState =
        BottomSheetScaffoldState(
            bottomSheetState,
            snackbarHostState,
        )

    /**
     * Height left below the top bar. For example, a modalHeight of 1200 with a topBarBottomOffset
     * of 150 gives 1050, and the result goes negative if the offset is larger than the modal
     * height.
     */
    val visibleHeight: Int
        get() = modalHeight.value - topBarBottomOffset.value

    /**
     * Skips the write when the new peek height equals the current one.
     */
    fun updatePeekHeight(newPeekHeight: Dp) {
        if (newPeekHeight != riderSheetPeekHeight.value) {
            riderSheetPeekHeight.value = newPeekHeight
        }
    }

    /**
     * Snapshot used for saving: both enums are kept as their names, and the peek height is kept as
     * the raw dp float.
     */
    data class RawData(
        val drawerStateRaw: DrawerValue,
        val bottomSheetStateRaw: BottomSheetValue,
        val riderSheetPeekHeightRaw: Float,
        val modalHeightRaw: Int,
        val topBarBottomOffset: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel, because Parcel values are
         * read back by position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(drawerStateRaw.name)
            dest.writeString(bottomSheetStateRaw.name)
            dest.writeFloat(riderSheetPeekHeightRaw)
            dest.writeInt(modalHeightRaw)
            dest.writeInt(topBarBottomOffset)
        }

        companion object CREATOR : Parcelable.Creator<RawData> {
            /**
             * readString()!! throws if a name is missing, and valueOf throws on a name that is not
             * in the enum.
             */
            override fun createFromParcel(parcel: Parcel): RawData {
                return RawData(
                    drawerStateRaw = DrawerValue.valueOf(parcel.readString()!!),
                    bottomSheetStateRaw = BottomSheetValue.valueOf(parcel.readString()!!),
                    riderSheetPeekHeightRaw = parcel.readFloat(),
                    modalHeightRaw = parcel.readInt(),
                    topBarBottomOffset = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<RawData?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Returns a Saver rather than a state. The density is read from composition once and
         * captured, so restored sheets use the density from when this was called.
         */
        @Composable
        fun rememberSwipeyPanelScaffoldState(
            animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
        ): Saver<SwipeyPanelScaffoldState, Parcelable> {
            val density = LocalDensity.current
            return Saver(
                save = { value -> save(this, value) },
                restore = { saved ->
                    restore(
                        density = density,
                        animationSpec = animationSpec,
                        parcel = saved,
                    )
                },
            )
        }

        /**
         * Keeps only the settled currentValue of the drawer and sheet, so a swipe or animation in
         * progress is not recorded.
         */
        private fun save(scope: SaverScope, value: SwipeyPanelScaffoldState): Parcelable {
            return RawData(
                drawerStateRaw = value.drawerState.currentValue,
                bottomSheetStateRaw = value.bottomSheetState.currentValue,
                riderSheetPeekHeightRaw = value.riderSheetPeekHeight.value.value,
                modalHeightRaw = value.modalHeight.value,
                topBarBottomOffset = value.topBarBottomOffset.value,
            )
        }

        private fun restore(
            density: Density,
            animationSpec: AnimationSpec<Float>,
            parcel: Parcelable,
        ): SwipeyPanelScaffoldState {
            // The cast throws ClassCastException if the saved value is not a RawData, which is
            // what save() produces.
            val data = parcel as RawData
            return SwipeyPanelScaffoldState(
                drawerState = DrawerState(data.drawerStateRaw),
                bottomSheetState = BottomSheetState(
                    data.bottomSheetStateRaw,
                    density,
                    animationSpec,
                ),
                snackbarHostState = SnackbarHostState(),
                riderSheetPeekHeight = mutableStateOf(Dp(data.riderSheetPeekHeightRaw)),
                modalHeight = mutableIntStateOf(data.modalHeightRaw),
                topBarBottomOffset = mutableIntStateOf(data.topBarBottomOffset),
            )
        }
    }
}

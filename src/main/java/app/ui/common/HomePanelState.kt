package app.ui.common

import androidx.annotation.AttrRes

/** Whether the home panel shows the rider online or offline, with the panel's background attribute. */
sealed class HomePanelState(@AttrRes val backgroundColor: Int) {
    class Online(@AttrRes backgroundColor: Int) : HomePanelState(backgroundColor)
    class Offline(@AttrRes backgroundColor: Int) : HomePanelState(backgroundColor)
}

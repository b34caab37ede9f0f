/*
 * Binds the splash layout, a FrameLayout holding a loader, an ErrorView and an errorDebug view.
 * inflate delegates to bind, which casts the root and looks up the three children by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.launch.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/splash.xml, written as the view-binding generator would. */
internal class SplashBinding private constructor(
    private val rootView: FrameLayout,
    val loader: View,
    val errorView: ErrorView,
    val errorDebug: View,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SplashBinding =
            bind(inflater.inflate(R.layout.splash, parent, attachToParent))

        /**
         * loader and errorDebug are typed as plain View, so only View members such as visibility
         * can be reached without a cast.
         */
        @JvmStatic
        fun bind(root: View): SplashBinding = SplashBinding(
            root as FrameLayout,
            root.findViewById(R.id.loader),
            root.findViewById(R.id.error_view),
            root.findViewById(R.id.error_debug),
        )
    }
}

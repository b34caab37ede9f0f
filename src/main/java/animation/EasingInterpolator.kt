package animation

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** The UI kit's standard easing: a quick start and a gentle stop. */
class EasingInterpolator : Interpolator by PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)

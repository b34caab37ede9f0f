package interpolator

import android.view.animation.AccelerateDecelerateInterpolator

/** The easing of the placeholders' shimmer: it speeds up across the middle and eases at both ends. */
class AnimationInterpolator : AccelerateDecelerateInterpolator()

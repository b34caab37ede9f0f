package app.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import app.ui.extensions.getThemeAttributeValue
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.model.Position
import com.google.android.gms.maps.model.LatLng
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import com.google.android.gms.maps.model.BitmapDescriptor as MapBitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MapBitmapDescriptorFactory
import reporting.DebugLogger

/**
 * Disabled while loading, so the button can't be pressed again until one of the stop variants
 * runs.
 */
fun UiKitButton.startLoadingAndDisable() {
    setLoading(true)
    isEnabled = false
}

/**
 * Ends the loading state but leaves the button unusable; only stopLoadingAndEnable makes it
 * pressable again.
 */
fun UiKitButton.stopLoadingAndDisable() {
    setLoading(false)
    isEnabled = false
}

fun UiKitButton.stopLoadingAndEnable() {
    setLoading(false)
    isEnabled = true
}

/**
 * Hides the keyboard if it's open in the view.
 */
fun Activity.hideKeyboard() {
    // The service lookup may return null, in which case nothing is hidden.
    val inputMethodManager = InputMethodManager::class.java.let {
        ContextCompat.getSystemService(this, it)
    }
    // Uses the token of the content root, so it works whichever view has focus.
    inputMethodManager?.hideSoftInputFromWindow(
        findViewById<View>(android.R.id.content).windowToken,
        0
    )
}

/**
 * A resource id of 0 means no drawable, so all four sides are cleared.
 */
fun TextView.clearCompoundDrawables() = setCompoundDrawablesWithIntrinsicBounds(
    0,
    0,
    0,
    0
)

@Deprecated("use variant with @AttrRed instead")
fun ImageView.setImageTintColor(@ColorRes color: Int) {
    ImageViewCompat.setImageTintList(this,
        ColorStateList.valueOf(ContextCompat.getColor(context, color))
    )
}

/**
 * [color] argument to be AttrRes, follows paradigm 'attr/colorPrimary'
 */
fun ImageView.setImageTintAttr(@AttrRes color: Int) =
    ImageViewCompat.setImageTintList(this,
        ColorStateList.valueOf(
            context.getThemeAttributeValue(color)
        )
    )

@Deprecated("use variant with @AttrRes instead")
/**
 * Sets whole compound drawable of START type. Used as background for text view.
 *
 * @param drawable id to background res
 * @param color color to be set to whole background
 */
fun TextView.setStartDrawableWithTint(drawable: Int, @ColorRes color: Int) {
    ContextCompat.getDrawable(context, drawable)?.let { startDrawable ->
        val wrappedDrawable = DrawableCompat.wrap(startDrawable)
        DrawableTintHelper.tint(wrappedDrawable, ContextCompat.getColor(context, color))
        setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedDrawable, null, null, null)
    }
}

/**
 * Sets whole compound drawable of START type. Used as background for text view.
 *
 * @param drawable id to background res
 * @param color optional attr color to be set to whole background, if it is null original color is used
 * @param dp optional size of drawable. If null original size is used (intrinsic size)
 */
fun TextView.setStartDrawableWithTintAndSize(
    drawable: Int,
    @AttrRes color: Int? = null,
    dp: Int? = null,
) {
    ContextCompat.getDrawable(context, drawable)?.let { startDrawable ->
        val wrappedDrawable = DrawableCompat.wrap(startDrawable)
        color?.let {
            DrawableTintHelper.tint(
                wrappedDrawable,
                context.getThemeAttributeValue(it)
            )
        }
        // Without dp the drawable's own size is used. Otherwise bounds are set first, because
        // setCompoundDrawablesRelative uses the drawable's current bounds.
        if (dp == null) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedDrawable, null, null, null)
        } else {
            // Square size in pixels, e.g. 24dp at density 2.0 gives 48x48.
            wrappedDrawable.setBounds(
                0,
                0,
                context.dpToPx(dp),
                context.dpToPx(dp)
            )
            setCompoundDrawablesRelative(wrappedDrawable, null, null, null)
        }
    }
}

/**
 * Set start drawable color.
 */
fun TextView.setStartDrawableColor(@AttrRes color: Int) {
    // Index 0 is the start drawable. If none is set, nothing changes; otherwise top, end and
    // bottom are replaced with null.
    compoundDrawablesRelative[0]?.let { drawable ->
        setCompoundDrawablesRelative(
            DrawableTintHelper.tint(drawable, context.getThemeAttributeValue(color)),
            null, null, null
        )
    }
}

/**
 * Lazy initialization will use a synchronization lock that will make sure the property is only
 * computed and assigned once. For performance, this lock can be turned off if thread safety is
 * not required.
 *
 *
 * It allows you to optimize performance if you are sure that the object's initialization
 * will occur on the same thread as the view is used in. It is best to avoid using it if you are
 * unsure about it, because it sometimes results in unexpected crashes.
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

fun Bitmap.toBitmapDescriptor(): MapBitmapDescriptor = MapBitmapDescriptorFactory.fromBitmap(this)

/**
 * The float result is truncated, e.g. 3dp at density 1.5 is 4.5 and becomes 4.
 */
fun Context.dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics
).toInt()

/**
 * Replaces any existing layout params, so earlier width, height and margins are lost. A null
 * margin leaves all margins at 0.
 */
fun View.setTopMargin(topMarginPx: Int?) {
    val params = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    topMarginPx?.let { params.setMargins(0, it, 0, 0) }
    layoutParams = params
}

/**
 * Inflated with attachToRoot false so the view itself is returned, then added by hand. The cast is
 * unchecked, so a wrong T fails where the result is used.
 */
inline fun <T : View> ViewGroup.inflateAndAddView(
    @LayoutRes resource: Int
): T = LayoutInflater.from(context).inflate(resource, this, false)
    .also { addView(it) } as T

fun ViewGroup.inflateView(
    @LayoutRes resource: Int,
    attachToRoot: Boolean = false
): View = LayoutInflater.from(context).inflate(resource, this, attachToRoot)

inline fun <T : View> T.setInsetsListenerWithTopMargin(crossinline f: (View, WindowInsets, initialTopMargin: Int) -> Unit) {
    // Read once, before any insets arrive, so repeated passes don't add to an already adjusted
    // margin. Throws if the params are not MarginLayoutParams.
    val initialTopMargin = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initialTopMargin)
        // The insets are returned unchanged rather than consumed.
        insets
    }
    requestApplyInsetsWhenAttached()
}

/**
 * Requesting insets before attach has no effect, so the request waits for the first attach.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removes itself so only the first attach triggers a request.
                    v.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
        )
    }
}

fun Position.toLatLng(): LatLng = LatLng(latitude, longitude)

fun vectorDrawableToBitmap(
    context: Context,
    heightInDP: Int?,
    widthInDP: Int?,
    vectorDrawableResourceId: Int
): Bitmap? =
    ContextCompat.getDrawable(context, vectorDrawableResourceId)?.run {
        // Each dp size overrides its intrinsic counterpart independently.
        val height = heightInDP?.run(context::dpToPx) ?: intrinsicHeight
        val width = widthInDP?.run(context::dpToPx) ?: intrinsicWidth
        setBounds(0, 0, width, height)
        // createBitmap throws if either size is not positive, e.g. when a drawable has no
        // intrinsic size (-1).
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        bitmap.also {
            DebugLogger.log { "Creating bitmap for " + context.resources.getResourceName(vectorDrawableResourceId) }
        }
    }

fun View.performHapticFeedbackIfEnabled() {
    if (AndroidVersionChecker.supportsHapticFeedback()) {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
    }
}

fun Activity.setStatusBarColor2(@ColorRes color: Int) {
    window.statusBarColor = ContextCompat.getColor(this, color)
}

fun ViewGroup.findChildByTag(tagId: String): View? {
    for (i in 0 until childCount) {
        // Only direct children are searched, and the first match in child order wins.
        if (getChildAt(i)?.tag == tagId) {
            return getChildAt(i)
        }
    }
    return null
}

@RequiresApi(android.os.Build.VERSION_CODES.M)
fun AppCompatActivity.clearLightStatusBar() {
    // Clears only the light status bar flag and keeps every other visibility flag.
    val flags = window.decorView.systemUiVisibility
    window.decorView.systemUiVisibility =
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

fun TextView.applyStrikethrough() {
    // Setting the text again as SPANNABLE makes the cast below succeed.
    setText(this.text, TextView.BufferType.SPANNABLE)

    val spanToStrike: Spannable = text as Spannable
    // Covers the current text only; a later setText drops the strike.
    spanToStrike.setSpan(
        StrikethroughSpan(),
        0,
        length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

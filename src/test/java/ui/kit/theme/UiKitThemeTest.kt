/*
 * Checks resolveColors across every ThemeVariant and Palette pair, the readability and name lookup
 * of a few tokens, and that ProvideUiKitTheme gives the composition the expected tokens. The
 * composed check captures ThemeAccessors.colorTokens from inside an activity's content after
 * idling the main looper.
 */
package ui.kit.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.luminance
import app.theme.ColorTokens
import app.theme3.Palette
import app.theme3.resolveColors
import com.jalravo.driverapp.testing.OpenScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ui.kit.theme.palette.PaletteColors

@RunWith(RobolectricTestRunner::class)
class UiKitThemeTest {

    @After
    fun end() = OpenScreens.end()

    @Test
    fun eachVariantAndPaletteResolvesToItsOwnTokens() {
        // Each entry is keyed by its variant and palette pair, so a failing assertion names the
        // pair.
        val all = ThemeVariant.values().flatMap { variant -> Palette.values().map { (variant to it) to resolveColors(variant, it) } }
        all.forEach { (key, tokens) ->
            val (variant, palette) = key
            // Only LIGHT and LIGHT_PLUS count as light. Separately, only the two PLUS variants
            // count as plus themes.
            assertEquals(key.toString(), variant == ThemeVariant.LIGHT || variant == ThemeVariant.LIGHT_PLUS, tokens.isLight)
            assertEquals(key.toString(), variant == ThemeVariant.LIGHT_PLUS || variant == ThemeVariant.DARK_PLUS, tokens.isPlusTheme)
            assertEquals(key.toString(), palette == Palette.NEW, tokens.isNewPalette)
        }
        // Equality decides distinctness. If the enums hold only the four variants and two palettes
        // named here, eight distinct sets means each pair resolves to its own tokens.
        assertEquals(8, all.map { it.second }.distinct().size)
    }

    @Test
    fun foregroundTokensStayReadableOnTheirBackgrounds() {
        val light = resolveColors(ThemeVariant.LIGHT, Palette.LEGACY)
        val dark = resolveColors(ThemeVariant.DARK, Palette.NEW)
        // Text is dark on a light app background, light on a dark one and on a strong brand surface.
        assertTrue(light.foreground.neutral.intense.on.app.luminance() < 0.2f)
        assertTrue(dark.foreground.neutral.intense.on.app.luminance() > 0.6f)
        assertTrue(light.foreground.neutral.intense.on.brand.intense.luminance() > 0.6f)
        // Tokens are looked up by their names; an unknown name is absent.
        assertEquals(light.background.critical.normal, light.findToken("color.background.critical.normal"))
        // Token names use hyphens where property names use camel case, as "base-alt" does for
        // baseAlt.
        assertEquals(light.foreground.brand.normal.on.elevation.baseAlt, light.findToken("color.foreground.brand.normal.on.elevation.base-alt"))
        // A name that matches no token returns null rather than throwing.
        assertNull(light.findToken("color.foreground.neutral.normal"))
    }

    @Test
    fun theDarkLegacyThemeUsesItsOwnAppBackground() {
        // Composes the theme once in a fresh activity and returns the tokens captured inside it.
        // The !! fails if the content never composed.
        fun provided(variant: ThemeVariant, palette: Palette): ColorTokens {
            var tokens: ColorTokens? = null
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { ProvideUiKitTheme(variant, palette) { tokens = ThemeAccessors.colorTokens } }
            shadowOf(Looper.getMainLooper()).idle()
            return tokens!!
        }
        val darkLegacy = provided(ThemeVariant.DARK, Palette.LEGACY)
        assertEquals(PaletteColors.DarkLegacy.appBackground, darkLegacy.background.app)
        // For DARK with LEGACY, the base elevation takes the DarkLegacy highlight colour.
        assertEquals(PaletteColors.DarkLegacy.highlight, darkLegacy.background.elevation.base)
        // Under the NEW palette, the tokens provided in composition equal those resolveColors
        // returns directly.
        assertEquals(resolveColors(ThemeVariant.DARK, Palette.NEW), provided(ThemeVariant.DARK, Palette.NEW))
    }
}

/*
 * Builds the app's font families from bundled font resources, tagging each face with the weight
 * that selects it.
 */
package ui.typography

import com.jalravo.common.ui.compose.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Composes and holds the main font families used. */
internal object AppFonts {

  /**
   * Holds only a SemiBold face, the weight the larger heading styles request.
   */
  val stratosFamily = FontFamily(Font(R.font.stratos_semibold, FontWeight.SemiBold))

  /**
   * Body and small heading styles pick between these faces with Normal or Bold.
   */
  val ibmPlexSansFamily = FontFamily(
      Font(R.font.ibm_plex_sans_regular, FontWeight.Normal),
      Font(R.font.ibm_plex_sans_bold, FontWeight.Bold),
  )
}

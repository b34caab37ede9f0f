package overlay

import com.jalravo.driverapp.model.Position
import org.json.JSONObject

/** One zone drawn on the home map from its GeoJSON, in the given style. */
data class ZoneOverlay(
    val zoneJson: JSONObject,
    val style: ZoneOverlayStyle,
    val zoneCenter: Position,
)

/*
 * Answers a Directions request with straight great-circle legs between the given points, one step
 * per leg, timed at a fixed speed for the mode, where the real service follows roads and gives
 * many steps per leg.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Directions web API: a route of straight legs from the origin through
 * the waypoints to the destination, with their length and the time they take at the mode's speed.
 */
final class Directions {
    private static final Map<String, Double> METRES_PER_SECOND = Map.of("driving", 8.0, "bicycling", 4.5, "walking", 1.4);

    private Directions() {
    }

    static Reply answer(Call call, String key) {
        JsonObject answer = new JsonObject();
        answer.add("routes", new JsonArray());
        if (!key.equals(call.query.get("key"))) {
            answer.addProperty("status", "REQUEST_DENIED");
            answer.addProperty("error_message", "The provided API key is invalid.");
            return Reply.ok(answer);
        }
        List<double[]> points = new ArrayList<>();
        try {
            // Only "lat,lng" text is read, so a place name or a waypoint with a via: or
            // optimize:true prefix fails to parse and gives INVALID_REQUEST, where the real
            // service accepts them.
            points.add(point(call.query.get("origin")));
            String waypoints = call.query.get("waypoints");
            if (waypoints != null && !waypoints.isEmpty()) {
                for (String waypoint : waypoints.split("\\|")) {
                    points.add(point(waypoint));
                }
            }
            points.add(point(call.query.get("destination")));
        } catch (RuntimeException e) {
            answer.addProperty("status", "INVALID_REQUEST");
            return Reply.ok(answer);
        }
        double speed = METRES_PER_SECOND.getOrDefault(String.valueOf(call.query.get("mode")).toLowerCase(), 8.0);
        JsonArray legs = new JsonArray();
        for (int i = 1; i < points.size(); i++) {
            double[] from = points.get(i - 1);
            double[] to = points.get(i);
            int metres = (int) Math.round(distance(from, to));
            JsonObject step = new JsonObject();
            step.add("polyline", polyline(List.of(from, to)));
            step.add("start_location", location(from));
            step.add("end_location", location(to));
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject distance = new JsonObject();
            distance.addProperty("text", metres >= 1000 ? String.format("%.1f km", metres / 1000.0) : metres + " m");
            distance.addProperty("value", metres);
            JsonObject duration = new JsonObject();
            duration.addProperty("value", (int) Math.round(metres / speed));
            JsonObject leg = new JsonObject();
            leg.add("steps", steps);
            leg.add("distance", distance);
            leg.add("duration", duration);
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", polyline(points));
        answer.getAsJsonArray("routes").add(route);
        answer.addProperty("status", "OK");
        return Reply.ok(answer);
    }

    private static double[] point(String text) {
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static JsonObject location(double[] point) {
        JsonObject location = new JsonObject();
        // The coordinates go out as JSON strings, where the real service sends numbers.
        location.addProperty("lat", String.valueOf(point[0]));
        location.addProperty("lng", String.valueOf(point[1]));
        return location;
    }

    /** Great-circle distance in metres. */
    static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** The encoded polyline format of the Directions API. */
    private static JsonObject polyline(List<double[]> points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encode(lat - lastLat, encoded);
            encode(lng - lastLng, encoded);
            lastLat = lat;
            lastLng = lng;
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encoded.toString());
        return polyline;
    }

    private static void encode(long value, StringBuilder out) {
        long shifted = value < 0 ? ~(value << 1) : value << 1;
        while (shifted >= 0x20) {
            out.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        out.append((char) (shifted + 63));
    }
}

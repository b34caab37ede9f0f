package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StandInServer).
 * Work zones (data/work_zones.json) and the views of them that the home map asks for.
 */
final class Zones {
    private Zones() {
    }

    static JsonObject find(Map<String, JsonElement> data, String code) {
        for (JsonElement zone : data.get("work_zones").getAsJsonObject().getAsJsonArray("zones")) {
            if (zone.getAsJsonObject().get("code").getAsString().equals(code)) {
                return zone.getAsJsonObject();
            }
        }
        return null;
    }

    /** The work zones, nearest first, each with its distance in metres from the rider's position (the query's position_lat, position_lon). */
    static Reply nearby(Map<String, JsonElement> data, Map<String, String> query) {
        double[] position = {Double.parseDouble(query.get("position_lat")), Double.parseDouble(query.get("position_lon"))};
        List<JsonObject> zones = new ArrayList<>();
        for (JsonElement element : data.get("work_zones").getAsJsonObject().getAsJsonArray("zones")) {
            JsonObject zone = element.getAsJsonObject().deepCopy();
            JsonObject location = zone.getAsJsonObject("location");
            double[] centre = {location.get("geo_lat").getAsDouble(), location.get("geo_long").getAsDouble()};
            zone.addProperty("distance", Math.round(Directions.distance(position, centre)));
            zones.add(zone);
        }
        zones.sort(Comparator.comparingLong(zone -> zone.get("distance").getAsLong()));
        JsonArray sorted = new JsonArray();
        zones.forEach(sorted::add);
        JsonObject answer = new JsonObject();
        answer.add("zones", sorted);
        return Reply.ok(answer);
    }

    static Reply workZone(Map<String, JsonElement> data, String code) {
        JsonObject zone = find(data, code);
        return zone == null ? Reply.error(404, "Not found", "no zone " + code) : Reply.ok(zone);
    }

    /** The home map of a zone: the zone, its neighbours, boundaries and demand. */
    static Reply homeInfo(Map<String, JsonElement> data, String code) {
        JsonObject zone = find(data, code);
        if (zone == null) {
            return Reply.error(404, "Not found", "no zone " + code);
        }
        JsonArray nearby = new JsonArray();
        for (JsonElement other : data.get("work_zones").getAsJsonObject().getAsJsonArray("zones")) {
            if (other != zone) {
                nearby.add(homeZone(other.getAsJsonObject()));
            }
        }
        String demand = zone.getAsJsonObject("current").get("demand").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("show_demand", true);
        info.addProperty("low_demand_warning", "low".equals(demand));
        info.add("zone", homeZone(zone));
        info.add("nearby_zones", nearby);
        info.add("boundaries", zone.get("boundaries"));
        JsonObject cluster = new JsonObject();
        cluster.addProperty("demand", demand);
        info.add("cluster", cluster);
        return Reply.ok(info);
    }

    private static JsonObject homeZone(JsonObject zone) {
        JsonObject home = new JsonObject();
        home.add("code", zone.get("code"));
        home.add("name", zone.get("name"));
        home.add("status", zone.getAsJsonObject("current").get("status"));
        home.add("demand", zone.getAsJsonObject("current").get("demand"));
        home.add("location", zone.get("location"));
        home.add("polygons", zone.get("boundaries"));
        home.add("surge", zone.getAsJsonObject("current").get("surge"));
        return home;
    }

    /** GeoJSON of the zones of a cluster. */
    static Reply clusterGeometry(Map<String, JsonElement> data, String cluster) {
        JsonArray zones = new JsonArray();
        JsonArray polygons = new JsonArray();
        for (JsonElement element : data.get("work_zones").getAsJsonObject().getAsJsonArray("zones")) {
            JsonObject zone = element.getAsJsonObject();
            if (cluster.equals(zone.get("cluster_drn_id").getAsString())) {
                JsonObject center = new JsonObject();
                center.addProperty("type", "Point");
                JsonArray coordinates = new JsonArray();
                coordinates.add(zone.getAsJsonObject("location").get("geo_long"));
                coordinates.add(zone.getAsJsonObject("location").get("geo_lat"));
                center.add("coordinates", coordinates);
                JsonObject geometry = geometry("Polygon", zone.get("boundaries"));
                JsonObject clusterZone = new JsonObject();
                clusterZone.add("drn_id", zone.get("drn_id"));
                clusterZone.add("code", zone.get("code"));
                clusterZone.add("geometry", geometry);
                clusterZone.add("center", center);
                zones.add(clusterZone);
                polygons.add(zone.get("boundaries"));
            }
        }
        if (zones.size() == 0) {
            return Reply.error(404, "Not found", "no cluster " + cluster);
        }
        JsonObject answer = new JsonObject();
        answer.add("geometry", geometry("MultiPolygon", polygons));
        answer.add("zones", zones);
        return Reply.ok(answer);
    }

    private static JsonObject geometry(String type, JsonElement coordinates) {
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", type);
        geometry.add("coordinates", coordinates);
        return geometry;
    }
}

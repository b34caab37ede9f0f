/*
 * Lists sections and articles filtered from fixed JSON, whole and without the paging fields that
 * the real help centre API adds.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Reply;

import java.util.Map;

/**
 * The help centre's API (/api/v2/help_center/...) that the help centre SDK's stand-in reads: the
 * sections of a category, the articles of a section and one article, from data/help_center.json.
 */
final class HelpCenter {
    private final JsonObject helpCenter;

    HelpCenter(Map<String, JsonElement> data) {
        helpCenter = data.get("help_center").getAsJsonObject();
    }

    Reply sections(String categoryId) {
        return Reply.ok(list("sections", filter("sections", "category_id", categoryId)));
    }

    Reply articles(String sectionId) {
        return Reply.ok(list("articles", filter("articles", "section_id", sectionId)));
    }

    Reply article(String articleId) {
        JsonArray found = filter("articles", "id", articleId);
        if (found.isEmpty()) {
            return Reply.error(404, "Not found", "article " + articleId);
        }
        JsonObject body = new JsonObject();
        body.add("article", found.get(0));
        return Reply.ok(body);
    }

    private JsonArray filter(String kind, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : helpCenter.getAsJsonArray(kind)) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                found.add(element);
            }
        }
        return found;
    }

    private static JsonObject list(String kind, JsonArray items) {
        JsonObject body = new JsonObject();
        body.add(kind, items);
        return body;
    }
}

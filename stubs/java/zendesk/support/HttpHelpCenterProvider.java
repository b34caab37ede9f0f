/*
 * Each request runs on one worker thread, and the callback is also called on that thread. A 2xx
 * reply is parsed into Sections or Articles, where a missing body or html_url becomes an empty
 * string. Any other status reports "HTTP <code>", and an I/O or JSON failure reports its message.
 * A trailing slash on the base address is dropped so the API paths join cleanly.
 */
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the help centre SDK's stand-in: reads the help centre API (/api/v2/help_center/...) of the
 * address that {@link Support#init} was given, one request at a time off the caller's thread, and
 * answers through the callback.
 */
final class HttpHelpCenterProvider implements HelpCenterProvider {
    private final String baseUrl;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    HttpHelpCenterProvider(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    @Override
    public void getSections(Long categoryId, ZendeskCallback<List<Section>> callback) {
        request("/api/v2/help_center/categories/" + categoryId + "/sections.json", callback, json -> {
            JSONArray array = json.getJSONArray("sections");
            List<Section> sections = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject section = array.getJSONObject(i);
                sections.add(new Section(section.getLong("id"), section.getString("name")));
            }
            return sections;
        });
    }

    @Override
    public void getArticles(Long sectionId, ZendeskCallback<List<Article>> callback) {
        request("/api/v2/help_center/sections/" + sectionId + "/articles.json", callback, json -> {
            JSONArray array = json.getJSONArray("articles");
            List<Article> articles = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                articles.add(article(array.getJSONObject(i)));
            }
            return articles;
        });
    }

    @Override
    public void getArticle(Long articleId, ZendeskCallback<Article> callback) {
        request("/api/v2/help_center/articles/" + articleId + ".json", callback,
                json -> article(json.getJSONObject("article")));
    }

    private static Article article(JSONObject json) throws JSONException {
        return new Article(json.getLong("id"), json.getString("title"), json.optString("body"), json.optString("html_url"));
    }

    private interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    private <T> void request(String path, ZendeskCallback<T> callback, Parser<T> parser) {
        executor.execute(() -> {
            T result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    callback.onError(error("HTTP " + status));
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    result = parser.parse(new JSONObject(read(in)));
                }
            } catch (IOException | JSONException e) {
                callback.onError(error(String.valueOf(e.getMessage())));
                return;
            }
            callback.onSuccess(result);
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static ErrorResponse error(String reason) {
        return () -> reason;
    }
}

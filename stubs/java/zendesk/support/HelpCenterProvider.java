package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

/**
 * Stand-in for the help centre SDK's content provider (not served): the sections of a category,
 * the articles of a section and one article, each answered through its callback.
 */
public interface HelpCenterProvider {
    void getSections(Long categoryId, ZendeskCallback<List<Section>> callback);

    void getArticles(Long sectionId, ZendeskCallback<List<Article>> callback);

    void getArticle(Long articleId, ZendeskCallback<Article> callback);
}

/*
 * Converts Zendesk SDK articles into the app's ZendeskArticle and ZendeskSection models, keeping
 * only title, body and link per article.
 */
package app.helpcenter

import com.jalravo.driverapp.model.ZendeskArticle
import com.jalravo.driverapp.model.ZendeskSection
import zendesk.support.Article

class ZendeskMapper {

    /**
     * Article order is kept, and an empty list yields a section with no articles.
     */
    private fun buildSection(title: String, articles: List<Article>): ZendeskSection {
        return ZendeskSection(title, articles.map { toZendeskArticle(it) })
    }

    fun toZendeskArticle(article: Article) = ZendeskArticle(
        article.title,
        article.body,
        article.htmlUrl
    )

    fun toZendeskSection(sectionWithArticle: SectionWithArticles) =
        buildSection(sectionWithArticle.section.name, sectionWithArticle.articles)

    fun toSectionFromArticles(list: List<Article>) =
        buildSection("", list)
}

/*
 * Pairs one help-center section with its list of articles.
 */
package app.helpcenter

import zendesk.support.Article
import zendesk.support.Section

class SectionWithArticles(val section: Section, val articles: List<Article>)

/*
 * Declares reactive reads of help-center content: one article, one section's articles as a
 * section, and a category's sections.
 */
package app.helpcenter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.model.ZendeskArticle
import com.jalravo.driverapp.model.ZendeskSection

interface ZendeskContentSource {
    fun getArticle(articleId: Long): Single<ZendeskArticle>
    fun getSection(sectionId: Long): Single<ZendeskSection>
    fun getSectionsForCategory(categoryId: Long): Observable<ZendeskSection>
}

/*
 * Turns repository results for help-center articles and sections into the app's model objects for
 * the UI. Each method takes one repository stream, passes every emitted item through
 * ZendeskMapper, and hands the stream back; the methods never subscribe themselves, so callers
 * decide when loading starts.
 */
package app.helpcenter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.model.ZendeskArticle
import com.jalravo.driverapp.model.ZendeskSection
import rxutils.SchedulerProvider

// Each stream is mapped, subscribed on the io scheduler and observed on the main scheduler
class ZendeskContentSourceImpl constructor(
    private val zendeskRepository: ArticleRepository,
    private val schedulerProvider: SchedulerProvider,
    private val zendeskMapper: ZendeskMapper
) : ZendeskContentSource {
    override fun getArticle(articleId: Long): Single<ZendeskArticle> {
        return zendeskRepository.loadArticle(articleId)
            .map(zendeskMapper::toZendeskArticle)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())

    }

    /**
     * A section fetched by id arrives only as a bare article list, so the mapper gives it an empty
     * title.
     */
    override fun getSection(sectionId: Long): Single<ZendeskSection> {
        return zendeskRepository.loadSectionArticles(sectionId)
            .map(zendeskMapper::toSectionFromArticles)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * Emits one ZendeskSection per SectionWithArticles the repository emits, titled with that
     * section's name.
     */
    override fun getSectionsForCategory(categoryId: Long): Observable<ZendeskSection> {
        return zendeskRepository.loadSections(categoryId)
            .map { zendeskMapper.toZendeskSection(it) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

}

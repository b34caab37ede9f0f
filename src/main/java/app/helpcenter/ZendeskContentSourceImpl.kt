package app.helpcenter

import Kh.n_2
import Kh.u_2
import com.jalravo.driverapp.model.ZendeskArticle
import com.jalravo.driverapp.model.ZendeskSection
import rxutils.SchedulerProvider

// Each stream is mapped, subscribed on the io scheduler and observed on the main scheduler
class ZendeskContentSourceImpl constructor(
    private val zendeskRepository: ArticleRepository,
    private val schedulerProvider: SchedulerProvider,
    private val zendeskMapper: ZendeskMapper
) : ZendeskContentSource {
    override fun getArticle(articleId: Long): u_2<ZendeskArticle> {
        // Title, body and HTML URL are copied to the article one to one.
        return zendeskRepository.loadArticle(articleId)
            .w(zendeskMapper::toZendeskArticle)
            .G(schedulerProvider.ioScheduler())
            .x(schedulerProvider.mainScheduler())

    }

    override fun getSection(sectionId: Long): u_2<ZendeskSection> {
        // The section is built from its articles alone, so its title is left blank.
        return zendeskRepository.loadSectionArticles(sectionId)
            .w(zendeskMapper::toSectionFromArticles)
            .G(schedulerProvider.ioScheduler())
            .x(schedulerProvider.mainScheduler())
    }

    override fun getSectionsForCategory(categoryId: Long): n_2<ZendeskSection> {
        // Each loaded section with its articles is mapped on its own and keeps the section name as
        // its title.
        return zendeskRepository.loadSections(categoryId)
            .X { zendeskMapper.toZendeskSection(it) }
            .u0(schedulerProvider.ioScheduler())
            .c0(schedulerProvider.mainScheduler())
    }

}

/*
 * Binds ZendeskContentSource to ZendeskContentSourceImpl, built from the injected
 * ArticleRepository, SchedulerProvider and ZendeskMapper.
 */
package app.di

import app.helpcenter.ArticleRepository
import app.helpcenter.ZendeskContentSource
import app.helpcenter.ZendeskContentSourceImpl
import app.helpcenter.ZendeskMapper
import dagger.Module
import dagger.Provides
import rxutils.SchedulerProvider

@Module
class ZendeskModule {

    /**
     * Unscoped, so each injection constructs a new ZendeskContentSourceImpl.
     */
    @Provides
    fun provideZendeskRepository(
        zendeskRepository: ArticleRepository,
        schedulerProvider: SchedulerProvider,
        zendeskMapper: ZendeskMapper,
    ): ZendeskContentSource = ZendeskContentSourceImpl(zendeskRepository, schedulerProvider, zendeskMapper)
}

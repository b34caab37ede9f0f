package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.helpcenter.ArticleRepository;
import app.helpcenter.ZendeskContentSource;
import app.helpcenter.ZendeskMapper;
import rxutils.SchedulerProvider;

/**
 * The article repository, scheduler provider and mapper go to ZendeskModule unchanged and in this
 * order.
 */
public final class ZendeskContentSourceFactory implements Factory<ZendeskContentSource> {
  public static ZendeskContentSource provideZendeskContentSource(ZendeskModule zendeskModule,
      ArticleRepository articleRepository, SchedulerProvider schedulerProvider,
      ZendeskMapper zendeskMapper) {
    return Preconditions.checkNotNullFromProvides(zendeskModule.provideZendeskRepository(articleRepository, schedulerProvider, zendeskMapper));
  }
}

package app.di;

import app.helpcenter.ArticleRepository;
import app.helpcenter.ZendeskContentSource;
import app.helpcenter.ZendeskMapper;
import rxutils.SchedulerProvider;

/**
 * The article repository, scheduler provider and mapper go to ZendeskModule unchanged and in this
 * order.
 */
public final class ZendeskContentSourceFactory implements Vg.c_2<ZendeskContentSource> {
  public static ZendeskContentSource provideZendeskContentSource(ZendeskModule zendeskModule,
      ArticleRepository articleRepository, SchedulerProvider schedulerProvider,
      ZendeskMapper zendeskMapper) {
    return Vg.f_2.e(zendeskModule.provideZendeskRepository(articleRepository, schedulerProvider, zendeskMapper));
  }
}

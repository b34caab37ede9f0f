/*
 * Builds the ZendeskContentSource through ZendeskModule.provideZendeskRepository from an
 * ArticleRepository, a SchedulerProvider and a ZendeskMapper. The module is fixed at construction,
 * and the three collaborators are resolved from providers in that order on each get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.helpcenter.ArticleRepository;
import app.helpcenter.ZendeskContentSource;
import app.helpcenter.ZendeskMapper;
import rxutils.SchedulerProvider;

public final class ZendeskContentSourceFactory implements Factory<ZendeskContentSource> {
  private final ZendeskModule zendeskModule;
  private final Provider<ArticleRepository> articleRepositoryProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<ZendeskMapper> zendeskMapperProvider;

  public ZendeskContentSourceFactory(ZendeskModule zendeskModule, Provider<ArticleRepository> articleRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ZendeskMapper> zendeskMapperProvider) {
    this.zendeskModule = zendeskModule;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.zendeskMapperProvider = zendeskMapperProvider;
  }

  @Override
  public ZendeskContentSource get() {
    return provideZendeskContentSource(zendeskModule, articleRepositoryProvider.get(), schedulerProviderProvider.get(), zendeskMapperProvider.get());
  }

  public static ZendeskContentSource provideZendeskContentSource(ZendeskModule zendeskModule,
      ArticleRepository articleRepository, SchedulerProvider schedulerProvider,
      ZendeskMapper zendeskMapper) {
    // A null from provideZendeskRepository throws a NullPointerException, and an exception from
    // any of the three providers stops get() before the module is called.
    return Preconditions.checkNotNullFromProvides(zendeskModule.provideZendeskRepository(articleRepository, schedulerProvider, zendeskMapper));
  }
}

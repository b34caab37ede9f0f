/*
 * Wraps the help center provider's callback calls in RxJava types: article and section-article
 * lookups become Single, and a category becomes an Observable of sections paired with their
 * articles. Each call is deferred, so the provider is taken from the Lazy and queried once per
 * subscription. Sections are walked one at a time: once the list arrives, the first section's
 * articles are fetched and emitted, then the rest of the list is processed the same way until it
 * is empty. Provider errors end the stream as ZendeskException.
 */
package app.helpcenter

import dagger.Lazy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.exception.ZendeskException
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Article
import zendesk.support.HelpCenterProvider
import zendesk.support.Section

class ArticleRepository(private val helpCenterProviderLazy: Lazy<HelpCenterProvider>) {

  fun loadArticle(articleId: Long): Single<Article> = Single.defer {
    Single.create { emitter ->
      helpCenterProviderLazy.get().getArticle(articleId, object : ZendeskCallback<Article>() {
        override fun onSuccess(article: Article) {
          // Results that arrive after the subscriber has disposed are dropped.
          if (!emitter.isDisposed) emitter.onSuccess(article)
        }

        override fun onError(errorResponse: ErrorResponse) {
          emitter.onError(ZendeskException(errorResponse))
        }
      })
    }
  }

  fun loadSections(categoryId: Long): Observable<SectionWithArticles> = Observable.defer {
    Observable.create<SectionWithArticles> { obs ->
      helpCenterProviderLazy.get().getSections(categoryId, object : ZendeskCallback<List<Section>>() {
        override fun onSuccess(list: List<Section>) = emitSections(list, obs)

        override fun onError(errorResponse: ErrorResponse) {
          obs.onError(ZendeskException(errorResponse))
        }
      })
    }
  }

  // Emits the first section with its articles, then continues with the remaining sections
  private fun emitSections(sections: List<Section>, obs: ObservableEmitter<SectionWithArticles>) {
    // An empty list ends the walk: with sections [A, B] the order is fetch A, emit A, fetch B,
    // emit B, then complete here.
    if (sections.isEmpty()) {
      obs.onComplete()
      return
    }

    val section = sections.first()
    // A section without an id ends the walk here, with no further emission and no completion.
    val sectionId = section.id ?: return

    fetchSectionArticles(sectionId, obs) { articles ->
      emitSectionAndContinue(obs, section, this, sections, articles)
    }
  }

  private fun fetchSectionArticles(sectionId: Long, obs: ObservableEmitter<SectionWithArticles>, callback: (List<Article>) -> Unit) {
    // A failure here goes to the section stream's emitter and ends the whole Observable.
    helpCenterProviderLazy.get().getArticles(sectionId, object : ZendeskCallback<List<Article>>() {
      override fun onSuccess(articles: List<Article>) = callback(articles)

      override fun onError(errorResponse: ErrorResponse) {
        obs.onError(ZendeskException(errorResponse))
      }
    })
  }

  fun loadSectionArticles(sectionId: Long): Single<List<Article>> = Single.defer {
    Single.create { emitter ->
      helpCenterProviderLazy.get().getArticles(sectionId, object : ZendeskCallback<List<Article>>() {
        override fun onSuccess(list: List<Article>) {
          if (!emitter.isDisposed) emitter.onSuccess(list)
        }

        override fun onError(errorResponse: ErrorResponse) {
          emitter.onError(ZendeskException(errorResponse))
        }
      })
    }
  }

  companion object {
    private fun emitSectionAndContinue(
      obs: ObservableEmitter<SectionWithArticles>,
      section: Section,
      repository: ArticleRepository,
      sections: List<Section>,
      articles: List<Article>
    ) {
      if (!obs.isDisposed) {
        obs.onNext(SectionWithArticles(section, articles))
        // The next section is requested only while the subscriber is attached, so disposing stops
        // further article requests.
        repository.emitSections(sections.drop(1), obs)
      }
    }
  }
}

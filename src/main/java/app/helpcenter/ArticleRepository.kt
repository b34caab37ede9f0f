package app.helpcenter

import Jg.a_2
import Kh.n_2
import Kh.o_2
import Kh.u_2
import com.jalravo.driverapp.exception.ZendeskException
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Article
import zendesk.support.HelpCenterProvider
import zendesk.support.Section

class ArticleRepository(private val helpCenterProviderLazy: a_2<HelpCenterProvider>) {

  fun loadArticle(articleId: Long): u_2<Article> = u_2.f {
    u_2.e { emitter ->
      helpCenterProviderLazy.get().getArticle(articleId, object : ZendeskCallback<Article>() {
        override fun onSuccess(article: Article) {
          // Results arriving after disposal are dropped instead of emitted.
          if (!emitter.isDisposed) emitter.onSuccess(article)
        }

        override fun onError(errorResponse: ErrorResponse) {
          emitter.c(ZendeskException(errorResponse))
        }
      })
    }
  }

  fun loadSections(categoryId: Long): n_2<SectionWithArticles> = n_2.r {
    n_2.q<SectionWithArticles> { obs ->
      helpCenterProviderLazy.get().getSections(categoryId, object : ZendeskCallback<List<Section>>() {
        override fun onSuccess(list: List<Section>) = emitSections(list, obs)

        override fun onError(errorResponse: ErrorResponse) {
          obs.c(ZendeskException(errorResponse))
        }
      })
    }
  }

  // Emits the first section with its articles, then continues with the remaining sections
  private fun emitSections(sections: List<Section>, obs: o_2<SectionWithArticles>) {
    // An empty list ends the walk after the last section. It also covers a category with no
    // sections, which completes without emitting.
    if (sections.isEmpty()) {
      obs.a()
      return
    }

    val section = sections.first()
    val sectionId = section.id ?: return

    fetchSectionArticles(sectionId, obs) { articles ->
      emitSectionAndContinue(obs, section, this, sections, articles)
    }
  }

  /**
   * Only success reaches the callback. A failure is reported straight to the observer, and no
   * later section is fetched.
   */
  private fun fetchSectionArticles(sectionId: Long, obs: o_2<SectionWithArticles>, callback: (List<Article>) -> Unit) {
    helpCenterProviderLazy.get().getArticles(sectionId, object : ZendeskCallback<List<Article>>() {
      override fun onSuccess(articles: List<Article>) = callback(articles)

      override fun onError(errorResponse: ErrorResponse) {
        obs.c(ZendeskException(errorResponse))
      }
    })
  }

  fun loadSectionArticles(sectionId: Long): u_2<List<Article>> = u_2.f {
    u_2.e { emitter ->
      helpCenterProviderLazy.get().getArticles(sectionId, object : ZendeskCallback<List<Article>>() {
        override fun onSuccess(list: List<Article>) {
          if (!emitter.isDisposed) emitter.onSuccess(list)
        }

        override fun onError(errorResponse: ErrorResponse) {
          emitter.c(ZendeskException(errorResponse))
        }
      })
    }
  }

  companion object {
    private fun emitSectionAndContinue(
      obs: o_2<SectionWithArticles>,
      section: Section,
      repository: ArticleRepository,
      sections: List<Section>,
      articles: List<Article>
    ) {
      // Once the observer is disposed, the walk stops here and no further article requests are
      // made.
      if (!obs.isDisposed) {
        obs.b(SectionWithArticles(section, articles))
        // Sections are handled one at a time: the next getArticles request starts only after the
        // previous section was emitted, so output follows the order getSections returned. With
        // three sections there are three chained requests, then completion.
        repository.emitSections(sections.drop(1), obs)
      }
    }
  }
}

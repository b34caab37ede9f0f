package app.helpcenter

import Kh.n_2
import Kh.u_2
import com.jalravo.driverapp.model.ZendeskArticle
import com.jalravo.driverapp.model.ZendeskSection

interface ZendeskContentSource {
    fun getArticle(articleId: Long): u_2<ZendeskArticle>
    /**
     * The section returned here always has a blank title; only category sections carry names.
     */
    fun getSection(sectionId: Long): u_2<ZendeskSection>
    fun getSectionsForCategory(categoryId: Long): n_2<ZendeskSection>
}

/*
 * Holds one article row of a RecyclerView and shows the article's title in it.
 */
package com.jalravo.driverapp.support.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.model.ZendeskArticle
import com.jalravo.driverapp.support.R

class ArticleViewHolder(val row: View) : RecyclerView.ViewHolder(row) {

    fun bind(article: ZendeskArticle) {
        title.text = article.title
    }

    /**
     * Looked up on first use and then cached, so rebinding a recycled row reuses the same
     * TextView.
     */
    val title: TextView by lazy { row.findViewById<View>(R.id.zendesk_article_title) as TextView }
}

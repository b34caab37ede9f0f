/*
 * Flattens help-center sections into RecyclerView rows: addSection appends a section, rebuildItems
 * recomputes two position-keyed maps, and notifyDataSetChanged redraws every row. Positions in the
 * title map are headers (view type 0) and all others are articles (type 1); binding and clicks
 * look a row up by its position. Clicking an article row passes that article to the constructor
 * callback.
 */
package com.jalravo.driverapp.support.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.model.ZendeskArticle
import com.jalravo.driverapp.model.ZendeskSection
import com.jalravo.driverapp.support.R

class ZendeskArticleAdapter(
    private val onSectionClicked: (article: ZendeskArticle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keys in the two maps never overlap, and together they run from 0 to getItemCount() minus
     * one.
     */
    private var titlesByPosition = mutableMapOf<Int, String?>()
    private var articlesByPosition = mutableMapOf<Int, ZendeskArticle>()
    private val sections = mutableListOf<ZendeskSection>()

    fun addSection(section: ZendeskSection) {
        sections.add(section)
        rebuildItems()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = titlesByPosition.size + articlesByPosition.size

    override fun getItemViewType(position: Int) = if (titlesByPosition.containsKey(position)) 0 else 1

    /**
     * Example: section A with two articles and section B with one give title A at 0, articles at 1
     * and 2, title B at 3 and B's article at 4, five rows in all. A single section with three
     * articles gives rows 0 to 2 and no header. With no sections both maps stay empty.
     */
    fun rebuildItems() {
        titlesByPosition.clear()
        articlesByPosition.clear()
        var currentCount = 0
        // The case of a single section - present the articles one by one as if they are an orphan list
        if (sections.size == 1) {
            sections[0].articles.forEach { article ->
                articlesByPosition[currentCount++] = article
            }
        } else {
            // Typical case of showing header title for each section, followed by all the articles in that section
            sections.forEach { section ->
                titlesByPosition[currentCount++] = section.title
                section.articles.forEach { article ->
                    articlesByPosition[currentCount++] = article
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            // getValue throws for an absent key; a header holder is only created for positions
            // found in titlesByPosition.
            holder.bind(titlesByPosition.getValue(position))
        } else {
            val articleVH = holder as ArticleViewHolder
            articleVH.bind(articlesByPosition.getValue(position))
            // The listener is set again on every bind because holders are recycled across
            // positions, and the click looks up the position captured here.
            articleVH.row.setOnClickListener { onArticleClicked(position, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.zendesk_section_header, parent, false)
            SectionViewHolder(view)
        } else {
            val articleView = inflater.inflate(R.layout.zendesk_section_article, parent, false)
            ArticleViewHolder(articleView)
        }
    }

    private fun onArticleClicked(position: Int, view: View) {
        onSectionClicked(articlesByPosition.getValue(position))
    }

    companion object
}

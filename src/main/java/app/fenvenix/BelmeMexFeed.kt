/*
 * Immutable feed model: an optional header, footer and banner around a paged body of documents.
 */
package app.fenvenix

data class BelmeMexFeed(
    val header: String?,
    val footer: String?,
    val banner: Banner?,
    val body: Body
) {
    data class Banner(
        val title: String,
        val subtitle: String?,
        val icon: Int?,
        val url: String
    )
    /**
     * The paging counts sit beside the document list, and nothing here checks them against its
     * size.
     */
    data class Body(
        val page: Int,
        val perPage: Int,
        val total: Int,
        val documents: List<Document>
    )
    data class Document(
        val drnId: String,
        val title: String,
        val subtitle: String?,
        val docUrl: String,
        val format: String
    )
}

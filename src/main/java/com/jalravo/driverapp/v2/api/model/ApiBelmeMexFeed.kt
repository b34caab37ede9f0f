/*
 * Describes the JSON shape of a feed with an optional header, banner and footer and a required
 * body that holds one page of tax documents. Moshi maps the wire keys named in @Json annotations
 * onto the Kotlin properties, so body.belmeMex is read from "tax_documents" and drnId is read from
 * "drn_id". addAdapters must be applied to the Moshi.Builder before build() is called. With it, an
 * icon or document type string that no enum constant lists decodes to Unknown instead of failing
 * the whole feed.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter

@JsonClass(generateAdapter = true)
data class ApiBelmeMexFeed(
    val header: Header?,
    val banner: Banner?,
    val footer: Footer?,
    val body: Body
) {

    @JsonClass(generateAdapter = true)
    data class Header(
        val title: String
    )

    @JsonClass(generateAdapter = true)
    data class Banner(
        val title: String,
        val subtitle: String?,
        val icon: Icon,
        val url: String
    ) {
        enum class Icon(private val value: String) {
            @Json(name = "order_history")
            OrderHistory("order_history"),

            /**
             * Unknown is the fallback value in addAdapters, so this entry must stay for the
             * withUnknownFallback call to compile.
             */
            @Json(name = "unknown")
            Unknown("unknown");
        }
    }

    @JsonClass(generateAdapter = true)
    data class Footer(
        val title: String
    )

    @JsonClass(generateAdapter = true)
    data class Body(
        @Json(name = "tax_documents")
        val belmeMex: BelmeMex
    ) {
        /**
         * The pagination counters are stored exactly as received, and nothing here checks
         * items.size against perPage or total.
         */
        @JsonClass(generateAdapter = true)
        data class BelmeMex(
            @Json(name = "per_page")
            val perPage: Int,
            val page: Int,
            val total: Int,
            val items: List<Document>
        ) {

            /**
             * expiresAt stays a raw string, so any date parsing or validity check has to happen
             * elsewhere.
             */
            @JsonClass(generateAdapter = true)
            data class Document(
                @Json(name = "drn_id")
                val drnId: String,
                @Json(name = "expires_at")
                val expiresAt: String,
                @Json(name = "doc_url")
                val docUrl: String,
                val title: String,
                val subtitle: String?,
                val format: String,
                val type: DocumentType
            ) {

                enum class DocumentType(private val value: String) {
                    @Json(name = "dac7")
                    DAC7("dac7"),

                    @Json(name = "unknown")
                    Unknown("unknown")
                }
            }
        }
    }

    companion object {
        // Registers enum adapters that fall back to Unknown for unrecognised values.
        fun Moshi.Builder.addAdapters(): Moshi.Builder {
            return add(Banner.Icon::class.java, EnumJsonAdapter.create(Banner.Icon::class.java).withUnknownFallback(Banner.Icon.Unknown))
                .add(Body.BelmeMex.Document.DocumentType::class.java, EnumJsonAdapter.create(Body.BelmeMex.Document.DocumentType::class.java).withUnknownFallback(Body.BelmeMex.Document.DocumentType.Unknown))
        }
    }
}

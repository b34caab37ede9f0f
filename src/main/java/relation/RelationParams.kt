package relation

import app.util.LocaleProvider

// Builds the parameters for a relation: its DRN, the bridge and the locale
class RelationParams(private val localeUtil: LocaleProvider) {
    fun buildParams(relationDrn: String): Map<String, String> {
        val params = buildMap<String, String> {
            // The locale is read on every call, so a change applies to the next map built.
            this["relation_drn"] = relationDrn
            this["bridge"] = "rider_to_consumer"
            this["locale"] = localeUtil.getLocaleName()
        }
        return params
    }
}

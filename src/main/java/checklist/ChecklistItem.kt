package checklist

/**
 * A row of the rider's checklist, as the server sends it: its "type" names the row model and
 * declarationId the declaration that the row confirms.
 */
interface ChecklistItem {
    val type: String
    val declarationId: String
}

/*
 * Declares open, refresh and close callbacks for a document identified by documentDrnId.
 */
package app.analytics

interface DocumentEvents {
  fun openDocument(documentDrnId: String)
  fun refreshDocument()
  fun closeDocument()
}

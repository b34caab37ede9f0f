/* Stand-in for the identity-capture SDK's API data (see ../IxsafenApi.kt): an error body and the supported documents. */
package com.ixsafen.api.client.data

class ErrorData

class SupportedDocuments

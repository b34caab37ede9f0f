/*
 * Wraps the suspending template fetch in a callback style. It launches the fetch in the given
 * scope and reports the list or an error through a forwarder around the listener. It returns a
 * token that cancels the launched job.
 */
package com.twilio.conversations.content

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.internal.CallbackListenerForwarder
import com.twilio.util.ErrorReason
import com.twilio.util.getLogger
import com.twilio.util.toTwilioException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Get all content templates. Data is cached for this instance of conversations client.
 *
 * @param listener callback with list of content templates
 */
internal fun ContentClient.getContentTemplates(
    coroutineScope: CoroutineScope,
    listener: CallbackListener<List<ContentTemplate>>
): CancellationToken {
    val listenerForwarder = CallbackListenerForwarder<List<ContentTemplate>>(listener)
    val job = coroutineScope.launch {
        runCatching {
            getContentTemplates()
        }.onSuccess {
            listenerForwarder.onSuccess(it)
        }.onFailure {
            // runCatching also catches cancellation, so any failure is converted with this reason,
            // logged and reported as error info.
            val exception = it.toTwilioException(ErrorReason.ContentTemplatesFetchError)
            getLogger().e("Error fetching content templates", exception)
            listenerForwarder.onError(exception.errorInfo)
        }
    }

    return CancellationToken { job.cancel() }
}

/*
 * Wraps any outgoing Ktor body as a read-channel body. The constructor turns the delegate into a
 * single ByteReadChannel. Length, type and headers are forwarded unchanged from the delegate.
 * readFrom passes that channel, the call context, the length and the listener to observing.
 */
package app.network.progress

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

internal class ProgressTrackingContent(
    private val delegate: OutgoingContent,
    private val callContext: CoroutineContext,
    private val listener: suspend (Long, Long) -> Unit,
) : OutgoingContent.ReadChannelContent() {

    /**
     * Built eagerly: for write-channel bodies, a writer coroutine starts in GlobalScope under
     * callContext at construction, and autoFlush makes each write readable at once.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private val channel: ByteReadChannel = when (delegate) {
        is OutgoingContent.ByteArrayContent -> ByteReadChannel(delegate.bytes())
        is OutgoingContent.NoContent -> ByteReadChannel.Empty
        is OutgoingContent.ReadChannelContent -> delegate.readFrom()
        is OutgoingContent.WriteChannelContent -> GlobalScope.writer(
            callContext,
            autoFlush = true
        ) { delegate.writeTo(channel) }.channel
    }

    override val contentLength: Long?
        get() = delegate.contentLength

    override val contentType: ContentType?
        get() = delegate.contentType

    override val headers: Headers
        get() = delegate.headers

    /**
     * Every call wraps the same channel, so repeated calls share one stream rather than restarting
     * it.
     */
    override fun readFrom(): ByteReadChannel =
        channel.observing(callContext, contentLength, listener)
}

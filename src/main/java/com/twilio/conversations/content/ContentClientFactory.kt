package com.twilio.conversations.content

import com.twilio.twilsock.commands.CommandsScheduler
import kotlinx.coroutines.CoroutineScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Creates an instance of [ContentClient] to be used with [ConversationsClient]. @see [ConversationsClient]
 *
 * @param coroutineScope - CoroutineScope where the client retrieval, caching logic will run.
 * @param commandsScheduler - CommandsScheduler instance associated with the current ConversationsClient instance.
 * @param contentTemplatesUrl - Content service base url.
 * @param pageSize - desired amount of items to fetch. Defaults to 100.
 * @param cacheTtlInSeconds - cache time to live for content items. Defaults to 5.
 */
@JvmOverloads
fun createContentClient(
    coroutineScope: CoroutineScope,
    commandsScheduler: CommandsScheduler,
    contentTemplatesUrl: String,
    pageSize: Int = 100,
    cacheTtlInSeconds: Long = 5L,
): ContentClient {
    // The TTL is taken as whole seconds and turned into a Duration here, so the default of 5
    // becomes a five-second cache lifetime. The page size is passed through unchanged, with no
    // range check at this point.
    return ContentClient(
        coroutineScope = coroutineScope,
        commandsScheduler = commandsScheduler,
        contentTemplatesUrl = contentTemplatesUrl,
        pageSize = pageSize,
        cacheTtl = cacheTtlInSeconds.toDuration(DurationUnit.SECONDS)
    )
}

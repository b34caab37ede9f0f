/*
 * Fetches every content template page by page through the commands scheduler and keeps the merged
 * list in a cached property. Each call returns the cached list when there is one. Otherwise it
 * posts one command per page, following the next-page token until none remains, then stores the
 * result.
 */
package com.twilio.conversations.content

import com.twilio.twilsock.commands.CommandsScheduler
import com.twilio.util.expirableValue
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.Delegates
import kotlin.time.Duration

/**
 * Enables sending rich form of messages for messages.
 */
internal class ContentClient(
    private val coroutineScope: CoroutineScope,
    private val commandsScheduler: CommandsScheduler,
    private val contentTemplatesUrl: String,
    private val pageSize: Int,
    private val cacheTtl: Duration
) {

    /**
     * Null means nothing is cached. The delegate is built from the scope and cacheTtl.
     */
    private var cachedTemplates: List<ContentTemplate>? by Delegates.expirableValue(coroutineScope, cacheTtl)

    private val commandsConfig = commandsScheduler.config

    /**
     * Get all content templates. Data is cached for this instance of conversations client.
     *
     * @return list of content templates
     */
    suspend fun getContentTemplates(): List<ContentTemplate> {
        cachedTemplates
            ?.let { return@getContentTemplates it }

        val command = GetContentTemplatesCommand(coroutineScope, commandsConfig, contentTemplatesUrl, pageSize)
        var response = commandsScheduler.post(command) as ContentTemplatesResponse

        val allTemplates = response.templates.toMutableList()
        // Each follow-up request carries the previous response's token, so three pages take three
        // posts in total.
        while (response.meta.nextToken != null) {
            val nextCommand = GetContentTemplatesCommand(coroutineScope, commandsConfig, contentTemplatesUrl, pageSize, response.meta.nextToken)
            response = commandsScheduler.post(nextCommand) as ContentTemplatesResponse
            allTemplates.addAll(response.templates)
        }

        // Written only after the loop ends, so a partial list is never cached.
        cachedTemplates = allTemplates

        return allTemplates
    }

}

/*
 * Fetches chat sessions and conversation ids from RiderApi for the current rider, and keeps a chat
 * configuration as JSON in private SharedPreferences. getChatSession and getConversationId each
 * pick a drnId-based endpoint or an id-based one through isFlag59. They then map the response to a
 * ComsConfig or a conversation id, and a bad response is thrown inside map so it reaches
 * subscribers as the Single's error. saveConfiguration writes the JSON that the preset and
 * disclaimer getters parse again on every call, so those getters return empty results until a
 * configuration has been saved.
 */
package com.jalravo.driverapp.feature.chat

import android.content.Context
import android.content.SharedPreferences
import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.exception.ChatNotAvailableError
import com.jalravo.driverapp.exception.ChatUnknownError
import com.jalravo.driverapp.feature.chat.data.ChatConfiguration
import com.jalravo.driverapp.feature.chat.data.ChatPreset
import com.jalravo.driverapp.model.OrderIdentifier
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.v2.api.model.ApiChatId
import com.jalravo.driverapp.v2.api.model.ApiComsToken
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import driver.storage.RiderInfoStore
import kotlin.LazyThreadSafetyMode.NONE
import logging2.logNonFatalThrowable

class ChatRepositoryImpl(
    context: Context,
    private val gson: Gson,
    private val api: RiderApi,
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore
) : ChatRepository {

    /**
     * Creates the SharedPreferences on first access without locking (LazyThreadSafetyMode.NONE);
     * the context is captured only by this initializer.
     */
    private val preferencesLazy = lazy(NONE) { context.createPreferences() }
    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    /**
     * Parses the stored JSON on each call, so lookups always see the latest save; it returns null
     * when nothing is stored.
     */
    private fun loadConfiguration(): ChatConfiguration? =
            preferences.getString(CONFIGURATION_KEY, null)
                    ?.let { stored -> gson.fromJson(stored, ChatConfiguration::class.java) }

    /**
     * A non-null configuration is serialised under CONFIGURATION_KEY, while null removes the key;
     * both edits use apply, which writes to disk asynchronously.
     */
    private fun storeConfiguration(configuration: ChatConfiguration?) = configuration
            ?.let { preferences.edit().putString(CONFIGURATION_KEY, gson.toJson(it)).apply() }
            ?: preferences.edit().remove(CONFIGURATION_KEY).apply()

    override fun getChatSession(): Single<ComsConfig> {
        val drnId = riderInfo.currentRider.drnId

        // The drnId endpoint is used only when isFlag59 is on and the current rider has a drnId;
        // otherwise the rider's id is sent.
        val tokenSingle = when {
            featureFlag.isFlag59() && drnId !== null -> api.fetchChatAccessSessionByDrn(drnId)
            else -> api.fetchChatAccessSession(riderInfo.currentRider.id)
        }

        return tokenSingle.map { it.toChatSession() }
    }

    override fun getConversationId(orderIdentifier: OrderIdentifier): Single<String> {
        val drnId = riderInfo.currentRider.drnId
        val orderDrnId = orderIdentifier.drnId
        val conversationFetcher = when {
            // All three conditions must hold. For example, with the flag on but an order with no
            // drnId, the call falls back to the id-based endpoint with the rider id and the order
            // id.
            featureFlag.isFlag59() && drnId !== null && orderDrnId !== null ->
                api.fetchChatChannelSessionByDrn(
                        drnId,
                        orderDrnId
                )
            else -> api.fetchChatChannelSession(riderInfo.currentRider.id, orderIdentifier.id)
        }

        return conversationFetcher
                .map { it.extractConversationId() }
    }

    /**
     * GoToCustomer and ConfirmAtCustomer share the travellingToCustomer presets, and SingleDeliver
     * uses arrivedAtCustomer. Any other action, a missing configuration or a missing section gives
     * an empty list.
     */
    override fun getRespondPresets(action: RiderAction): List<ChatPreset> = when (action) {
        is RiderAction.GoToCustomer, is RiderAction.ConfirmAtCustomer ->
            loadConfiguration()?.presetsConfiguration?.travellingToCustomer?.respond
        is RiderAction.SingleDeliver ->
            loadConfiguration()?.presetsConfiguration?.arrivedAtCustomer?.respond
        else -> null
    } ?: listOf<ChatPreset>()

    override fun saveConfiguration(configuration: ChatConfiguration?) = storeConfiguration(configuration)

    /**
     * Uses the same action mapping as getRespondPresets but reads the initial lists instead.
     */
    override fun getInitialPresets(action: RiderAction): List<ChatPreset> = when (action) {
        is RiderAction.GoToCustomer, is RiderAction.ConfirmAtCustomer ->
            loadConfiguration()?.presetsConfiguration?.travellingToCustomer?.initial
        is RiderAction.SingleDeliver ->
            loadConfiguration()?.presetsConfiguration?.arrivedAtCustomer?.initial
        else -> null
    } ?: listOf<ChatPreset>()

    override fun getDisclaimer(): String =
            loadConfiguration()?.disclaimer ?: ""

    private fun ApiChatId.extractConversationId(): String {
        // Any reported status means the conversation can't be opened
        chatStatus?.let { status ->
            if (status == "chat_not_available") throw ChatNotAvailableError()
            // Every other non-null status ends here, including unexpected values, and
            // ChatErrorBehaviour shows this error with a try-again action.
            throw ChatUnknownError()
        }
        // Reached only when no status is reported; a null id is logged as non-fatal before the
        // throw, so the screen shows the not-available error.
        return conversationId
                ?: throw ChatNotAvailableError("Chat conversation_id is null")
                        .also { this@ChatRepositoryImpl.logNonFatalThrowable(it) }
    }

    /**
     * A null loginToken is logged and thrown as ApiMappingException, which the map in
     * getChatSession delivers as an error.
     */
    private fun ApiComsToken.toChatSession(): ComsConfig =
            (loginToken ?: throw ApiMappingException("Received null chat token")
                    .also { this@ChatRepositoryImpl.logNonFatalThrowable(it) })
                    .let { token ->
                        val voiceConfigToken = when {
                            // The voice token is kept only if it is present and isFlag98 is on;
                            // with the flag off, ComsConfig gets a null voiceToken even when the
                            // API sent one.
                            voiceLoginToken != null && featureFlag.isFlag98() -> voiceLoginToken
                            else -> null
                        }

                        ComsConfig(
                                chatToken = token,
                                voiceToken = voiceConfigToken,
                                region = region
                        )
                    }

    /**
     * Opens the private-mode preferences file that loadConfiguration and storeConfiguration share.
     */
    private fun Context.createPreferences(): SharedPreferences =
        getSharedPreferences("com.jalravo.driverapp.configuration.ChatRepositoryHelper", Context.MODE_PRIVATE)

    companion object {
        // A single key holds the whole configuration as one JSON string.
        private const val CONFIGURATION_KEY = "chat_configuration"
    }
}

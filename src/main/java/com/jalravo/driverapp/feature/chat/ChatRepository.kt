/*
 * Defines chat data access: session and conversation-id lookups as RxJava Singles, plus
 * synchronous preset lists chosen by the rider's current action, and storage of the chat
 * configuration with its disclaimer.
 */
package com.jalravo.driverapp.feature.chat

import io.reactivex.rxjava3.core.Single
import com.jalravo.driverapp.feature.chat.data.ChatConfiguration
import com.jalravo.driverapp.feature.chat.data.ChatPreset
import com.jalravo.driverapp.model.OrderIdentifier
import com.jalravo.driverapp.repository.RiderAction

interface ChatRepository {

    fun getChatSession(): Single<ComsConfig>

    fun getConversationId(orderIdentifier: OrderIdentifier): Single<String>

    fun getRespondPresets(action: RiderAction): List<ChatPreset>

    fun getInitialPresets(action: RiderAction): List<ChatPreset>

    /**
     * Accepts null, which ChatRepositoryImpl treats as removing the stored configuration.
     */
    fun saveConfiguration(configuration: ChatConfiguration?)

    fun getDisclaimer(): String
}

/*
 * Converts an API chat setup into the app's ChatConfiguration, made of a disclaimer and preset
 * replies for two trip stages: arrived at customer and travelling to customer. Each stage gives a
 * ChatPresets with an initial list and a respond list. Every entry in those lists passes through
 * the same conversion to ChatPreset. A missing stage block, or an entry lacking id, short or long,
 * throws UnsupportedOperationException. A missing disclaimer becomes an empty string, and a
 * missing list becomes an empty list.
 */
package app.chat.presets

import com.jalravo.driverapp.api.model.ApiChatSetup
import com.jalravo.driverapp.feature.chat.data.ChatConfiguration
import com.jalravo.driverapp.feature.chat.data.ChatPreset
import com.jalravo.driverapp.feature.chat.data.ChatPresets
import com.jalravo.driverapp.feature.chat.data.ChatPresetsConfiguration

/**
 * Holds no fields, so one instance can be shared and called repeatedly.
 */
class ChatConfigurationMapper {

    /**
     * The mapping is all-or-nothing: the first missing required value throws, and no partial
     * configuration is returned. For example, if arrived_at_customer is complete but
     * travelling_to_customer is null, the call still throws.
     */
    fun toChatConfiguration(apiChatSetup: ApiChatSetup): ChatConfiguration {
        return ChatConfiguration(
            disclaimer = apiChatSetup.disclaimer ?: "",
            presetsConfiguration = ChatPresetsConfiguration(
                arrivedAtCustomer = (apiChatSetup.presets?.arrived_at_customer
                    ?: throw UnsupportedOperationException("no presets available for arrived at customer")
                ).let { arrivedAtCustomer ->
                    ChatPresets(
                        initial = arrivedAtCustomer.initial?.map {
                            // A null list is allowed, but a null field inside a listed entry is
                            // not. An initial list of two entries whose second lacks long makes
                            // the whole call throw.
                            ChatPreset(
                                id = it.id ?: throw UnsupportedOperationException("preset without id"),
                                short = it.short
                                    ?: throw UnsupportedOperationException("preset without short version"),
                                long = it.long
                                    ?: throw UnsupportedOperationException("preset without long version")
                            )
                        } ?: emptyList(),
                        respond = arrivedAtCustomer.respond?.map {
                            ChatPreset(
                                id = it.id ?: throw UnsupportedOperationException("preset without id"),
                                short = it.short
                                    ?: throw UnsupportedOperationException("preset without short version"),
                                long = it.long
                                    ?: throw UnsupportedOperationException("preset without long version")
                            )
                        } ?: emptyList()
                    )
                },
                travellingToCustomer = (apiChatSetup.presets?.travelling_to_customer
                    ?: throw UnsupportedOperationException("no presets available for travelling to customer")
                ).let { travellingToCustomer ->
                    ChatPresets(
                        initial = travellingToCustomer.initial?.map {
                            ChatPreset(
                                id = it.id ?: throw UnsupportedOperationException("preset without id"),
                                short = it.short
                                    ?: throw UnsupportedOperationException("preset without short version"),
                                long = it.long
                                    ?: throw UnsupportedOperationException("preset without long version")
                            )
                        } ?: emptyList(),
                        respond = travellingToCustomer.respond?.map {
                            ChatPreset(
                                id = it.id ?: throw UnsupportedOperationException("preset without id"),
                                short = it.short
                                    ?: throw UnsupportedOperationException("preset without short version"),
                                long = it.long
                                    ?: throw UnsupportedOperationException("preset without long version")
                            )
                        } ?: emptyList()
                    )
                }
            )
        )
    }
}

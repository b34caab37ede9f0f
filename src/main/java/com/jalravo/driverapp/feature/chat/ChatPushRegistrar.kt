package com.jalravo.driverapp.feature.chat

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

interface ChatPushRegistrar {

    fun register()

    fun unregister()

    fun isRegistered(): Boolean

    fun updateFcmToken(fcmToken: String)

    fun clearToken()

    fun getState(): Observable<ChatVisibility>

    /**
     * The default builds the flow from getState(), so implementations only have to supply
     * getState().
     */
    fun getStateFlow(): Flow<ChatVisibility> = getState().asFlow()
}

/** The name that the chat screen and the older presenters give the chat registrar. */
typealias ChatManager = ChatPushRegistrar

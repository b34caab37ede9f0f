package com.jalravo.driverapp.feature.chat

import Kh.n_2
import bj.f_2
import fj.e_2

interface ChatPushRegistrar {

    fun register()

    fun unregister()

    fun isRegistered(): Boolean

    fun updateFcmToken(fcmToken: String)

    fun clearToken()

    fun getState(): n_2<ChatVisibility>

    /**
     * The default builds the flow from getState(), so implementations only have to supply
     * getState().
     */
    fun getStateFlow(): f_2<ChatVisibility> = e_2.b(getState())
}

/*
 * Runs the chat SDK's lifetime. `register` fetches a chat session, retrying once, and initialises
 * the SDK with its token and region; only then does it subscribe to push tokens and SDK status
 * changes. Push tokens reach the SDK only when they differ from the stored one, and they also go
 * to the VoIP registry together with the saved voice token. A BehaviorSubject holds the
 * visibility, starting at Hidden, and is reset to Hidden on clear, unregister, token clearing and
 * each new-order rider action. All subscriptions share one CompositeDisposable, so `register` and
 * `unregister` first cancel whatever the other started.
 */
package com.jalravo.driverapp.feature.chat

import app.chat.messages.ChatSdk
import app.chat.messages.ChatStatus
import app.notification2.NotificationCenter
import app.rider.AuthState
import app.rider.GlobalInfoStore
import app.rider.RiderActionRepository
import app.rider.TokenSource
import com.jalravo.driverapp.repository.RiderAction
import dagger.Lazy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import lifecycle.Clearable
import logging2.recordThrowable
import rxutils.SchedulerProvider
import voip.call.VoipTokenRegistry

class ChatPresenter(
    private val repo: ChatRepository,
    private val provider: ChatSdk,
    private val pushRepo: TokenSource,
    private val riderActionStatus: Lazy<RiderActionRepository>,
    private val notificationManager: NotificationCenter,
    private val globalInfoRepository: GlobalInfoStore,
    private val schedulers: SchedulerProvider,
    private val onVoiceTokensFetchedListener: VoipTokenRegistry,
    private val analyticsChatProvider: ChatActions
) : ChatPushRegistrar, Clearable {

    /**
     * Set from the session config during `register`; while it is null, push tokens are not
     * forwarded to the VoIP registry.
     */
    private var voiceToken: String? = null
    /**
     * Becomes true only after SDK init succeeds and the follow-up subscriptions exist.
     */
    private var initialized = false
    private val disposables = CompositeDisposable()
    /**
     * New subscribers get the latest visibility at once, and Hidden before any update.
     */
    private val stateSubject: BehaviorSubject<ChatVisibility> = BehaviorSubject.createDefault(ChatVisibility.Hidden)
    override fun getState(): Observable<ChatVisibility> = stateSubject.hide()

    override fun clear() {
        disposables.clear()
        stateSubject.onNext(ChatVisibility.Hidden)
    }

    override fun unregister() {
        disposables.clear()
        stateSubject.onNext(ChatVisibility.Hidden)
        notificationManager.showCallEnded()
        provider.clear()
        // Added after the clear, so this token-removal subscription stays alive until the next
        // `clear` or `register`.
        disposables.add(
            pushRepo.token
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .subscribe(
                    { if (it is AuthState.Authorized) provider.removeFcmToken(it.token) },
                    { recordThrowable(it) }
                )
        )
    }

    override fun clearToken() {
        stateSubject.onNext(ChatVisibility.Hidden)
        notificationManager.showCallEnded()
    }

    override fun isRegistered(): Boolean = initialized

    override fun register() {
        // Clearing first stops a repeated `register` from stacking duplicate session, push and
        // rider-action subscriptions.
        disposables.clear()
        analyticsChatProvider.onRefresh()
        disposables.add(
            repo.getChatSession()
                .onErrorResumeWith(Single.defer { repo.getChatSession() })
                .flatMapCompletable { config ->
                    voiceToken = config.voiceToken
                    // The voice token is saved before init completes, so it is already in place
                    // when `onRegistered` starts listening for push tokens.
                    provider.init(config.chatToken, config.region)
                }
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .subscribe({ onRegistered() }, {
                    analyticsChatProvider.onOpenHelp()
                    recordThrowable(it)
                })
        )
        // Any `NewOrder` rider action hides the chat and ends the call notification; other actions
        // are filtered out.
        disposables.add(
            riderActionStatus.get().observeRiderActions()
                .filter { riderAction -> riderAction is RiderAction.NewOrder }
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .subscribe(
                    {
                        stateSubject.onNext(ChatVisibility.Hidden)
                        notificationManager.showCallEnded()
                    }, { recordThrowable(it) }
                )
        )
    }

    override fun updateFcmToken(fcmToken: String) {
        // Skips the SDK call when the token is unchanged; for example, the same token arriving
        // twice is stored only once.
        if (globalInfoRepository.chatFcmToken != fcmToken) {
            provider.storeFcmToken(fcmToken)
            globalInfoRepository.chatFcmToken = fcmToken
        }
    }

    private fun onRegistered() {
        analyticsChatProvider.onClose()
        subscribeToPushToken()
        subscribeToEvents()
        initialized = true
    }

    private fun subscribeToPushToken() {
        disposables.add(
            pushRepo.token
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .subscribe(
                    { if (it is AuthState.Authorized) onPushTokenReceived(it.token) },
                    { recordThrowable(it) }
                )
        )
    }

    private fun onPushTokenReceived(pushToken: String) {
        updateFcmToken(pushToken)
        // Both tokens are needed for registration, so this is skipped when the session gave no
        // voice token.
        voiceToken?.let { onVoiceTokensFetchedListener.registerTokens(it, pushToken) }
    }

    /**
     * Each Active or Inactive status fetches a new session and passes its chat token to the SDK;
     * any error ends this stream.
     */
    private fun subscribeToEvents() {
        disposables.add(
            provider.observeStatus()
                .observeOn(schedulers.ioScheduler())
                .filter { it == ChatStatus.Active || it == ChatStatus.Inactive }
                .flatMapSingle { repo.getChatSession() }
                .subscribe({ provider.updateToken(it.chatToken) }, { recordThrowable(it) })
        )
    }
}

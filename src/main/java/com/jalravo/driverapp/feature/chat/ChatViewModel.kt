/*
 * Drives a customer chat screen for one delivery order, exposing dialog, input mode, message rows
 * and one-shot events as LiveData. Control starts at onOrderSelected, which stores the order and
 * subscribes to rider actions. The first accepted rider action sets the current action and
 * delivery, then loads the conversation through the chat SDK. Once connected, the store is kept in
 * chat, and its message, status and read-event streams are observed on the main scheduler, each
 * updating the shared LiveData. Confirmed own messages and customer calls also record self-help
 * timestamps and flags through the self-help repositories.
 */
package com.jalravo.driverapp.feature.chat

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.messages.ChatStore
import app.chat.messages.ChatMessage
import app.chat.messages.ChatMessage.OtherMessage
import app.chat.messages.ChatMessage.PendingSelfMessage
import app.chat.messages.ChatMessage.SelfMessage
import app.chat.messages.ChatSdk
import app.chat.messages.ChatState
import app.chat.messages.ReadEvent
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.chat.data.ChatPreset
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpItem
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction.WelreViaAction
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.OrderIdentifier
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.repository.RiderAction
import app.selnedex.SelneDexRepository
import app.util.DateTimeHelper
import kotlinx.coroutines.launch
import logging.logNonFatalThrowable
import app.mvi.BaseViewModel
import app.mvi.Event
import phone.PhoneNumberUriConverter
import app.rider.RiderActionRepository
import rxutils.SchedulerProvider
import app.selfhelp.SelfHelpRepository
import app.call.state.VoipCallService2
import voip.analytics.VoipCallAnalytics
import voip.call.IntentFactory
import java.util.Date

/**
 * Rx subscriptions are collected in disposables from BaseViewModel, and suspend calls to the
 * self-help store run in viewModelScope.
 */
class ChatViewModel(
  private val chatProvider: ChatSdk,
  private val chatRepository: ChatRepository,
  private val schedulerProvider: SchedulerProvider,
  private val errorBehaviour: ChatErrorBehaviour,
  private val pickupStateProvider: RiderActionRepository,
  private val analyticsProvider: ChatActions,
  private val selfHelpRepository: SelfHelpRepository,
  private val dateTimeUtils: DateTimeHelper,
  private val selfHelpCrcRepository: SelneDexRepository,
  private val featureFlag: DevFlagStore,
  private val phoneNumberUriConverter: PhoneNumberUriConverter,
  private val voipCallProvider: VoipCallService2,
  private val voipCallIntent: IntentFactory,
  private val voipCallDataTracker: VoipCallAnalytics
) : BaseViewModel() {

  /**
   * Set only in setCurrentAction; because it is lateinit, reading it before the first accepted
   * rider action, as callCustomer or the Ready status does, throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var currentDelivery: Delivery

  /**
   * Also set only by setCurrentAction; preset lookups and self-help checks read it, so they need a
   * rider action first.
   */
  private lateinit var currentAction: RiderAction
  /**
   * Raised by onOrderSelected and cleared by the next accepted rider action, so loadChat runs once
   * per selection and not on every later rider action update.
   */
  private var pendingChatLoad = false

  /**
   * Latches to true and is never reset in this class; it switches the input from initial presets
   * to respond presets.
   */
  private var chatReady = false
  /**
   * Null until onConnected; sends use a safe call, so text entered before connection is dropped,
   * while the subscribe methods throw instead.
   */
  private var chat: ChatStore? = null

  /**
   * Mutable holders behind the public getters, which expose them only as LiveData.
   */
  private val viewState = MutableLiveData<ChatDialog?>()
  private val listState = MutableLiveData<ChatInputMode?>()
  private val rowsState = MutableLiveData<ChatMessagesUiModel?>()
  private val eventState = MutableLiveData<Event<ChatEvent?>?>()

  /**
   * An id of -1 marks that no order is selected; setCurrentAction rejects any rider action while
   * the id is still -1.
   */
  private var orderIdentifier: OrderIdentifier = OrderIdentifier(-1L, null)

  /**
   * Statuses other than Unavailable and Ready are ignored; Ready builds the title from the
   * delivery's display number and then starts read-event observation.
   */
  private fun onChatStatusChanged(status: ChatState) {
    when (status) {
      is ChatState.Unavailable -> {
        listState.value = ChatInputMode.Idle
        eventState.value = Event(ChatEvent.Dismiss)
      }
      is ChatState.Ready -> {
        viewState.value = ChatDialog.Data(
          title = StringSpecification.Resource(R.string.customer_chat_screen_title, currentDelivery.displayNumber),
          disclaimerMessage = chatRepository.getDisclaimer(),
          presets = buildReadyStatusPresets(status)
        )
        subscribeToUnread()
      }
      else -> {
      }
    }
  }

  /**
   * Errors on the status stream are swallowed, so the current dialog and input stay as they are.
   */
  private fun ignoreStatusError(throwable: Throwable) {
    // nothing to do here
  }

  /**
   * Must run after onConnected assigns chat; otherwise it logs a non-fatal and throws.
   */
  private fun subscribeToStatuses() {
    val chat = chat ?: run {
      val exception = UnsupportedOperationException("chat not ready when registering for statuses")
      logNonFatalThrowable(exception)
      throw exception
    }
    disposables.add(
      chat.observeState()
        .subscribeOn(schedulerProvider.ioScheduler())
        .observeOn(schedulerProvider.mainScheduler())
        .subscribe(::onChatStatusChanged, ::ignoreStatusError)
    )
  }

  /**
   * Shared error path for loading the conversation and for the message stream: marks chat
   * unavailable in both self-help stores and replaces the dialog with a full-screen error;
   * retryLoadChat starts the load again.
   */
  private fun error(throwable: Throwable) {
    analyticsProvider.onScrollToBottom()
    viewModelScope.launch { selfHelpCrcRepository.updateChatAvailable(false) }
    selfHelpRepository.setOrderAvailable(orderIdentifier.id, false)
    viewState.value = ChatDialog.Error(errorBehaviour.fullScreen(throwable))
  }

  private fun subscribeToMessages() {
    val chat = chat ?: run {
      val exception = UnsupportedOperationException("chat not ready when registering for messages")
      logNonFatalThrowable(exception)
      throw exception
    }
    disposables.add(
      chat.observeMessages()
        .subscribeOn(schedulerProvider.ioScheduler())
        .observeOn(schedulerProvider.mainScheduler())
        .subscribe(::onMessageReceived, ::error)
    )
  }

  private fun onMessageReceived(message: ChatMessage) {
    val new = mapMessageToRow(message)
    rowsState.value = new
    // Parsed as (!chatReady && newest row not own) || flag; for example, a customer reply arrives
    // while chatReady is false, lastMessageIsSelf is false, so chatReady latches and the input
    // switches to respond presets.
    if (!chatReady && new.lastMessageIsSelf.not() || featureFlag.isFlag77()) {
      chatReady = true
    }
    listState.value = if (chatReady) buildDefaultCannedMessages() else buildChatListState()
  }

  /**
   * Null when there is no self-help data or no item for this order.
   */
  private fun findSelfHelpItem(orderId: Long, selfHelp: SelfHelp?): SelfHelpItem? =
    selfHelp?.items?.firstOrNull { orderId == it.orderId }

  private fun findWelreViaAction(selfHelpItem: SelfHelpItem): SelfHelpAction? {
    // Takes the first action with the CANNOT_FIND_CUSTOMER code, or null if there is none.
    return selfHelpItem.actions.firstOrNull { it.code === SelfHelpActionCode.CANNOT_FIND_CUSTOMER }
  }

  private fun findCantReachSoftAction(selfHelpAction: SelfHelpAction): WelreViaAction? {
    return selfHelpAction.softActions
      .firstOrNull { it is WelreViaAction } as? WelreViaAction
  }

  /**
   * Only SingleDeliver and ConfirmAtCustomer carry self-help data; every other action yields null.
   */
  private fun getCurrentSelfHelp(): SelfHelp? = when (currentAction) {
    is RiderAction.SingleDeliver -> (currentAction as RiderAction.SingleDeliver).selfHelp
    is RiderAction.ConfirmAtCustomer -> (currentAction as RiderAction.ConfirmAtCustomer).selfHelp
    else -> null
  }

  /**
   * Chains item, action and soft action lookups; any missing step gives null.
   */
  private fun findCantReachAction(orderId: Long, selfHelp: SelfHelp?): WelreViaAction? =
    findSelfHelpItem(orderId, selfHelp)
      ?.let(::findWelreViaAction)
      ?.let(::findCantReachSoftAction)

  /**
   * True only for the two self-help actions, and only while no alert time is stored for the order.
   */
  private fun shouldSendCrcForCurrentAction(): Boolean {
    return when (currentAction) {
      is RiderAction.ConfirmAtCustomer,
      is RiderAction.SingleDeliver -> selfHelpRepository.getAlertAt(orderIdentifier.id) == null
      else -> false
    }
  }

  /**
   * False once a can-leave time is recorded; otherwise true only when the message was sent after
   * the soft action's arrival time, and false when no such soft action exists.
   */
  private fun isMessageAfterArrival(messageSentAt: Date): Boolean {
    if (selfHelpRepository.getCanLeaveOrderAt(orderIdentifier.id) != null) return false

    val cantReachSoftAction = findCantReachAction(orderIdentifier.id, getCurrentSelfHelp())
    return cantReachSoftAction?.run {
      dateTimeUtils.toDateTime(messageSentAt).isAfter(arrivedAtTime)
    } ?: false
  }

  /**
   * Run after every call attempt; the call-started mark is always set, and the can-leave time is
   * stored only while no alert exists for the order.
   */
  private fun sendSelfHelpCrcReport() {
    viewModelScope.launch { selfHelpCrcRepository.markCallStarted() }

    if (shouldSendCrcForCurrentAction()) {
      val time = dateTimeUtils.nowZoned().toLocalDateTime()
      selfHelpRepository.setCanLeaveOrderAt(orderIdentifier.id, time)
    }
  }

  /**
   * Invoked for every confirmed own message, not only the first; the alert time is set when the
   * message falls after arrival and no can-leave time exists yet.
   */
  private fun sendMessageReceivedCrc(messageSentAt: Date) {
    viewModelScope.launch { selfHelpCrcRepository.markFirstMessageSent() }
    if (isMessageAfterArrival(messageSentAt)) {
      val time = dateTimeUtils.nowZoned().toLocalDateTime()
      selfHelpRepository.setAlertAt(orderIdentifier.id, time)
    }
  }

  /**
   * Builds the whole next row list, newest first; a confirmed SelfMessage carries the localId of
   * its pending row so that row can be dropped.
   */
  private fun mapMessageToRow(message: ChatMessage): ChatMessagesUiModel {
    val messageRow: ChatMessageUiModel
    val idToClose: String?
    when (message) {
      is SelfMessage -> {
        idToClose = message.localId
        sendMessageReceivedCrc(message.timestamp)
        messageRow = ChatMessageUiModel(
          id = message.id,
          localId = message.localId,
          index = message.index,
          text = message.text,
          self = true,
          timestamp = dateTimeUtils.formatTime(message.timestamp),
          status = ChatLifecycleEvent.Resumed
        )
      }
      is OtherMessage -> {
        idToClose = null
        messageRow = ChatMessageUiModel(
          id = message.id,
          index = message.index,
          text = message.text,
          self = false,
          timestamp = dateTimeUtils.formatTime(message.timestamp)
        )
      }
      is PendingSelfMessage -> {
        idToClose = null
        messageRow = ChatMessageUiModel(
          id = null,
          localId = message.localId,
          text = message.text,
          self = true,
          timestamp = dateTimeUtils.formatTime(message.timestamp),
          status = ChatLifecycleEvent.Paused
        )
      }
    }

    // Rows are copied rather than mutated, so the previous LiveData value keeps its own objects.
    val existingRows = rowsState.value?.data.orEmpty()
    val updatedRows = mutableListOf<ChatMessageUiModel>()

    // once an own message is confirmed, every earlier row is marked as opened
    for (row in existingRows) {
      val update: ChatMessageUiModel =
        if (idToClose != null) {
          row.copy(status = ChatLifecycleEvent.Opened)
        } else {
          row.copy()
        }

      updatedRows.add(update)
    }

    // The new message always goes to index 0, which lastMessageIsSelf below reads.
    updatedRows.add(0, messageRow)

    // Example: rows are [pending, localId a] and a SelfMessage with id 7 and localId a arrives;
    // the pending row is marked Opened, the new row goes to index 0, then the row with null id and
    // localId a is removed, leaving only the confirmed row.
    if (idToClose != null) {
      updatedRows.removeAll { isRowForId(idToClose, it) }
    }

    // fullRefresh is true only when the list was empty before this message.
    return ChatMessagesUiModel(
      data = updatedRows,
      lastMessageIsSelf = updatedRows[0].self,
      fullRefresh = existingRows.isEmpty()
    )
  }

  /**
   * Only pending rows match, since they have no server id yet.
   */
  private fun isRowForId(id: String, rowToCheck: ChatMessageUiModel): Boolean {
    return rowToCheck.id == null && rowToCheck.localId == id
  }

  /**
   * chat must be assigned before the subscribe calls, because each of them throws when chat is
   * null.
   */
  private fun onConnected(chat: ChatStore) {
    viewModelScope.launch { selfHelpCrcRepository.updateChatAvailable(true) }
    analyticsProvider.onDismissPresets()
    this.chat = chat
    showPresetsIfEnabled()
    subscribeToMessages()
    subscribeToStatuses()
    analyticsProvider.onShowCannedMessages()
  }

  /**
   * Clears any dialog first, so a retry removes the error view; the conversation id is resolved
   * for the order, then every store the SDK emits goes through onConnected.
   */
  private fun loadChat() {
    viewState.value = ChatDialog.NoDialog
    analyticsProvider.onOpenPresets()
    disposables.add(
      chatRepository.getConversationId(orderIdentifier)
        .flatMapObservable { chatProvider.observeChat(it) }
        .subscribeOn(schedulerProvider.ioScheduler())
        .observeOn(schedulerProvider.mainScheduler())
        .subscribe(::onConnected, ::error)
    )
  }

  fun retryLoadChat() {
    loadChat()
  }

  fun getListState(): LiveData<ChatInputMode?> = listState

  fun getRows(): LiveData<ChatMessagesUiModel?> = rowsState

  fun getEvents(): LiveData<Event<ChatEvent?>?> = eventState

  fun getViewState(): LiveData<ChatDialog?> = viewState

  private fun trackOrigin(origin: ChatScreenAction) {
    when (origin) {
      is ChatScreenAction.Help -> analyticsProvider.onCallCustomer()
      is ChatScreenAction.Back -> analyticsProvider.onShowDisclaimer()
      is ChatScreenAction.Retry -> analyticsProvider.onRetry()
    }
  }

  /**
   * Only empty text is ignored; whitespace-only text is still sent.
   */
  fun onInput(input: ChatInput) {
    when (input) {
      is ChatInput.SendText -> if (input.text.isNotEmpty()) {
        chat?.sendMessage(input.text)
        analyticsProvider.onSendCannedMessage(null, null, false, input.text.length)
      } else Unit
    }.let { } // enforce exhaustiveness
  }

  /**
   * Marks Resumed rows at or below the read index as Closed; for example, read index 5 closes a
   * Resumed row of index 4, leaves index 6 Resumed and leaves Opened or Paused rows untouched.
   * newRows[0] needs a non-empty list, which onUnreadUpdate checks.
   */
  private fun updateRowsReadIndex(oldRows: List<ChatMessageUiModel>, readIndex: Long) {
    val newRows = oldRows.map {
      if (readIndex >= it.index && it.status == ChatLifecycleEvent.Resumed) it.copy(status = ChatLifecycleEvent.Closed)
      else it.copy()
    }
    rowsState.value =
      ChatMessagesUiModel(data = newRows, lastMessageIsSelf = newRows[0].self, fullRefresh = oldRows.isEmpty())
  }

  private fun onUnreadUpdate(status: ReadEvent) {
    val rows = rowsState.value?.data.orEmpty()
    if (rows.isNotEmpty()) updateRowsReadIndex(rows, status.index)
  }

  /**
   * Started from the Ready status, after onConnected has set chat.
   */
  private fun subscribeToUnread() {
    val chat = chat ?: run {
      val exception = UnsupportedOperationException("chat not ready")
      logNonFatalThrowable(exception)
      throw exception
    }
    disposables.add(
      chat.observeReadEvents()
        .subscribeOn(schedulerProvider.ioScheduler())
        .observeOn(schedulerProvider.mainScheduler())
        .subscribe(::onUnreadUpdate, ::ignoreUnreadError)
    )
  }

  private fun ignoreUnreadError(throwable: Throwable) {
    // nothing to do here
  }


  /**
   * Used before chatReady: tapping a preset raises a SendCanned event carrying sendPresetMessage,
   * so the screen decides whether the preset is sent.
   */
  private fun buildChatListState(): ChatInputMode {
    val presets = chatRepository.getInitialPresets(currentAction)
    return ChatInputMode.CannedMessage(presets.map { CannedMessageUiModel(it, ::onPresetReplySelected) })
  }

  /**
   * Puts the preset's long text into the input; the callback sends whatever text the user
   * confirms, which may differ from the preset.
   */
  private fun initCannedMessageSelected(preset: ChatPreset) {
    listState.value = ChatInputMode.PreFilledMessage(preset.long) { sendPresetText(preset, it) }
  }

  private fun sendPresetText(preset: ChatPreset, text: String) {
    chat?.sendMessage(text)
    analyticsProvider.onSendCannedMessage(preset.long, preset.id, true, null)
  }

  /**
   * Null when the conversation has history, so the dialog then shows no presets.
   */
  private fun buildReadyStatusPresets(readyStatus: ChatState.Ready): List<CannedMessageUiModel>? {
    return if (readyStatus.hasHistory.not()) {
      chatRepository.getInitialPresets(currentAction)
        .map { CannedMessageUiModel(it, ::initCannedMessageSelected) }
    } else null
  }

  private fun onPresetReplySelected(chatPreset: ChatPreset) {
    eventState.value = Event(ChatEvent.SendCanned(chatPreset, ::sendPresetMessage))
  }

  /**
   * Sends the preset's long text unchanged.
   */
  private fun sendPresetMessage(preset: ChatPreset) {
    chat?.sendMessage(preset.long)
    analyticsProvider.onSendCannedMessage(preset.long, preset.id, true, null)
  }

  /**
   * Shown on connect when flag 77 is on; these are the same initial presets as in
   * buildChatListState, but a tap only emits PresetSelected and tracks it, without sending.
   */
  private fun buildCannedMessagesForAction(): ChatInputMode {
    val action = currentAction
    val presets = chatRepository.getInitialPresets(action)
    return ChatInputMode.FreeText(presets.map { CannedMessageUiModel(it, ::onPresetSelected) })
  }

  private fun onPresetSelected(chatPreset: ChatPreset) {
    eventState.value = Event(ChatEvent.PresetSelected(chatPreset))
    analyticsProvider.onSendText(chatPreset.long, chatPreset.id)
  }

  /**
   * Respond presets, used once chatReady has latched.
   */
  private fun buildDefaultCannedMessages(): ChatInputMode {
    val action = currentAction
    val presets = chatRepository.getRespondPresets(action)
    return ChatInputMode.FreeText(presets.map { CannedMessageUiModel(it, ::onDefaultPresetSelected) })
  }

  private fun onDefaultPresetSelected(chatPreset: ChatPreset) {
    eventState.value = Event(ChatEvent.PresetSelected(chatPreset))
    analyticsProvider.onSendText(chatPreset.long, chatPreset.id)
  }

  private fun showPresetsIfEnabled() {
    if (featureFlag.isFlag77()) {
      listState.value = buildCannedMessagesForAction()
    }
  }

  /**
   * Each emitted action goes through setCurrentAction; an error on this stream closes the screen
   * through a Close event.
   */
  private fun subscribeToRiderAction() {
    disposables.add(
      pickupStateProvider.observeRiderActions()
        .observeOn(schedulerProvider.mainScheduler())
        .subscribe(::onRiderActionChanged, ::onRiderActionError)
    )
  }

  private fun onRiderActionError(throwable: Throwable) {
    eventState.value = Event(ChatEvent.Close(throwable))
  }

  private fun onRiderActionChanged(action: RiderAction) {
    setCurrentAction(action)
  }

  /**
   * VoIP is used when the service is registered and the delivery offers inbound VoIP: an active
   * call is resumed, otherwise a new call starts and is tracked. Otherwise a phone URI is opened,
   * built with the routing code by the converter when flag 3 is on, or as a plain tel: URI. Both
   * paths then record the self-help call report.
   */
  fun callCustomer(origin: ChatScreenAction) {
    if (voipCallProvider.isRegistered() && currentDelivery.offerInboundVoipCall) {
      val callAction =
        if (voipCallProvider.hasActiveCall()) "VOIP_ACTION_RESUME_CALL"
        else {
          voipCallDataTracker.onCallCustomerWithVoip()
          "VOIP_ACTION_START_CALL"
        }
      val intent = voipCallIntent.intent(
        action = callAction,
        relationDrn = currentDelivery.deliveryDrn,
        orderNumber = currentDelivery.displayNumber,
        customerPhoneNumber = currentDelivery.customerPhone,
        routingCode = currentDelivery.routingCode
      )
      eventState.value = Event(ChatEvent.StartIntent(intent))
      sendSelfHelpCrcReport()
      return
    }

    if (featureFlag.isFlag3()) {
      trackOrigin(origin)
      val uri = phoneNumberUriConverter.convert(currentDelivery.customerPhone, currentDelivery.routingCode)
      eventState.value = Event(ChatEvent.OpenUri(uri))
    } else {
      trackOrigin(origin)
      val uri = Uri.parse("tel:${currentDelivery.customerPhone}")
      eventState.value = Event(ChatEvent.OpenUri(uri))
    }
    sendSelfHelpCrcReport()
  }

  /**
   * Accepts only GoToCustomer, ConfirmAtCustomer and SingleDeliver; any other action, a missing
   * order id or a delivery for another order throws. The checks run after both fields are already
   * updated, and RxJava routes a throw from this callback to onRiderActionError, which emits
   * Close.
   */
  private fun setCurrentAction(action: RiderAction) {
    when (action) {
      is RiderAction.GoToCustomer -> {
        currentAction = action
        currentDelivery = action.delivery
      }
      is RiderAction.ConfirmAtCustomer -> {
        currentAction = action
        currentDelivery = action.delivery
      }
      is RiderAction.SingleDeliver -> {
        currentAction = action
        currentDelivery = action.delivery
      }
      else -> throw UnsupportedOperationException("current $currentAction to state: $action not supported")
    }.also {
      if (orderIdentifier.id == -1L) {
        val exception = UnsupportedOperationException("order id is missing")
        logNonFatalThrowable(exception)
        throw exception
      }
      if (currentDelivery.orderId != orderIdentifier.id) {
        val exception = UnsupportedOperationException("order id not found when opening the chat")
        logNonFatalThrowable(exception)
        throw exception
      }
    }
    // Loading waits until here so that currentAction and currentDelivery exist when titles and
    // presets are built.
    if (pendingChatLoad) {
      pendingChatLoad = false
      loadChat()
    }
  }

  /**
   * Entry point for the screen; it must come before rider actions are handled, since
   * setCurrentAction requires the order id.
   */
  fun onOrderSelected(orderIdentifier: OrderIdentifier) {
    // pending the load of chat until the order is selected.
    pendingChatLoad = true
    // assume the chat is unavailable until we receive a status.
    listState.value = ChatInputMode.Idle
    this.orderIdentifier = orderIdentifier
    subscribeToRiderAction()
    analyticsProvider.onHideKeyboard()
  }
}

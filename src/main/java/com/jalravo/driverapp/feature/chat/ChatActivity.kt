/*
 * Runs the chat screen for one order: it inflates the views, reads an order identifier from the
 * launching intent and passes it to ChatViewModel. Four observed streams from the view model drive
 * the screen: loader, error or list state; the input mode; the message rows; and one-shot events.
 * User actions go back through onInput, callCustomer and retryLoadChat, or through callbacks
 * carried inside the UI models. Observers are registered in onCreate only after the bindings and
 * adapter exist, because every render method reads those lateinit fields.
 */
package com.jalravo.driverapp.feature.chat

import chat.ui.ChatAdapter as ChatMessagesAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.getSystemService
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppEvents
import app.ui.common.observe
import app.util.decodeBase64 as fromBase64
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.model.OrderIdentifier
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.ui.widget.DialogResult
import databinding.ChatBinding
import databinding.ChatInputBinding
import javax.inject.Inject
import logging2.logException
import kotlin.text.toBooleanStrictOrNull
import kotlin.text.toLongOrNull

class ChatActivity : BaseActivity() {

    /**
     * Checked in onResume and registered only when it reports itself unregistered.
     */
    @Inject
    lateinit var chatManager: ChatManager

    @Inject
    lateinit var chatDependencies: AppEvents

    private val viewModel: ChatViewModel by viewModels()

    private lateinit var chatInputBinding: ChatInputBinding
    private lateinit var binding: ChatBinding
    private lateinit var adapter: ChatMessagesAdapter

    /**
     * Each mode sets the visibility of the whole input area, the text field, the filled
     * canned-message label and the preset row, so a branch cannot inherit stale visibility from
     * the previous mode.
     */
    private fun renderInput(uiModel: ChatInputMode) {
        when (uiModel) {
            is ChatInputMode.Idle -> {
                chatInputBinding.root.visibility = View.GONE
            }
            is ChatInputMode.FreeText -> {
                chatInputBinding.root.visibility = View.VISIBLE
                chatInputBinding.chatInput.visibility = View.VISIBLE
                chatInputBinding.cannedMessageFilled.visibility = View.GONE
                chatInputBinding.respondCannedMessages.visibility = View.VISIBLE
                renderCannedMessages(uiModel.data)
                // Assigning a listener replaces the earlier one, so repeated renders do not stack
                // send handlers.
                chatInputBinding.sendButton.setOnClickListener { sendInputText() }
            }
            is ChatInputMode.PreFilledMessage -> {
                chatInputBinding.root.visibility = View.VISIBLE
                chatInputBinding.chatInput.visibility = View.GONE
                chatInputBinding.cannedMessageFilled.visibility = View.VISIBLE
                chatInputBinding.cannedMessageFilled.text = uiModel.message
                // A prefilled message can be sent at once, so send is enabled without any typed
                // text.
                chatInputBinding.sendButton.isEnabled = true
                chatInputBinding.sendButton.setOnClickListener { onCannedMessageClick(uiModel) }
                chatInputBinding.respondCannedMessages.visibility = View.GONE
            }
            is ChatInputMode.CannedMessage -> {
                chatInputBinding.root.visibility = View.VISIBLE
                chatInputBinding.chatInput.visibility = View.GONE
                chatInputBinding.cannedMessageFilled.visibility = View.VISIBLE
                chatInputBinding.respondCannedMessages.visibility = View.VISIBLE
                // The label is cleared and send stays disabled until a SendCanned event fills in a
                // chosen preset and enables it.
                chatInputBinding.cannedMessageFilled.text = ""
                chatInputBinding.sendButton.isEnabled = false
                renderCannedMessages(uiModel.data)
            }
        }
        // Posting defers the scroll until after the next layout pass, so it applies to the list as
        // laid out with the new input height.
        binding.listMessages.post { scrollToBottom() }
    }

    private fun onCannedMessageClick(uiModel: ChatInputMode.PreFilledMessage) {
        // Sending is left to the callback supplied by the view model, which receives the prefilled
        // text.
        uiModel.callback.invoke(uiModel.message)
    }

    private fun sendInputText() {
        viewModel.onInput(ChatInput.SendText(text = chatInputBinding.chatInput.text.toString()))
        chatInputBinding.chatInput.setText("")
    }

    private fun scrollToBottom() {
        // Position 0 is drawn at the bottom because the layout manager uses reverseLayout, so this
        // shows the bottom of the list.
        binding.listMessages.scrollToPosition(0)
    }

    private fun renderMessages(uiModel: ChatMessagesUiModel) {
        // The list is scrolled back to position 0 after every update.
        adapter.submitUiModel(uiModel)
        binding.listMessages.scrollToPosition(0)
    }

    private fun renderState(uiModel: ChatDialog) {
        when (uiModel) {
            is ChatDialog.NoDialog -> {
                // NoDialog shows only the loader; the list stays hidden until a Data state
                // arrives.
                binding.errorView.visibility = View.GONE
                binding.loader.visibility = View.VISIBLE
                binding.listMessages.visibility = View.GONE
            }
            is ChatDialog.Error -> {
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.bindErrorData(uiModel.data) { action ->
                    when (action) {
                        is DialogResult.Primary -> {
                            // The primary button maps to Help when the error tag is exactly
                            // "error.tag.chat.not_available", and to Retry for any other tag.
                            viewModel.callCustomer(if (uiModel.data.tag == "error.tag.chat.not_available")
                                ChatScreenAction.Help else ChatScreenAction.Retry)
                        }
                        is DialogResult.Secondary -> {
                            // The secondary button reloads the chat instead of contacting the
                            // customer.
                            viewModel.retryLoadChat()
                        }
                    }
                }
                binding.loader.visibility = View.GONE
                binding.listMessages.visibility = View.GONE
            }
            is ChatDialog.Data -> {
                binding.errorView.visibility = View.GONE
                binding.loader.visibility = View.GONE
                binding.listMessages.visibility = View.VISIBLE

                binding.toolbar.title = resolve(uiModel.title)
                adapter.title = uiModel.disclaimerMessage
                // A null presets value keeps the adapter's previous canned messages rather than
                // clearing them.
                uiModel.presets?.let { adapter.cannedMessages = it }
                // Title and presets are set as plain adapter properties, so every row is rebound
                // by hand to show them.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // Up navigation closes the screen directly, without going through the view model.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.primaryActionButton.setOnClickListener {
            viewModel.callCustomer(ChatScreenAction.Back)
        }
    }

    private fun renderCannedMessages(data: List<CannedMessageUiModel>) {
        // Old chips are removed first so that each render shows exactly the current list.
        chatInputBinding.cannedMessagesContainer.removeAllViews()
        for (cannedMessageUiModel in data) {
            // Passing false uses the container only for layout params; the view is added
            // explicitly below.
            val textView = layoutInflater.inflate(
                R.layout.chat_respond_canned_message,
                chatInputBinding.cannedMessagesContainer,
                false,
            ) as TextView
            // Chips show the short form of the preset; the long form is used when a preset is
            // filled or sent.
            textView.text = cannedMessageUiModel.preset.short
            chatInputBinding.cannedMessagesContainer.addView(textView)
            textView.setOnClickListener {
                cannedMessageUiModel.presetSelected.invoke(cannedMessageUiModel.preset)
            }
        }
    }

    private fun handle(viewModelEvent: ViewModelEvent<ChatEvent?>?) {
        // An event is acted on only when getContentIfNotHandled returns non-null content.
        viewModelEvent?.also { chatEvent ->
            chatEvent.getContentIfNotHandled()?.also {
                when (it) {
                    is ChatEvent.Close -> {
                        // The throwable is logged before the screen closes.
                        logException(it.throwable)
                        finish()
                    }
                    is ChatEvent.OpenUri -> {
                        // ACTION_DIAL opens the dialer with the number filled in, without placing
                        // the call.
                        startActivity(Intent(Intent.ACTION_DIAL, it.uri))
                    }
                    is ChatEvent.PresetSelected -> {
                        chatInputBinding.chatInput.setText(it.preset.long)
                        // The caret goes to the end of the inserted preset text, so the user can
                        // continue typing after it.
                        chatInputBinding.chatInput.setSelection(it.preset.long.length)
                        chatInputBinding.chatInput.requestFocus()

                        val inputMethodManager =
                            getSystemService<InputMethodManager>()
                        // The keyboard is requested only when the service is available; a null
                        // manager skips this.
                        inputMethodManager?.showSoftInput(chatInputBinding.chatInput, 0)
                    }
                    is ChatEvent.SendCanned -> {
                        chatInputBinding.cannedMessageFilled.text = it.preset.long
                        chatInputBinding.sendButton.isEnabled = true
                        // The click listener sends the preset via the event's callback, replacing
                        // any earlier send handler.
                        chatInputBinding.sendButton.setOnClickListener { _ ->
                            it.sendCallback.invoke(it.preset)
                        }

                    }
                    is ChatEvent.Dismiss -> {
                        // Rebinding all rows lets the adapter apply the disclaimer flag.
                        adapter.isDisclaimerShown = true
                        adapter.notifyDataSetChanged()
                    }
                    is ChatEvent.StartIntent -> {
                        startActivity(it.intent)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChatBinding.inflate(layoutInflater)
        chatInputBinding = ChatInputBinding.bind(binding.inputInclude.root)
        setContentView(binding.root)
        setUpToolbar()
        val messagesLayoutManager = LinearLayoutManager(this).apply {
            // With reverseLayout, adapter position 0 sits at the bottom, which is why scrolling to
            // 0 means scrolling to the bottom.
            reverseLayout = true
            stackFromEnd = true
        }
        binding.listMessages.layoutManager = messagesLayoutManager
        adapter = ChatMessagesAdapter()
        binding.listMessages.adapter = adapter

        viewModel.run {
            observe(getViewState()) { it?.let(::renderState) }
            observe(getListState()) { it?.let(::renderInput) }
            observe(getRows()) { it?.let(::renderMessages) }
            observe(getEvents(), ::handle)
        }

        // The flag is Base64-decoded and parsed strictly, so only an exact "true" or "false"
        // produces a value; a missing or malformed extra gives null and uses the plain branch.
        val isDrnId = (intent.getStringExtra("IS_ENCODED").fromBase64())?.toBooleanStrictOrNull()

        val orderIdentifier: OrderIdentifier = if(isDrnId != null && isDrnId == true){
            // In the encoded branch both extras are strings; a missing, undecodable or non-numeric
            // id becomes -1.
            val intValue =  intent.getStringExtra("PARAM_CHAT_ORDER_ID")?.fromBase64()?.toLongOrNull() ?: -1L
            val stringOrder = intent.getStringExtra("PARAM_CHAT_ORDER_DRN_ID")
            val  orderDrnId = stringOrder.fromBase64()
            OrderIdentifier(intValue, drnId = orderDrnId)
        }else{
            // In the plain branch the id is read as a long extra, with -1 when absent, and the drn
            // id is passed through as given.
            val intOrderId = intent.getLongExtra("PARAM_CHAT_ORDER_ID", -1)
            val orderDrnId = intent.getStringExtra("PARAM_CHAT_ORDER_DRN_ID")
            OrderIdentifier(id = intOrderId, drnId = orderDrnId)
        }

        viewModel.onOrderSelected(orderIdentifier)

        // The keyboard's send action goes through the same send path as the send button and clears
        // the field.
        chatInputBinding.chatInput.onEditorAction(EditorInfo.IME_ACTION_SEND) {
            sendTypedMessage()
        }
        chatInputBinding.chatInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The send button tracks the text field: a field cleared after sending turns it
                // off, and any typed character turns it back on.
                chatInputBinding.sendButton.isEnabled = s != null && s.isNotEmpty()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Because the check runs on every resume, returning to the screen repeatedly does not
        // register a second time.
        if (!chatManager.isRegistered()) chatManager.register()
    }

    private fun sendTypedMessage() {
        // The text is passed unchanged, with no trimming, and the field is cleared after it is
        // handed over.
        viewModel.onInput(ChatInput.SendText(text = chatInputBinding.chatInput.text.toString()))
        chatInputBinding.chatInput.setText("")
    }

    companion object

}

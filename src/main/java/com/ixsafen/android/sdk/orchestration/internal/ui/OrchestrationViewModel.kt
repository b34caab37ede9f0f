/*
 * Keeps the orchestration state in a BehaviorSubject that both feeds the poller and stores its
 * results, and turns UI events from postUiEvent into state changes and one-off events. Poller
 * output flows only between a DocumentFlowStart and the next DocumentFlowEnd. Each task becomes a
 * RunningTask state, and each task update becomes a one-off Idle event. A new UploadDocument task
 * runs the document capture flow processor, whose outcomes request a capture screen or reset the
 * state to NoTask, as activity and fragment results also do. Work runs on the computation
 * scheduler, is delivered on the UI scheduler, and lasts until close.
 */
package com.ixsafen.android.sdk.orchestration.internal.ui

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import state.CurrentTaskState
import state.OneOffUiEvent
import state.OrchestrationState
import state.UiEvent
import state.currentInteractiveTask
import processor.ActivityResultEventProcessor
import processor.DisplayDocumentCaptureFlowProcessor
import processor.DisplayDocumentCaptureFlowProcessor.DocumentCaptureFlowOutcome
import processor.FragmentResultEventProcessor
import polling.InteractiveTask
import polling.OrchestrationPoller
import polling.OrchestrationTask

internal class OrchestrationViewModel(
    orchestrationPoller: OrchestrationPoller,
    schedulersProvider: SchedulersProvider,
    onActivityResultEventProcessor: ActivityResultEventProcessor,
    onFragmentResultEventProcessor: FragmentResultEventProcessor,
    displayDocumentCaptureFlowProcessor: DisplayDocumentCaptureFlowProcessor
) : AutoCloseable {

    private val disposables = CompositeDisposable()

    /**
     * Starts from a default state, so the poller and the interactive task stream get a value as
     * soon as they subscribe.
     */
    private val stateSubject = BehaviorSubject.createDefault(OrchestrationState())
    private val uiEventsSubject = PublishSubject.create<UiEvent>()
    private val oneOffUiEventsSubject = PublishSubject.create<OneOffUiEvent>()

    /**
     * The poller's input is the task state stream, which includes states built from its own
     * output. share makes both subscribers in init use one upstream subscription instead of
     * polling twice.
     */
    private val orchestrationPollerObservable = orchestrationPoller
        .poll(stateSubject.map(OrchestrationState::currentTaskState).hide())
        .compose(orchestrationTransformer())
        .share()

    private val oneOffEventsFromPoller = orchestrationPollerObservable
        .filter { it is OrchestrationTask.TaskUpdate }
        .cast(OrchestrationTask.TaskUpdate::class.java)
        .map(::mapPollerResult)

    /**
     * Every poller item, TaskUpdate or not, replaces the whole state with a RunningTask that wraps
     * it.
     */
    private val stateObservable = orchestrationPollerObservable
        .map(::mapToState)

    val oneOffUiEvents: Observable<OneOffUiEvent> = oneOffUiEventsSubject.hide()

    init {
        disposables += oneOffEventsFromPoller
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(oneOffUiEventsSubject::onNext)

        // Results are written back into stateSubject on the UI scheduler, which loops them into
        // the poller's input.
        disposables += stateObservable
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(stateSubject::onNext)

        // distinctUntilChanged stops repeated states for the same upload task from restarting the
        // flow, and switchMap cancels the previous flow when a different upload task arrives.
        disposables += stateSubject.currentInteractiveTask()
            .filter { it is InteractiveTask.UploadDocument }
            .cast(InteractiveTask.UploadDocument::class.java)
            .distinctUntilChanged()
            .switchMap { processUploadTask(displayDocumentCaptureFlowProcessor, it) }
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(::handleDocumentCaptureFlowOutcome, ::logDocumentOutcomeError)

        // Both result processors are merged, and any item either one emits resets the state to
        // NoTask. The fragment processor gets a serialized one-off subject, so its onNext calls
        // are serialized.
        disposables += onActivityResultEventProcessor
            .process(
                uiEventsSubject.hide()
                    .filter { it is UiEvent.ActivityResultEvent }
                    .cast(UiEvent.ActivityResultEvent::class.java),
                stateSubject.hide()
            )
            .mergeWith(
                onFragmentResultEventProcessor.process(
                    oneOffUiEventsSubject.toSerialized(),
                    uiEventsSubject.hide()
                        .filter { it is UiEvent.DocumentFlowEvent }
                        .cast(UiEvent.DocumentFlowEvent::class.java),
                    stateSubject.hide()
                )
            )
            .subscribeOn(schedulersProvider.computation)
            .observeOn(schedulersProvider.ui)
            .subscribe(Functions.actionConsumer(::backToNoneState), ::logTaskCompletionError)
    }

    private fun mapToState(task: OrchestrationTask): OrchestrationState =
        OrchestrationState(CurrentTaskState.RunningTask(task))

    private fun backToNoneState() {
        stateSubject.onNext(OrchestrationState(currentTaskState = CurrentTaskState.NoTask))
    }

    fun postUiEvent(uiEvent: UiEvent) {
        uiEventsSubject.onNext(uiEvent)
    }

    override fun close() {
        disposables.dispose()
    }

    private fun logDocumentOutcomeError(exception: Throwable) {
        Timber.e("Error during handling document processor outcome", exception)
    }

    /**
     * FlowFinished clears the task. DocumentCaptureRequired forwards its type, country, side and
     * format to the UI as a DocumentCapture one-off event.
     */
    private fun handleDocumentCaptureFlowOutcome(outcome: DocumentCaptureFlowOutcome) = when (outcome) {
        DocumentCaptureFlowOutcome.FlowFinished -> backToNoneState()
        is DocumentCaptureFlowOutcome.DocumentCaptureRequired -> oneOffUiEventsSubject.onNext(
            OneOffUiEvent.DocumentCapture(
                documentType = outcome.documentType,
                countryCode = outcome.countryCode,
                docSide = outcome.docSide,
                documentFormat = outcome.documentFormat
            )
        )
    }

    // Upstream is only subscribed between a document flow start and the following document flow end
    private fun <T : Any> orchestrationTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable -> observable.observeDocumentFlowStart() }
    }

    private fun logTaskCompletionError(exception: Throwable) {
        Timber.e("Error during submitting task completion", exception)
    }

    /**
     * Each DocumentFlowStart subscribes to the upstream again through switchMap, dropping any
     * window still open from an earlier start. Before the first start, nothing is emitted.
     */
    private fun <T> Observable<T>.observeDocumentFlowStart(): Observable<T> {
        return uiEventsSubject
            .filter { it is UiEvent.DocumentFlowStart }
            .cast(UiEvent.DocumentFlowStart::class.java)
            .switchMap { documentFlowStart ->
                takeUntilDocumentFlowEnd(documentFlowStart)
            }
    }

    /**
     * takeUntil ends the current window at the first DocumentFlowEnd and disposes the upstream
     * until the next start.
     */
    private fun <T> Observable<T>.takeUntilDocumentFlowEnd(documentFlowStart: UiEvent.DocumentFlowStart) =
        takeUntil(
            uiEventsSubject
                .filter { it is UiEvent.DocumentFlowEnd }
                .cast(UiEvent.DocumentFlowEnd::class.java)
        )

    /**
     * The processor gets every UI event, not just document flow ones, along with the task it
     * handles.
     */
    private fun processUploadTask(
        displayDocumentCaptureFlowProcessor: DisplayDocumentCaptureFlowProcessor,
        uploadDocumentTask: InteractiveTask.UploadDocument
    ) = displayDocumentCaptureFlowProcessor.process(
        uploadDocumentTask,
        uiEventsSubject.hide().filter { it is UiEvent }.cast(UiEvent::class.java)
    )

    /**
     * Any UploadDocument task update maps to Idle, whatever its contents.
     */
    private fun mapPollerResult(it: OrchestrationTask.TaskUpdate): OneOffUiEvent {
        return when (it.task) {
            is InteractiveTask.UploadDocument -> {
                OneOffUiEvent.Idle
            }
        }
    }
}

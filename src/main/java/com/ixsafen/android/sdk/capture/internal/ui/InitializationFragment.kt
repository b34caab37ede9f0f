/*
 * Shows a progress layout while the SDK configuration is fetched, then tells the host to move on.
 * onAttach injects the presenter and takes the host as listener, onStart hands the presenter's
 * Completable a success callback that calls onNext and an error callback that logs, and onStop
 * calls d on the shared CompositeDisposable holding that work.
 */
package com.ixsafen.android.sdk.capture.internal.ui

import android.content.Context

import androidx.fragment.app.Fragment

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.internal.ui.viewmodel.InitializationPresenter
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.NextActionListener
import com.ixsafen.android.sdk.capture.utils.plusAssign

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

/** The fragment that serves to display a loading screen while initializing the SDK. */
class InitializationFragment : Fragment(R.layout.ixsafen_progress_dialog_layout) {

    @Inject internal lateinit var initializationPresenter: InitializationPresenter

    private var nextActionListener: NextActionListener? = null

    private val disposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onStart reads the lateinit presenter, or that read
        // would throw.
        SdkController.getInstance().getSdkComponent().inject(this)
        // A host that does not implement NextActionListener leaves this null, so completion then
        // calls nothing.
        nextActionListener = context as? NextActionListener
    }

    override fun onDetach() {
        super.onDetach()
        nextActionListener = null
    }

    override fun onStart() {
        super.onStart()
        disposable +=
            initializationPresenter.onConfigurationFetchComplete.y(
                { nextActionListener?.onNext() }
            ) { throwable -> Timber.e(TAG, "Failed to complete initialization", throwable) }
    }

    override fun onStop() {
        super.onStop()
        disposable.d()
    }

    companion object {
        private val TAG = InitializationFragment::class.java.simpleName

        fun newInstance(): InitializationFragment = InitializationFragment()
    }
}

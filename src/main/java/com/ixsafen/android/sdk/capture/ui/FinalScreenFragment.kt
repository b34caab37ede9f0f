/*
 * Shows the closing message screen and forwards a tap on its submit button to the next-action
 * listener inherited from MessageFragment. The presenter is injected while the layout is inflated,
 * before onStart uses it for tracking.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.widget.Button
import javax.inject.Inject

public class FinalScreenFragment : MessageFragment() {

    @Inject
    public lateinit var presenter: FinalScreenPresenter

    public companion object {
        @JvmStatic
        public fun createInstance(): FinalScreenFragment = FinalScreenFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflater.inflate(R.layout.ixsafen_fragment_final, container, false).apply {
            SdkController.getInstance().getSdkComponent().inject(this@FinalScreenFragment)

            // Because of the safe call, the tap does nothing when no listener is set.
            findViewById<Button>(R.id.submit).setOnClickListener { nextActionListener?.onNext() }
        }
        return binding
    }

    override fun onStart() {
        super.onStart()
        presenter.trackFinalScreen()
    }
}

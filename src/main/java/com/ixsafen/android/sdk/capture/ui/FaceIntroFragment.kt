/*
 * Specializes the bulleted message screen for the selfie step. createInstance fills its title,
 * subtitle and bullets through setInfo, and onViewCreated then swaps the icons on two bullet rows
 * and relabels the next button. The presenter is injected in onCreateView after the parent builds
 * the view, which still comes before onStart, where the screen is tracked.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.widget.Button
import javax.inject.Inject

public class FaceIntroFragment : BulletedMessageFragment() {
    @Inject
    public lateinit var presenter: FaceIntroPresenter

    public companion object {
        @JvmStatic
        public fun createInstance(
            title: String,
            subtitle: String,
            bullets: List<String>
        ): BulletedMessageFragment = FaceIntroFragment().apply {
            setInfo(title, subtitle, bullets)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        SdkController.getInstance().getSdkComponent().inject(this)
        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.trackFaceIntro()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.stepsContainer) as LinearLayout).let {
            (it.getChildAt(1) as BulletStepView).setIcon(R.drawable.ixsafen_face_icon)
            (it.getChildAt(2) as BulletStepView).setIcon(R.drawable.ixsafen_glasses_icon)
        }
        (this.view?.findViewById<View>(R.id.next) as Button)
            .text = getString(R.string.ixsafen_selfie_intro_button_primary)
    }
}

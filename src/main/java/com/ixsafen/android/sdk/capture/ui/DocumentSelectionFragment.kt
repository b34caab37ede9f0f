/*
 * Shows four document buttons and reports the tapped one to its parent fragment manager as a
 * fragment result. createInstance stores the caller's result key in the arguments. Each button
 * click goes through submitResult, which publishes a bundle under that key, and the caller reads
 * the chosen type back with getResult. The presenter is injected in onAttach, so it is ready
 * before onStart fires its tracking call.
 */
package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.document.selection.DocumentSelectionButton
import javax.inject.Inject

public class DocumentSelectionFragment : PageFragment() {
    @Inject
    public lateinit var presenter: DocumentSelectionPresenter

    public companion object {

        /**
         * Argument key under which createInstance stores the caller's result key, read back by
         * submitResult.
         */
        private const val KEY_RESULT: String = "key_result"
        /**
         * Key of the DocumentType inside the result bundle, written by submitResult and read by
         * getResult.
         */
        private const val KEY_DOCUMENT_TYPE: String = "document_type"

        @JvmStatic
        public fun createInstance(
            resultKey: String
        ): DocumentSelectionFragment = DocumentSelectionFragment().apply {
            arguments = bundleOf(KEY_RESULT to resultKey)
        }

        public fun getResult(bundle: Bundle): DocumentType {
            // Expects a bundle published by submitResult; for a bundle without this key the lookup
            // gives null and the cast throws.
            return bundle.getSerializable(KEY_DOCUMENT_TYPE) as DocumentType
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after attaching, before onCreateView or onStart can touch the
        // presenter.
        SdkController.getInstance().getSdkComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflater.inflate(R.layout.ixsafen_fragment_document_selection, container, false).apply {
            // Each button maps to exactly one DocumentType, so which type is reported depends only
            // on which button is tapped.
            findViewById<DocumentSelectionButton>(R.id.passport).setOnClickListener {
                submitResult(DocumentType.PASSPORT)
            }
            findViewById<DocumentSelectionButton>(R.id.drivingLicence).setOnClickListener {
                submitResult(DocumentType.DRIVING_LICENCE)
            }
            findViewById<DocumentSelectionButton>(R.id.identityCard).setOnClickListener {
                submitResult(DocumentType.NATIONAL_IDENTITY_CARD)
            }
            findViewById<DocumentSelectionButton>(R.id.residencePermit).setOnClickListener {
                submitResult(DocumentType.RESIDENCE_PERMIT)
            }
        }
        (activity as? IxsafenActivity)?.supportActionBar?.setTitle(getString(R.string.ixsafen_app_title_doc_select))
        return binding
    }

    // Hands the chosen document type back to the caller under the result key given at creation.
    private fun submitResult(documentType: DocumentType) {
        // The key must have been set through createInstance; a fragment created without arguments
        // makes requireArguments throw here.
        parentFragmentManager.setFragmentResult(
            requireArguments().getString(KEY_RESULT)!!,
            bundleOf(KEY_DOCUMENT_TYPE to documentType)
        )
    }

    override fun onStart() {
        super.onStart()
        presenter.trackDocumentSelection()
    }
}

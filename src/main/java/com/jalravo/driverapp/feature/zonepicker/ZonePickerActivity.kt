/*
 * Shows a searchable list of work zones and returns the chosen zone code to the launching
 * activity. The activity renders ZonePickerViewModel states (loading, error or data) into the
 * progress, error and list views. It also reacts to one-shot events: a selection finishes the
 * activity with RESULT_OK, a dismissal opens app settings, and a cancellation requests location
 * permission. Permission outcomes from LocationPermissionManager are passed back to the view
 * model. Location observation starts in onResume, and the view model is stopped in onPause.
 * Callers launch the activity with createIntent, which supplies the preselected zone and the
 * home-screen flag that onCreate reads.
 */
package com.jalravo.driverapp.feature.zonepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.jalravo.driverapp.feature.zonepicker.ZonePickerResult.Data as ZonePickerData
import com.jalravo.driverapp.feature.zonepicker.ZonePickerResult.ZonePickerError
import com.jalravo.driverapp.feature.zonepicker.ZonePickerResult.ZonePickerLoading
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.LocationRequestResult
import app.ui.common.observe
import databinding.ZonePickerBinding
import app.mvi.Event as ViewModelEvent
import app.util.DividerItemDecoration
import app.util.LocationPermissionManager
import app.util.openAppSettings

class ZonePickerActivity : ZonePickerBaseActivity() {

    private val viewModel by viewModels<ZonePickerViewModel>()
    /**
     * The binding is inflated on first access in onCreate; NONE skips locking, which relies on
     * access from the UI thread.
     */
    private val binding: ZonePickerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ZonePickerBinding.inflate(layoutInflater)
    }

    private fun showError(errorDataFullscreen: ErrorDataFullscreen) {
        binding.progressContainer.visibility = View.GONE

        // The retry callback passes the error's tag back to the view model.
        binding.errorView.bindErrorData(errorDataFullscreen) {
            viewModel.handleErrorTag(errorDataFullscreen.tag)
        }
    }

    private fun handle(viewModelEvent: ViewModelEvent<ZonePickerEvent>) {
        // A null contentIfNotHandled skips the event, so an event that was already handled is not
        // acted on again.
        viewModelEvent.contentIfNotHandled?.apply {
            when (this) {
                is ZonePickerEvent.ZoneSelected -> returnSelectedZone(code)
                is ZonePickerEvent.ZonePickerDismissed -> openAppSettings()
                is ZonePickerEvent.ZonePickerCancelled -> LocationPermissionManager.requestLocationPermission(this@ZonePickerActivity)
            }
        }
    }

    private fun render(model: ZonePickerResult) = when (model) {
        is ZonePickerError -> showError(model.data)
        is ZonePickerLoading -> showLoadingState()
        is ZonePickerData -> showZones(model)
    }

    private fun returnSelectedZone(selectedZone: String) {
        val dataIntent = Intent().apply {
            putExtra(EXTRA_ZONE, selectedZone)
        }
        setResult(RESULT_OK, dataIntent)
        finish()
    }

    private fun showZones(uiModel: ZonePickerData) {
        // A new adapter is built from the section and data maps for every data state.
        val adapter = ZoneListAdapter(uiModel.sectionsMap, uiModel.dataMap)
        binding.recyclerView.adapter = adapter

        binding.progressContainer.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun showLoadingState() {
        binding.progressContainer.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Dividers are added only if the drawable resolves; otherwise the list simply has none.
        ContextCompat.getDrawable(this, R.drawable.list_divider)?.let {
            binding.recyclerView.addItemDecoration(DividerItemDecoration(it))
        }

        // Both observers are attached before initialize, so the first states it produces reach
        // render and handle.
        observe(viewModel.getUiState(), ::render)

        observe(viewModel.getZoneSelection(), ::handle)

        // A missing home-screen flag reads as false, and a missing zone arrives as null.
        viewModel.initialize(
            intent.getStringExtra(EXTRA_ZONE),
            intent.getBooleanExtra(EXTRA_IS_VIA_HOME_SCREEN, false)
        )

        // The default result is RESULT_CANCELED, so leaving through back or the toolbar arrow
        // reports no zone; only returnSelectedZone replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.zone_picker_menu, menu)

        menu.findItem(R.id.menu_search)?.let { searchItem ->
            with(searchItem.actionView as SearchView) {
                // IME_FLAG_NO_EXTRACT_UI stops the keyboard from switching to a full-screen text
                // editor, for example in landscape.
                imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI

                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        // Every text change is forwarded, so filtering follows typing without
                        // needing a submit.
                        viewModel.setSearchQuery(newText)
                        return true
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        // Returning true marks the submit as handled, so the SearchView takes no
                        // default action.
                        return true
                    }
                })
            }
        }

        return true
    }

    override fun onPause() {
        super.onPause()
        // This pairs with observeLocation in onResume.
        viewModel.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any other result is ignored.
        when (LocationPermissionManager.onRequestPermissionsResult(this, requestCode, grantResults)) {
            LocationRequestResult.GRANTED -> viewModel.onPermissionGranted()
            LocationRequestResult.DENIED -> viewModel.onPermissionDenied()
            LocationRequestResult.FULLY_DENIED -> viewModel.onPermissionFullyDenied()
            else -> Unit
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        viewModel.observeLocation()
    }

    companion object {

        /**
         * The same key carries the preselected zone into the activity and the chosen zone code
         * back out in the result intent.
         */
        private const val EXTRA_ZONE = "com.jalravo.driverapp.zonepicker.ZonePickerActivity.EXTRA_ZONE"
        private const val EXTRA_IS_VIA_HOME_SCREEN =
            "com.jalravo.driverapp.zonepicker.ZonePickerActivity.EXTRA_IS_VIA_HOME_SCREEN"

        /**
         * Both arguments may be null, and the activity reads them with the fallbacks used in
         * onCreate.
         */
        fun createIntent(
            activity: Activity,
            selectedZone: String?,
            isViaHomeScreen: Boolean?
        ): Intent {

            return Intent(activity, ZonePickerActivity::class.java).apply {
                putExtra(EXTRA_ZONE, selectedZone)
                putExtra(EXTRA_IS_VIA_HOME_SCREEN, isViaHomeScreen)
            }
        }
    }
}

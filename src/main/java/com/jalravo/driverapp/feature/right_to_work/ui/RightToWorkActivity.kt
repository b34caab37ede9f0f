package com.jalravo.driverapp.feature.right_to_work.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalravo.driverapp.NavigationTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging2.logMessage
import app.navigation2.NavigationHost
import app.navigation4.ComposeNavigator

class RightToWorkActivity : BaseRightToWorkActivity() {

  @Inject
  lateinit var composeActivityNavigator: ComposeNavigator
  private val viewModel by viewModels<RightToWorkViewModel>()
  /**
   * Starts at null, so the screen gets no picker result until one is forwarded. Each result is
   * numbered, so one equal to the last (the picker cancelled twice) is still a new value.
   */
  private val imagePickerFlow = MutableStateFlow<IndexedValue<NavigationTarget?>?>(null)

  companion object {

    fun start(origin: Context, uri: String) {
      origin.startActivity(Intent(origin, RightToWorkActivity::class.java).apply {
        putExtra("RIGHT_TO_WORK_ACTIVITY_URI", uri)
      })
    }
  }

  /**
   * The picker activity's result arrives here and is forwarded to the compose screen.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val destination = navigator.handleImagePickerResult(requestCode, resultCode, data)
    // Only URI results or NoDestination reach the screen; other destinations are dropped.
    if (destination is NavigationTarget.UriDestination || destination == NavigationTarget.NoDestination) {
      // Forward the image picker result to the compose screen
      lifecycleScope.launch {
        imagePickerFlow.emit(IndexedValue((imagePickerFlow.value?.index ?: 0) + 1, destination))
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logMessage { "Launching RightToWorkActivity" }
    setContent {
      NavigationHost {
        RightToWorkScreen(
            viewModel = viewModel,
            imagePicker = imagePickerFlow,
            composeActivityNavigator = composeActivityNavigator
        )
      }
    }
  }
}

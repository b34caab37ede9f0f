/*
 * Shows the telemetry info events that the DAO's observeAll emits, and lets a tester wipe them.
 * onCreate gets the shared database, makes the toolbar's navigation icon go back, and binds a
 * RecyclerView adapter to the DAO's LiveData, so the list refreshes on its own after the delete
 * button clears the tables.
 */
package com.jalravo.driverapp.feature.telemetry.debug

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalravo.driverapp.feature.telemetry.R
import com.jalravo.driverapp.feature.telemetry.room.TelemetryInfoDatabase
import databinding.TelemetryInfoDebugBinding
import kotlin.LazyThreadSafetyMode.NONE
import telemetry.ui.EventListAdapter

class TelemetryInfoDebugActivity : AppCompatActivity() {

  private val binding: TelemetryInfoDebugBinding by lazy(NONE) {
    TelemetryInfoDebugBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val database = TelemetryInfoDatabase.getDatabase(applicationContext)

    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    binding.deleteAllButton.setOnClickListener {
      // clearAllTables refuses to run on the main thread, so the delete is deferred into a
      // Completable and subscribed on the io scheduler.
      Completable.defer {
        database.clearAllTables()
        Completable.complete()
      }
          .subscribeOn(Schedulers.io())
          .subscribe()
    }
    supportActionBar?.run {
      setHomeAsUpIndicator(R.drawable.uikit_ic_cross)
      setDisplayShowTitleEnabled(true)
      setDisplayHomeAsUpEnabled(true)
    }

    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    val adapter = EventListAdapter()
    binding.recyclerView.adapter = adapter

    val liveData = database.telemetryInfoDao().observeAll()
    // With the activity as lifecycle owner, updates stop once it is destroyed.
    liveData.observe(this) { adapter.submitEvents(it) }
  }

  companion object
}

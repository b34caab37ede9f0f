/*
 * Implements calendar sync on top of private shared preferences, the device calendar loader and
 * the entry mapper. Each public call wraps its work in Observable.defer, so preference writes,
 * analytics events and calendar loading run at subscription time, once per subscriber, rather than
 * when the method is called. Sync state lives under SYNC_ENABLE and the chosen calendar under
 * SYNC_CALENDAR_ID. Every Enabled status carries a freshly loaded and mapped calendar list.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import app.util.DateTimeHelper
import app.util.PermissionChecker

import io.reactivex.rxjava3.core.Observable

import android.content.Context
import android.content.SharedPreferences

import calendarsync.CalendarRepository

import com.jalravo.driverapp.feature.calendarsync.data.Calendar
import com.jalravo.driverapp.feature.calendarsync.data.CalendarStatus
import com.jalravo.driverapp.planner.view.ViewPlaceholder

import app.planner.AnalyticsPlannerProvider

/**
 * [CalendarRepository] implementation backed by Android.
 */
class CalendarSyncRepository(
  applicationContext: Context,
  private val permissionHelper: PermissionChecker,
  private val contentResolverManager: AndroidCalendarLoader,
  private val calendarEntryMapper: CalendarEntryMapper,
  private val database: RiderDatabase,
  private val converter: ViewPlaceholder,
  private val dateTimeUtils: DateTimeHelper,
  private val analyticsPlannerProvider: AnalyticsPlannerProvider
) : CalendarRepository {
  /**
   * The preferences are opened lazily, on the first subscription that touches them.
   */
  private val preferences: SharedPreferences by lazy { openPreferences(applicationContext) }

  private fun openPreferences(context: Context): SharedPreferences =
      context.getSharedPreferences("com.jalravo.driverapp.preferences.CalendarRepository",
          Context.MODE_PRIVATE)

  override fun syncCalendars(): Observable<CalendarStatus> {
    return Observable.defer { enableSyncDeferred() }
  }

  override fun observeStatus(): Observable<CalendarStatus> {
    // Subscribing records sync as turned off and emits Disabled.
    return Observable.defer { disableSyncDeferred() }
  }

  override fun fetchStatus(): Observable<CalendarStatus> {
    return Observable.defer { loadStatus() }
  }

  override fun addCalendar(entry: Calendar): Observable<CalendarStatus> {
    return Observable.defer { selectCalendarDeferred(entry) }
  }

  private fun disableSyncDeferred(): Observable<CalendarStatus> {
    analyticsPlannerProvider.riderCalendarTurnedOff()
    preferences.edit().putBoolean("SYNC_ENABLE", false).apply()
    return Observable.just(CalendarStatus.Disabled)
  }

  private fun enableSyncDeferred(): Observable<CalendarStatus> {
    analyticsPlannerProvider.riderCalendarTurnedOn()
    preferences.edit().putBoolean("SYNC_ENABLE", true).apply()
    // No calendar id is passed, so the mapper selects the first loaded calendar, and the stored
    // SYNC_CALENDAR_ID is not read here.
    return Observable.just(
        CalendarStatus.Enabled(calendarEntryMapper.mapCalendars(contentResolverManager.loadCalendars()))
    )
  }

  private fun selectCalendarDeferred(calendar: Calendar): Observable<CalendarStatus> {
    analyticsPlannerProvider.riderCalendarSwitchedProvider()
    // apply() writes to disk asynchronously, but the in-memory preferences already hold the new
    // id, so a later fetchStatus sees it.
    preferences.edit().putLong("SYNC_CALENDAR_ID", calendar.id).apply()
    return Observable.just(
        CalendarStatus.Enabled(
            calendarEntryMapper.mapCalendars(contentResolverManager.loadCalendars(), calendar.id)
        )
    )
  }

  private fun loadStatus(): Observable<CalendarStatus> {
    // If either permission is missing, this returns Loading before any preference or calendar
    // read.
    if (!permissionHelper.hasReadCalendarPermission || !permissionHelper.hasWriteCalendarPermission) {
      return Observable.just(CalendarStatus.Loading)
    }
    val syncEnabled = preferences.getBoolean("SYNC_ENABLE", false)
    if (!syncEnabled) {
      return Observable.just(CalendarStatus.Disabled)
    } else {
      // When no calendar was chosen, -1 is read. The mapper then finds no match and selects the
      // first entry, so for ids [7, 9] with -1 the calendar with id 7 is marked.
      return Observable.just(
          CalendarStatus.Enabled(
              calendarEntryMapper.mapCalendars(
                  entries = contentResolverManager.loadCalendars(),
                  calendarId = preferences.getLong("SYNC_CALENDAR_ID", -1L)
              )
          )
      )
    }
  }
}

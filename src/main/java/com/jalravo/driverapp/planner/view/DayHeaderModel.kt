package com.jalravo.driverapp.planner.view

import java.time.LocalDate

/** A day's header in the planner overview: the day it heads. */
data class DayHeaderModel(val date: LocalDate)

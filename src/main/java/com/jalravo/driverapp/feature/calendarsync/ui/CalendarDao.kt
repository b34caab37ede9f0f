/*
 * Declares no members; the database implementation types its lazily built DAO as this interface.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

interface CalendarDao

package com.jalravo.driverapp.ui

/** The web page's use case, named by its id. */
data class UseCaseInfo(val id: String)

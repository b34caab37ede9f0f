package com.jalravo.driverapp.ui

/** The use case that a web page is opened for, sent to the page in its initial data under "useCase". */
internal data class UseCaseInfo(val id: String)

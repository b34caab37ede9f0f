/*
 * Holds a nullable page_url for a view.
 */
package com.jalravo.driverapp.api.model

class ApiViewData(val page_url: String?)

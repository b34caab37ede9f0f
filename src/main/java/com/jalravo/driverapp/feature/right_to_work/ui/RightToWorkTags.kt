/*
 * Defines the right-to-work flow's two navigation destinations, each created on first use.
 */
package com.jalravo.driverapp.feature.right_to_work.ui

import app.navigation4.Destination

object RightToWorkTags {

  val screenTag by lazy { Destination("rightToWork_rightToWorkScreen") }

  val imagePickerTag by lazy { Destination("rightToWork_imagePicker") }
}

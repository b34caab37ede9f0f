/*
 * Declares an empty class with no members or behavior.
 */
package com.jalravo.driverapp.planner.view

class ViewPlaceholder

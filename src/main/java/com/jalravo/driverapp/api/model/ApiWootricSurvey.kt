/*
 * Declares an empty class, so it carries no fields or behaviour.
 */
package com.jalravo.driverapp.api.model

class ApiWootricSurvey

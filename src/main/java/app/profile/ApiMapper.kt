/*
 * Converts rider profile API models into app models, and app update models back into API request
 * bodies. toProfile combines the other mappers, and a missing nested section becomes a null field
 * rather than a failure. Vehicle codes map to VehicleType, and an unknown or null code is logged
 * and returned as null. Payment fields are mapped leniently inside a profile but strictly by
 * toRequiredPaymentDetailsFields.
 */
package app.profile

import com.jalravo.driverapp.api.model.ApiEmergencyContact
import com.jalravo.driverapp.api.model.ApiPaymentDetails
import com.jalravo.driverapp.api.model.ApiProfile
import com.jalravo.driverapp.api.model.ApiRiderEmailUpdate
import com.jalravo.driverapp.api.model.ApiRiderPhoneUpdate
import com.jalravo.driverapp.api.model.ApiVehicleDetails
import com.jalravo.driverapp.api.model.request.ApiEmergencyContactRequest
import com.jalravo.driverapp.api.model.request.ApiPaymentDetailsFieldUpdate
import com.jalravo.driverapp.api.model.request.ApiRiderPaymentDetailsUpdateRequest
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.exception.MissingPaymentDetailsException
import com.jalravo.driverapp.model.EmergencyContact
import com.jalravo.driverapp.model.EmergencyContactUpdate
import com.jalravo.driverapp.model.PaymentDetailsField
import com.jalravo.driverapp.model.PaymentFieldUpdate
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.model.VehicleType
import logging2.logThrowable

class ApiMapper {
  fun toEmail(riderEmailUpdate: ApiRiderEmailUpdate): String? = riderEmailUpdate.email

  fun toPhone(riderPhoneUpdate: ApiRiderPhoneUpdate): String? = riderPhoneUpdate.phone

  fun toProfile(apiProfile: ApiProfile) = Profile(
    riderName = apiProfile.identity?.name,
    riderEmail = apiProfile.personal_details?.email,
    riderPhone = apiProfile.personal_details?.phone,
    emergencyContact = apiProfile.emergency_contact?.let { toEmergencyContact(it) },
    vehicleType = toVehicleType(apiProfile.vehicle_details),
    vehicleName = apiProfile.vehicle_details?.title,
    vehicleRegistrationNumber = apiProfile.vehicle_details?.registration,
    paymentDetailsFields = apiProfile.payment_details?.toPaymentDetailsFields()
  )

  /**
   * Matching is exact and case-sensitive; EM and SC both map to ScooterOrMotorcycle, while a
   * lowercase code falls into the else branch.
   */
  fun toVehicleType(type: String?): VehicleType? = when (type) {
    "MV" -> VehicleType.MotorVehicle
    "BI" -> VehicleType.Bicycle
    "WA" -> VehicleType.PedestrianWalker
    "EM", "SC" -> VehicleType.ScooterOrMotorcycle
    "EB" -> VehicleType.ElectricBicycle
    "ES" -> VehicleType.EScooter
    else -> {
      // Logged rather than thrown, so toProfile still builds a profile with a null vehicle type; a
      // null code also lands here.
      logThrowable(ApiMappingException("Unrecognized/null vehicle type: $type"))
      null
    }
  }

  /**
   * A missing vehicle details block returns null without logging, unlike a block whose type is
   * null.
   */
  private fun toVehicleType(apiVehicleDetails: ApiVehicleDetails?): VehicleType? =
    apiVehicleDetails?.let { toVehicleType(it.type) }

  fun toEmergencyContact(apiEmergencyContact: ApiEmergencyContact) =
    EmergencyContact(name = apiEmergencyContact.name, phone = apiEmergencyContact.phone)

  /**
   * Unlike the profile mapping, a null field list throws here, while an empty list maps to an
   * empty result.
   */
  fun toRequiredPaymentDetailsFields(paymentDetails: ApiPaymentDetails) =
    paymentDetails.fields?.map { apiFields ->
      PaymentDetailsField(id = apiFields.id, value = apiFields.value, format = apiFields.format)
    } ?: throw MissingPaymentDetailsException(Throwable("payment details fields is null"))

  /**
   * Keeps the order of the given updates.
   */
  fun toApiPaymentDetailsUpdateRequest(paymentDetailsUpdate: List<PaymentFieldUpdate>) =
    ApiRiderPaymentDetailsUpdateRequest(fields = paymentDetailsUpdate.map { it.toApiPaymentFieldUpdate() })

  fun toApiEmergencyContactRequest(emergencyContactUpdate: EmergencyContactUpdate) =
    ApiEmergencyContactRequest(name = emergencyContactUpdate.name, phone = emergencyContactUpdate.phone)

  /**
   * Returns null for a null field list, so toProfile leaves paymentDetailsFields null.
   */
  private fun ApiPaymentDetails.toPaymentDetailsFields() =
    fields?.map { apiFields ->
      PaymentDetailsField(id = apiFields.id, value = apiFields.value, format = apiFields.format)
    }

  private fun PaymentFieldUpdate.toApiPaymentFieldUpdate() = ApiPaymentDetailsFieldUpdate(id, value)
}

/*
 * Wraps the profile repository's reactive calls into streams of loading, data and error states for
 * a caller to render. Each public method takes a repository Observable, maps each result to a Data
 * state, emits a Loading state first, and turns any failure into an Error item that wraps a domain
 * exception. Repository work is subscribed on the IO scheduler and results are delivered on the
 * main scheduler. Profile-view tracking is separate: it is fire-and-forget, and its failures are
 * only logged.
 */
package app.profile

import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.exception.FormValidationDomainException
import com.jalravo.driverapp.exception.MissingPaymentDetailsException
import com.jalravo.driverapp.exception.PaymentDetailsValidationDomainException
import com.jalravo.driverapp.model.EmergencyContact
import com.jalravo.driverapp.model.EmergencyContactUpdate
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Lnce
import com.jalravo.driverapp.model.PaymentDetailsField
import com.jalravo.driverapp.model.PaymentFieldUpdate
import com.jalravo.driverapp.model.Profile
import io.reactivex.rxjava3.core.Observable
import logging.logException
import rxutils.SchedulerProvider
import app.util.CompletableSubscriber

class ProfileInteractor(
  private val repository: ProfileRepository,
  private val schedulerProvider: SchedulerProvider,
  private val rxUtils: CompletableSubscriber
) {

  fun loadProfile(): Observable<Lce<Profile>> {
    // Because startWithItem comes before onErrorReturn, a failing request still emits Loading
    // first, then one Error item, and then completes, so subscribers never get onError.
    return repository
      .getProfile()
      .map {
        map(it)
      }
      .startWithItem(Lce.Loading)
      .onErrorReturn {
        wrapProfileError(it)
      }
      .subscribeOn(schedulerProvider.ioScheduler())
      .observeOn(schedulerProvider.mainScheduler())
  }

  /**
   * Emergency-contact failures are wrapped as FormValidationDomainException, unlike profile loads,
   * which use SimpleDomainException.
   */
  fun updateEmergencyContact(emergencyContactUpdate: EmergencyContactUpdate): Observable<Lce<EmergencyContact>> {
    return repository
      .updateEmergencyContact(emergencyContactUpdate)
      .map {
        map(it)
      }
      .startWithItem(Lce.Loading)
      .onErrorReturn {
        wrapEmergencyContactError(it)
      }
      .subscribeOn(schedulerProvider.ioScheduler())
      .observeOn(schedulerProvider.mainScheduler())
  }

  /**
   * Reads the whole profile and keeps only its payment details fields. If those fields are null,
   * mapPaymentDetails throws inside map, and onErrorReturn turns that into Lce.Error wrapping a
   * SimpleDomainException around the MissingPaymentDetailsException.
   */
  fun loadPaymentDetails(): Observable<Lce<List<PaymentDetailsField>>> {
    return repository
      .getProfile()
      .map {
        mapPaymentDetails(it)
      }
      .startWithItem(Lce.Loading)
      .onErrorReturn {
        wrapPaymentDetailsError(it)
      }
      .subscribeOn(schedulerProvider.ioScheduler())
      .observeOn(schedulerProvider.mainScheduler())
  }

  /**
   * Update failures are wrapped as PaymentDetailsValidationDomainException, so the caller can tell
   * them apart from load failures, which use SimpleDomainException.
   */
  fun updatePaymentDetails(paymentDetailsUpdate: List<PaymentFieldUpdate>): Observable<Lce<List<PaymentDetailsField>>> {
    return repository
      .updatePaymentDetails(paymentDetailsUpdate)
      .map {
        map(it)
      }
      .startWithItem(Lce.Loading)
      .onErrorReturn {
        wrapPaymentUpdateError(it)
      }
      .subscribeOn(schedulerProvider.ioScheduler())
      .observeOn(schedulerProvider.mainScheduler())
  }

  /**
   * Sends the email through repository.updateEmail and emits Lnce.Loading, then Lnce.Data holding
   * the returned string, or Lnce.Error wrapping FormValidationDomainException.
   */
  fun validateEmail(email: String): Observable<Lnce<String>> {
    return repository
      .updateEmail(email)
      .map {
        map(it)
      }
      .startWithItem(Lnce.Loading)
      .onErrorReturn {
        wrapEmailError(it)
      }
      .subscribeOn(schedulerProvider.ioScheduler())
      .observeOn(schedulerProvider.mainScheduler())
  }

  /**
   * Same flow as validateEmail, but uses repository.updatePhone and wraps failures with the same
   * FormValidationDomainException.
   */
  fun validatePhone(phone: String): Observable<Lnce<String>> {
    return repository
      .updatePhone(phone)
      .map {
        map(it)
      }
      .startWithItem(Lnce.Loading)
      .onErrorReturn {
        wrapPhoneError(it)
      }
      .subscribeOn(schedulerProvider.ioScheduler())
      .observeOn(schedulerProvider.mainScheduler())
  }

  /**
   * Returns nothing: the subscription is handed to CompletableSubscriber, and its error callback
   * sends any failure to reportProfileViewError.
   */
  fun trackProfileViewed() {
    rxUtils.subscribe(repository.trackProfileView()) {
      reportProfileViewError(it)
    }
  }

  private fun reportProfileViewError(it: Throwable) {
    // Failures are logged under the "profile_viewed" key and never reach the UI.
    logException("profile_viewed", it)
  }

  private fun wrapEmailError(error: Throwable): Lnce.Error {
    return Lnce.Error(FormValidationDomainException(error))
  }

  private fun wrapPhoneError(error: Throwable): Lnce.Error {
    return Lnce.Error(FormValidationDomainException(error))
  }

  /**
   * The map overloads are chosen at compile time by the element type of each stream, so each
   * pipeline picks the overload matching its repository result.
   */
  private fun map(data: String): Lnce<String> {
    return Lnce.Data(data)
  }

  private fun map(data: Profile): Lce<Profile> {
    return Lce.Data(data)
  }

  private fun wrapProfileError(error: Throwable): Lce.Error {
    return Lce.Error(SimpleDomainException(error))
  }

  private fun map(data: EmergencyContact): Lce<EmergencyContact> {
    return Lce.Data(data)
  }

  private fun wrapEmergencyContactError(error: Throwable): Lce.Error {
    return Lce.Error(FormValidationDomainException(error))
  }

  private fun map(data: List<PaymentDetailsField>): Lce<List<PaymentDetailsField>> {
    return Lce.Data(data)
  }

  // Fails when the profile carries no payment details fields.
  private fun mapPaymentDetails(profile: Profile): Lce<List<PaymentDetailsField>> {
    // The exception is thrown inside the Rx map, so it is caught by the same onErrorReturn as
    // network errors rather than crashing the caller.
    val paymentDetailsFields = profile.paymentDetailsFields ?: throw MissingPaymentDetailsException(
      Throwable("profile payment details fields is null")
    )
    return Lce.Data(paymentDetailsFields)
  }

  private fun wrapPaymentDetailsError(error: Throwable): Lce.Error {
    return Lce.Error(SimpleDomainException(error))
  }

  private fun wrapPaymentUpdateError(error: Throwable): Lce.Error {
    return Lce.Error(PaymentDetailsValidationDomainException(error))
  }
}

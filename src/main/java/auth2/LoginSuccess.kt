package auth2

import com.jalravo.driverapp.model.Rider

/**
 * A completed login: the rider whose identity the server confirmed.
 */
data class LoginSuccess(val rider: Rider)

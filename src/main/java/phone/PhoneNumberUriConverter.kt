package phone

import android.net.Uri

/** Builds the tel: uri the dialer opens for a customer's number. */
class PhoneNumberUriConverter {

    /**
     * With a routing code, the number is followed by a pause (",") and the code, ended by "#",
     * so the dialer sends the code once the call connects.
     */
    fun convert(phoneNumber: String, routingCode: String?): Uri {
        val number = if (routingCode.isNullOrBlank()) phoneNumber else "$phoneNumber,$routingCode#"
        return Uri.fromParts("tel", number, null)
    }
}

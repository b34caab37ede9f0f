package app.part

import io.ktor.utils.io.ByteReadChannel

/**
 * Both properties stay null until set from inside this class.
 */
class BodyPartSpec {

  /**
   * The length in bytes of this part, if known.
   */
  var size: Long? = null
    private set

  /**
   * A lambda function to build or generate the actual body of the part.
   */
  var block: (() -> ByteReadChannel)? = null
    private set
}

/*
 * Converts JSON objects to and from ApiPickupReceiptDetectionV5 with Moshi. fromJson reads the
 * required enabled flag and two optional flags, skips unknown keys, and tracks in mask0 which
 * optional keys appeared. If both appeared, the primary constructor is used; otherwise the
 * reflected defaults constructor, cached in constructorRef, fills in the rest from the class
 * defaults. toJson writes the three keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApiPickupReceiptDetectionV5JsonAdapter(moshi: Moshi
) : JsonAdapter<ApiPickupReceiptDetectionV5>() {
  /**
   * Positions 0 to 2 are the values selectName returns, and they match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled",
      "handle_ios_camera_input_crash", "ios_camera_input_crash_logging")

  /**
   * Boolean::class.java is the primitive boolean type, so this adapter handles the required flag;
   * the nullable adapter uses the boxed type and serves both optional keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "handleIosCameraInputCrash")

  @Volatile
  private var constructorRef: Constructor<ApiPickupReceiptDetectionV5>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiPickupReceiptDetectionV5").append(')') }

  override
      fun fromJson(reader: JsonReader): ApiPickupReceiptDetectionV5 {

    var enabled: Boolean? = null
    var handleIosCameraInputCrash: Boolean? = null
    var iosCameraInputCrashLogging: Boolean? = null
    // Bits 1 and 2 stand for the two optional parameters. Each bit stays set until its key is
    // read, and it is cleared even when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // An explicit null throws here, while a missing key throws only after the object ends.
            enabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("enabled", "enabled", reader)
          }

        1 -> {
          // HandleIosCameraInputCrash
          handleIosCameraInputCrash = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // IosCameraInputCrashLogging
          iosCameraInputCrashLogging = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is all bits set except bits 1 and 2, meaning both optional keys were read. With
    // only "enabled" in the input, mask0 stays -1 and the reflective path applies both defaults.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiPickupReceiptDetectionV5(
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          handleIosCameraInputCrash = handleIosCameraInputCrash,
          iosCameraInputCrashLogging = iosCameraInputCrashLogging
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which will substitute null for the missing values
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ApiPickupReceiptDetectionV5::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker follow the three properties, matching the parameter types given
      // to getDeclaredConstructor.
      localConstructor.newInstance(
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          handleIosCameraInputCrash,
          iosCameraInputCrashLogging,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: ApiPickupReceiptDetectionV5?) {

    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The optional flags go through the nullable adapter, so a null flag is emitted as JSON null
    // or dropped according to the writer's settings.
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("handle_ios_camera_input_crash")
    nullableBooleanAdapter.toJson(writer, value_.handleIosCameraInputCrash)
    writer.name("ios_camera_input_crash_logging")
    nullableBooleanAdapter.toJson(writer, value_.iosCameraInputCrashLogging)
    writer.endObject()
  }
}

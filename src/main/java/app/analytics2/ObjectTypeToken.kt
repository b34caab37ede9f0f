/*
 * Captures the type Any for Gson through a TypeToken subclass.
 */
package app.analytics2

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()

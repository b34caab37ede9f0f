/*
 * Maps log kinds to their constant names and back; fromName throws for any unrecognised name.
 */
package app.debug.apilog

class ApiLogTypeConverter {

    fun toName(apiLogType: ApiLogType): String {
        return apiLogType.name
    }

    fun fromName(type: String): ApiLogType {
        return ApiLogType.valueOf(type)
    }
}

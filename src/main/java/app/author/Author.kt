package app.author

import com.mikepenz.aboutlibraries.entity.Library as Author

/**
 * Names joined with ", ", e.g. "A, B"; if there are none, the organization name; otherwise "".
 */
fun Author.author(): String {
  return (developers.takeIf { it.isNotEmpty() }
      ?.map { it.name }
      ?.joinToString(", ")
      ?: organization?.name).orEmpty()
}

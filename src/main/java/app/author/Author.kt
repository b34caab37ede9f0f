package app.author

import app.author.Author

/**
 * Names joined with ", ", e.g. "A, B"; if there are none, the alias name; otherwise "".
 */
fun Author.author(): String {
  return (names.takeIf { it.isNotEmpty() }
      ?.map { it.name }
      ?.joinToString(", ")
      ?: alias?.name).orEmpty()
}

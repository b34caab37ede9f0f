/*
 * The two palette choices that resolveColors pairs with a theme variant.
 */
package app.theme3

enum class Palette { LEGACY, NEW }

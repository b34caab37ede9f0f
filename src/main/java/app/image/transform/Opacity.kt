package app.image.transform

/** The opacity of a bitmap */
enum class Opacity {
  UNCHANGED,
  TRANSLUCENT,
  OPAQUE
}

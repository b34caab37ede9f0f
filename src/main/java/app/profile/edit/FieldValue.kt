package app.profile.edit

/** A payment details field as the rider typed it: the field's id and its text. */
data class FieldValue(
    val fieldId: String,
    val value: String,
)

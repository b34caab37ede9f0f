/*
 * A reason row holding its text and whether it is selected. Equality covers both fields, so two
 * rows match only when title and selection agree, and hashCode combines the same two fields.
 */
package app.nordavo

class RejectionReasonViewModel(val title:String, val selected:Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RejectionReasonViewModel) return false

        if (title != other.title) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "RejectionReasonViewModel(title=$title, selected=$selected)"
    }
}

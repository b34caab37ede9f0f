package app.banner

/*
Checkbox data holder class for states and actions
*/
data class CheckBoxState(
    val enabled: Boolean,
    val action: (Boolean, String) -> Unit,
)

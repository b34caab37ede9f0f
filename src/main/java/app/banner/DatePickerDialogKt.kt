/*
 * Wraps a platform DatePickerDialog for use from composables, turning its set and cancel callbacks
 * into one LocalDate-or-null result; the dialog is returned but not shown.
 */
package app.banner

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.DatePicker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.time.LocalDate

// DatePicker months are 0-based while LocalDate's are 1-based, so add 1 here
private fun onDateSet(result: (LocalDate?) -> Unit, view: DatePicker, year: Int, month: Int, day: Int) {
    result(LocalDate.of(year, month + 1, day))
}

private fun onCancel(result: (LocalDate?) -> Unit, di: DialogInterface) {
    // A cancel is reported as null, so callers can tell it apart from a chosen date.
    result(null)
}

@Composable
fun rememberDatePickerDialog(
    year: Int = 0,
    month: Int = 0,
    day: Int = 0,
    result: (LocalDate?) -> Unit,
) = LocalContext.current.let { context ->
    remember {
        // remember has no keys, so the dialog and the result lambda it captures are built once;
        // later year, month, day or result arguments do not reach it.
        DatePickerDialog(context).apply {
            // Offset the picker's current date by the given amounts
            updateDate(datePicker.year + year, datePicker.month + month, datePicker.dayOfMonth + day)
            setOnDateSetListener { view, year, month, day -> onDateSet(result, view, year, month, day) }
            setOnCancelListener { di -> onCancel(result, di) }
        }
    }
}

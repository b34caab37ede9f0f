/*
 * Sets a listener on an EditText that runs the task only when the action id matches; it returns
 * true only then, which marks the event as handled.
 */
package com.jalravo.driverapp.feature.chat

import android.widget.EditText

fun EditText.onEditorAction(id: Int, task: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        val actionCompleted = actionId == id
        if (actionCompleted)
            task()
        actionCompleted
    }
}

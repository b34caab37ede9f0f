package util

import android.content.Context
import androidx.viewbinding.ViewBinding

/** The context of the views that [binding] holds. */
fun bindingContext(binding: ViewBinding): Context = binding.root.context

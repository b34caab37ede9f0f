/*
 * Passes the parent and layout resource id straight to BaseViewHolder and adds no members of its
 * own.
 */
package app.fendarix

import android.view.ViewGroup
import app.ui.adapter.BaseViewHolder

class GenericViewHolder<T>(parent: ViewGroup, resId: Int) : BaseViewHolder<T>(parent, resId)

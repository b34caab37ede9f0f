/*
 * Holds the chat screen's views, including the nested input area. inflate() inflates the layout
 * and passes the result to bind(). bind() casts it to the LinearLayout root, finds each direct
 * view by id, and builds a ChatInputBinding from the included view. A chat binding therefore
 * carries a bound input section along with its own views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.jalravo.driverapp.feature.chat.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/chat.xml, written as the view-binding generator would. */
internal class ChatBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: MaterialToolbar,
    val primaryActionButton: Button,
    val listMessages: RecyclerView,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val inputInclude: ChatInputBinding,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ChatBinding =
            bind(inflater.inflate(R.layout.chat, parent, attachToParent))

        /**
         * The included view is found by its include id and passed to ChatInputBinding.bind(),
         * which needs a LinearLayout. Any other type makes binding the whole chat screen throw.
         */
        @JvmStatic
        fun bind(root: View): ChatBinding = ChatBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.primary_action_button),
            root.findViewById(R.id.list_messages),
            root.findViewById(R.id.loader),
            root.findViewById(R.id.error_view),
            ChatInputBinding.bind(root.findViewById(R.id.input_include)),
        )
    }
}

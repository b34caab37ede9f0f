/*
 * Binds a layout whose root is itself a FragmentContainerView. bind() casts the given view once
 * and stores it as both the root and fragmentContainer, since they are the same view. inflate()
 * builds the layout and, when asked, adds it to parent itself before binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.jalravo.driverapp.R;

/** View binding of res/layout/fragment_webview.xml, written as the view-binding generator would. */
public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private FragmentWebviewBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the inflater return the layout's own root rather than parent,
        // which is what bind() needs. With attachToParent, the root is then added by hand, and a
        // null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        return new FragmentWebviewBinding((FragmentContainerView) rootView, (FragmentContainerView) rootView);
    }
}

/*
 * Wraps a layout whose root is a ComposeView and exposes that same view as composeView, so bind
 * does no child lookups.
 */
package app.home.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class PasskeyCreationBinding implements ViewBinding {
  public final ComposeView composeView;
  
  private final ComposeView rootView;
  
  private PasskeyCreationBinding(ComposeView rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }
  
  public static PasskeyCreationBinding bind(View rootView) {
    // A null root throws with the message rootView; any non-ComposeView root fails at the cast.
    if (rootView != null) {
      ComposeView composeView = (ComposeView)rootView;
      return new PasskeyCreationBinding(composeView, composeView);
    } 
    throw new NullPointerException("rootView");
  }
  
  @Override
  public ComposeView getRoot() {
    return this.rootView;
  }
}

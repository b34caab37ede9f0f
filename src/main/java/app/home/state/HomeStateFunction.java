/*
 * Captures every argument of a callUiKitButton call in final fields so the same call can be
 * repeated later as a two-argument Kotlin function. invoke receives a composer and a flags value,
 * casts them to Composer and Integer, and forwards them after all captured fields in constructor
 * order.
 */
package app.home.state;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes callUiKitButton with the captured arguments.
public final class HomeStateFunction implements Function2 {
  public final Modifier modifier;
  public final String text;
  public final ButtonColors colors;
  public final Integer iconRes;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final boolean thirdFlag;
  public final boolean fourthFlag;
  public final ButtonSize size;
  public final ButtonColors secondaryColors;
  public final Function2 content;
  public final Function3 scopedContent;
  public final Function0 onClick;
  /**
   * changed, changed1 and defaultMask are fixed at construction and passed through unchanged on
   * every invoke.
   */
  public final int changed;
  public final int changed1;
  public final int defaultMask;

  public HomeStateFunction(Modifier modifier, String text, ButtonColors colors, Integer iconRes, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, ButtonSize size, ButtonColors secondaryColors, Function2 content, Function3 scopedContent, Function0 onClick, int changed, int changed1, int defaultMask) {
    this.modifier = modifier;
    this.text = text;
    this.colors = colors;
    this.iconRes = iconRes;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.fourthFlag = fourthFlag;
    this.size = size;
    this.secondaryColors = secondaryColors;
    this.content = content;
    this.scopedContent = scopedContent;
    this.onClick = onClick;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaultMask = defaultMask;
  }

  @Override
  public final Object invoke(Object composer, Object flags) {
    // composer must be a Composer and flags an Integer, or the casts throw ClassCastException;
    // whatever callUiKitButton returns is returned as is.
    return UiKitButtonKt.callUiKitButton(this.modifier, this.text, this.colors, this.iconRes, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.size, this.secondaryColors, this.content, this.scopedContent, this.onClick, this.changed, this.changed1, this.defaultMask, (Composer) composer, (Integer) flags);
  }
}

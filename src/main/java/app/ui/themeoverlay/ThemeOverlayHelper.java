/*
 * Builds a context for a view from the materialThemeOverlay value found in the view's attributes
 * and default style. It wraps the given context in a c_2 with that overlay, then reapplies the
 * view's own theme attribute on top. The input context is returned unchanged when no overlay is
 * set or the context already uses it.
 */
package app.ui.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import b.b.g.c_2;

import com.taldaza.towerbuildgame.R;

public class ThemeOverlayHelper {
  public static final int[] themeAttrs = new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs = new int[] {R.attr.materialThemeOverlay};

  public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray overlayArray = context.obtainStyledAttributes(
        attrs,
        overlayAttrs,
        defStyleAttr,
        defStyleRes);
    int themeOverlayResource = overlayArray.getResourceId(0, 0);
    overlayArray.recycle();

    // Skip wrapping when the context already carries this overlay.
    boolean isCurrentOverlay = context instanceof c_2
        && ((c_2) context).a == themeOverlayResource;

    // A resource id of 0 means the attribute was not found.
    if (themeOverlayResource == 0 || isCurrentOverlay) {
      return context;
    }

    final c_2 themeOverlayContext = new c_2(context, themeOverlayResource);

    final TypedArray themeAttrsArray = context.obtainStyledAttributes(attrs, themeAttrs);
    final int mainThemeResource = themeAttrsArray.getResourceId(0, 0);
    final int fallbackThemeResource = themeAttrsArray.getResourceId(1, 0);
    themeAttrsArray.recycle();

    // The platform android:theme wins over the app theme attribute; for example, main 0 and
    // fallback nonzero picks the fallback. Applying it with force true lets the view's theme
    // override values set by the overlay.
    int baseTheme = mainThemeResource != 0 ? mainThemeResource : fallbackThemeResource;

    if (baseTheme != 0) {
      themeOverlayContext.getTheme().applyStyle(baseTheme, true);
    }

    return themeOverlayContext;
  }
}

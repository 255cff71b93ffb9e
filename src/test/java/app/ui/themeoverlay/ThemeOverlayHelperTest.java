/*
 * Checks how ThemeOverlayHelper.createThemedContext turns a materialThemeOverlay attribute into a
 * themed context. With no overlay the given context comes back unchanged, and with one it is
 * wrapped once in c_2. An android:theme or app theme attribute takes precedence over the overlay.
 */
package app.ui.themeoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import b.b.g.c_2;

import com.taldaza.towerbuildgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    private static final String DARK = "@android:style/ThemeOverlay.Material.Dark";
    private static final String LIGHT = "@android:style/Theme.Material.Light";

    /**
     * Resolving with resolveRefs true follows references, so data holds the final colour value,
     * and two themes can be compared by it.
     */
    private static int background(Resources.Theme theme) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    /**
     * Each call returns a fresh builder, so later addAttribute calls extend only that one set.
     */
    private static AttributeSetBuilder overlay() {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, DARK);
    }

    private static Context themed(Context context, AttributeSetBuilder attrs) {
        return ThemeOverlayHelper.createThemedContext(context, attrs.build(), 0, 0);
    }

    @Test
    public void overlayWrapsOnceAndViewThemeWinsOverIt() {
        Context app = RuntimeEnvironment.getApplication();
        // A plain light theme built straight from the framework style gives the reference
        // background for the precedence checks.
        Resources.Theme light = app.getResources().newTheme();
        light.applyStyle(android.R.style.Theme_Material_Light, true);

        assertSame(app, themed(app, Robolectric.buildAttributeSet()));

        Context overlaid = themed(app, overlay());
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((c_2) overlaid).a);
        assertEquals(0xff303030, background(overlaid.getTheme()));
        // Passing the already overlaid context back in yields the same object, so the overlay is
        // not stacked a second time.
        assertSame(overlaid, themed(overlaid, overlay()));

        Context viewTheme = themed(app, overlay().addAttribute(android.R.attr.theme, LIGHT).addAttribute(R.attr.theme, DARK));
        assertEquals(background(light), background(viewTheme.getTheme()));
        Context appTheme = themed(app, overlay().addAttribute(R.attr.theme, LIGHT));
        assertEquals(background(light), background(appTheme.getTheme()));
    }
}

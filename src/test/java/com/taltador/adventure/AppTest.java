/*
 * Robolectric tests check that the app's manifest values and resources resolve: its label, icon,
 * banner and theme, some string and integer resources, theme window flags, and ad attributes read
 * from a hand-built attribute set.
 */
package com.taltador.adventure;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStarts() {
        var info = app.getApplicationInfo();
        assertEquals("Adventure", info.loadLabel(app.getPackageManager()));
        assertArrayEquals(new int[] {R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector},
                new int[] {info.icon, info.banner, info.theme});
    }

    @Test
    public void resourcesResolve() {
        // Relies on the ids of s1 through s6 being consecutive, so for i = 3 the id s1 + 2 names
        // s3.
        for (int i = 1; i <= 6; i++) assertEquals("s" + i, app.getString(R.string.s1 + i - 1));
        assertNotEquals("", app.getString(R.string.common_google_play_services_unknown_issue));
        assertTrue(app.getResources().getInteger(R.integer.google_play_services_version) > 0);
        int[] attrs = {android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent};
        // Index 0 of the styled-attribute result is windowFullscreen, the first entry of attrs.
        assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector, attrs).getBoolean(0, false));
        // Index 1 is windowIsTranslucent.
        assertTrue(app.obtainStyledAttributes(R.style.Theme_IAPTheme, attrs).getBoolean(1, false));
    }

    @Test
    public void adAttributesRead() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was never added to the attribute set, so it reads as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }
}

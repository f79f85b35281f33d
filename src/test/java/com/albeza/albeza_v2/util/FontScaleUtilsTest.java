/*
 * Raises the application's font scale to 1.5 and checks that FontScaleUtils.resetFontScale returns
 * resources whose scale is exactly 1.
 */
package com.albeza.albeza_v2.util;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontScaleUtilsTest {
    @Test
    public void resetsTheFontScaleToOne() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The configuration is copied so only the scale differs, and then applied to the shared
        // application resources.
        Configuration big = new Configuration(resources.getConfiguration());
        big.fontScale = 1.5f;
        resources.updateConfiguration(big, resources.getDisplayMetrics());
        assertEquals(1f, FontScaleUtils.resetFontScale(resources).getConfiguration().fontScale, 0f);
    }
}

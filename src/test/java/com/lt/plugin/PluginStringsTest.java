/*
 * Checks, under Robolectric, that the string id classes of two plugins point at resources whose
 * names match and that sample ids give the expected text. Each test first runs the shared
 * reflective check over every public field of one R.string class, then spot-checks values through
 * the application's Resources.
 */
package com.lt.plugin;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginStringsTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads each public static int field with a null receiver and requires the entry name behind
     * that id to equal the field name, so a misnumbered id fails naming the field.
     */
    private void assertEachIdNamesItsString(Class<?> strings) throws IllegalAccessException {
        for (Field field : strings.getFields()) {
            assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
        }
    }

    @Test
    public void pushPluginIdsGiveTheirStrings() throws IllegalAccessException {
        assertEachIdNamesItsString(com.lt.plugin.ht.R.string.class);
        assertEquals("Cancel", resources.getString(com.lt.plugin.ht.R.string.plugin_cancel));
        assertEquals("", resources.getString(com.lt.plugin.ht.R.string.p_ht_appkey));
        assertEquals("Done", resources.getString(com.lt.plugin.ht.R.string.abc_action_mode_done));
    }

    @Test
    public void scanPluginIdsGiveTheirStrings() throws IllegalAccessException {
        assertEachIdNamesItsString(com.lt.plugin.scan.R.string.class);
        assertEquals("Could not read the code", resources.getString(com.lt.plugin.scan.R.string.scan_qr_error));
        assertEquals("999+", resources.getString(com.lt.plugin.scan.R.string.status_bar_notification_info_overflow));
    }
}

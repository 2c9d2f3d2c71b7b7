/*
 * Dumps the app's resource table with aapt, then asserts that every field of every nested class of
 * R appears in it under a matching type and name.
 */
package com.TorraTix.TorraTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesAResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-P", "/dev/stdout")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Dots become underscores so resource names match R field names.
        String table = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        // Waits only after draining stdout, so a full pipe cannot stall aapt.
        assertEquals(0, aapt.waitFor());
        for (Class<?> type : R.class.getDeclaredClasses())
            for (Field field : type.getDeclaredFields())
                assertTrue(field.getName(), table.contains("type=\"" + type.getSimpleName() + "\" name=\"" + field.getName() + "\""));
    }
}

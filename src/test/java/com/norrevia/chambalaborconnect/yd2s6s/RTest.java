/*
 * Robolectric tests that check the app's R class against the packaged resources. Each field of
 * every nested R class must resolve to a resource in this package whose type and entry name match
 * the class and field. Sample values, a drawable, a raw file and the app theme must also load.
 */
package com.norrevia.chambalaborconnect.yd2s6s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyFieldResolvesToAResourceOfItsTypeAndName() throws Exception {
    int fields = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Fields are static, so they are read with a null receiver.
        int id = field.getInt(null);
        assertEquals(context.getPackageName(), resources.getResourcePackageName(id));
        assertEquals(
            type.getSimpleName() + "/" + field.getName(),
            resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id).replace('.', '_'));
        fields++;
      }
    }
    // Pins the total field count, so adding or removing any resource breaks this test.
    assertEquals(50, fields);
  }

  @Test
  public void valuesFilesAndThemesLoad() throws Exception {
    assertEquals("chambalaborconnect", context.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, context.getColor(R.color.colorPrimary));
    assertNotNull(context.getDrawable(R.drawable.splashscreen_logo));
    try (InputStream keep = resources.openRawResource(R.raw.keep)) {
      assertEquals("<resources/>\n", new String(keep.readAllBytes(), StandardCharsets.UTF_8));
    }
    context.setTheme(R.style.AppTheme);
    // Compares against the package-qualified style name.
    assertTrue(Arrays.asList(context.getTheme().getTheme()).contains(context.getPackageName() + ":style/AppTheme"));
  }
}

package flc.ast;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void appResourcesLoadWithPinnedIds() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f120000, R.string.app_name);
        assertEquals("Phone Toolkit", context.getString(R.string.app_name));
    }
}

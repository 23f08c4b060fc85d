package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.jalbetro.gfi.prueferapplib.IhkPrueferApp;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest extends AppTestSupport {
    @Test
    public void loginActivateSync() throws Exception {
        loginAndActivate();
        sync();
        assertTrue(query(() -> IhkPrueferApp.getApp().getDatabase().ihkDao().exists()));
    }
}

/*
 * Checks that TYRT.show puts "< message >" in a toast, at once on the main thread and through the
 * main looper from any other thread. It also checks that show_e shows nothing while the static tag
 * is false.
 */
package com.fentato.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TYRTTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showToastsOnTheMainLooperFromAnyThread() throws Exception {
        TYRT.show(context, "hi");
        assertEquals("< hi >", ShadowToast.getTextOfLatestToast());

        Thread thread = new Thread(new Runnable() {
            public void run() {
                TYRT.show(context, "bg");
            }
        });
        thread.start();
        thread.join();
        // The background thread only posts the toast, so until the looper is idled the latest
        // toast is still the first one.
        assertEquals("< hi >", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        assertEquals("< bg >", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showESilentWhileTagIsFalse() {
        TYRT.tag = false;
        try {
            TYRT.show_e(context, "off");
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // tag is static, so it is set back to true even if the assertion fails, keeping later
            // tests unaffected.
            TYRT.tag = true;
        }
        TYRT.show_e(context, "on");
        assertEquals("< on >", ShadowToast.getTextOfLatestToast());
    }
}

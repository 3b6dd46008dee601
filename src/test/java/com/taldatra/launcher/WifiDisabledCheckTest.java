/*
 * Runs a WifiDisabledCheck built with 2 and null to completion on the test thread through
 * runBlocking, then expects it to yield Boolean.FALSE.
 */
package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiDisabledCheckTest {
    @Test
    public void falseWhereSvcCannotEnableWifi() throws Exception {
        // This machine has no Android "svc": the shell exits non-zero.
        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WifiDisabledCheck(2, null)));
    }
}

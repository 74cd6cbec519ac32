/*
 * Launches the activity and checks that each of the three ad views set up in onCreate made its
 * listener log exactly one failed request, with the given reason text.
 */
package com.brararen.touchrosary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void eachAdViewIsSetUpAndItsListenerToldNoAdCame() throws Exception {
		Host.launch();
		assertEquals(3, ShadowLog.getLogsForTag("MyAdListener").size());
		for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("MyAdListener")) {
			assertEquals("No ad received: no ad served by the stand-in ad view", log.msg);
		}
	}
}

/*
 * Starts the app with a SIM and an SD card, then checks that it reaches a running game activity
 * whose loading popup shows until the first GL frame closes it.
 */
package com.brinonex.overseas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jallatro.glsurface.Render_Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void theStartReachesTheGameAndTheFirstFrameEndsLoading() {
		MainActivity game = Launch.start("460001234567890", true);
		assertFalse(game.isFinishing());
		assertTrue(Render_Menu.pop.isShowing());
		Launch.firstFrame(game);
		assertFalse(Render_Menu.pop.isShowing());
	}
}

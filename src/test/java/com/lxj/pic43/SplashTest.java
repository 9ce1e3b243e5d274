/*
 * Checks that each splash screen shows its picture, stays open at first, then finishes and starts
 * the next screen. It also checks that pressing Back during either splash starts nothing at all.
 */
package com.lxj.pic43;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	@Test
	public void titleSplashShowsXtone1ThenOpensLogoSplash() throws Exception {
		Activity title = Start.show(Start.launchIntent());
		assertTrue(title instanceof XToneActivity);
		assertEquals(" xtone1", Start.pictures(title.findViewById(R.id.linearLayout1)));
		assertFalse(title.isFinishing());
		// awaitStarted polls every 50 ms, up to 100 times, until the activity is finishing, then
		// returns the intent it started.
		assertEquals(SplashyActivity.class.getName(), Start.awaitStarted(title).getComponent().getClassName());
		assertTrue(title.isFinishing());
	}

	@Test
	public void logoSplashShowsLogoThenOpensPictures() throws Exception {
		Activity logo = Start.show(new Intent(RuntimeEnvironment.getApplication(), SplashyActivity.class));
		assertEquals(" logo", Start.pictures(logo.findViewById(R.id.logo)));
		assertFalse(logo.isFinishing());
		assertEquals(PicActivity.class.getName(), Start.awaitStarted(logo).getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}

	@Test
	public void backDuringEitherSplashOpensNothing() throws Exception {
		List<ActivityController<? extends Activity>> splashes = Arrays.asList(
				Robolectric.buildActivity(XToneActivity.class).setup(), Robolectric.buildActivity(SplashyActivity.class).setup());
		// Each splash gets Back and then a full pause, stop and destroy, which must leave no
		// pending start behind.
		for (ActivityController<? extends Activity> splash : splashes) {
			splash.get().onBackPressed();
			splash.pause().stop().destroy();
		}
		// Gives any timer still running 3 seconds to start an activity before checking that none
		// was recorded.
		Thread.sleep(3000);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}

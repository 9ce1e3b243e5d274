package com.lxj.pic43;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	@Test
	public void titleSplashShowsXtone1ThenOpensLogoSplash() throws Exception {
		Activity title = Start.show(Start.launchIntent());
		assertTrue(title instanceof XToneActivity);
		assertEquals(" xtone1", Start.pictures(title.findViewById(R.id.linearLayout1)));
		assertFalse(title.isFinishing());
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
}

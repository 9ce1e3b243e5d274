/*
 * Drives PicActivity under Robolectric with horizontal swipes sent as raw touch events, then
 * checks which drawable is on screen and which way the flipper's animations move. Start.pictures
 * skips views that aren't VISIBLE, so only the flipper's displayed child is named.
 */
package com.lxj.pic43;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PicActivityTest
{
	@Test
	public void swipesTurnThePicturesRound() throws Exception {
		Activity pics = Start.show(new Intent(RuntimeEnvironment.getApplication(), PicActivity.class));
		View content = pics.findViewById(android.R.id.content);
		ViewAnimator flipper = (ViewAnimator) ((ViewGroup) content).getChildAt(0);
		assertEquals(" a001", Start.pictures(content));

		// Going from 300 to 50 gives dx -250, past -MIN_SWIPE, so a002 shows; its in-animation
		// starts shifted right, and the out-animation has moved left by time 300.
		swipe(pics, 300, 50);
		assertEquals(" a002", Start.pictures(content));
		assertTrue(shiftX(flipper.getInAnimation(), 0) > 0);
		assertTrue(shiftX(flipper.getOutAnimation(), 300) < 0);

		swipe(pics, 50, 300);
		assertEquals(" a001", Start.pictures(content));
		assertTrue(shiftX(flipper.getInAnimation(), 0) < 0);
		assertTrue(shiftX(flipper.getOutAnimation(), 300) > 0);

		// From a001 a right swipe wraps: (0 - 1 + 119) % 119 = 118, and drawable a001 + 118 is
		// a119.
		swipe(pics, 50, 300);
		assertEquals(" a119", Start.pictures(content));
		// A dx of -50 lies within MIN_SWIPE, so onFling returns false and nothing turns.
		swipe(pics, 300, 250);
		assertEquals(" a119", Start.pictures(content));
		// (118 + 1 + 119) % 119 = 0 wraps back to a001.
		swipe(pics, 300, 50);
		assertEquals(" a001", Start.pictures(content));
	}

	/**
	 * Sends down, a midway move and up, 50 ms apart on one row, so the detector measures dx as toX
	 * - fromX.
	 */
	private static void swipe(Activity activity, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	// how far the animation has moved a view at the given time, in a parent 100 wide
	private static float shiftX(Animation animation, long time) {
		animation.initialize(100, 100, 100, 100);
		animation.setStartTime(0);
		Transformation t = new Transformation();
		animation.getTransformation(time, t);
		float[] values = new float[9];
		t.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}
}

package com.lxj.pic43;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, played under Robolectric as Android plays it: starts the manifest's launcher
 * activity, then each activity that the one on screen starts, until PicActivity shows, and prints
 * each screen. Not a test of the suite: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception {
		Activity activity = show(launchIntent());
		while (!(activity instanceof PicActivity)) {
			activity = show(awaitStarted(activity));
		}
	}

	static Intent launchIntent() {
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lxj.pic43");
	}

	static Activity show(Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		System.out.println(cls.getSimpleName() + " shows:" + pictures(activity.findViewById(android.R.id.content)));
		return activity;
	}

	// the names of the drawables that a view and its children show
	static String pictures(View view) {
		String names = name(view, view.getBackground());
		if (view instanceof ImageView) {
			names += name(view, ((ImageView) view).getDrawable());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				names += pictures(((ViewGroup) view).getChildAt(i));
			}
		}
		return names;
	}

	private static String name(View view, Drawable drawable) {
		int id = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
		return id == 0 || view.getVisibility() != View.VISIBLE ? "" : " " + view.getResources().getResourceEntryName(id);
	}

	// waits for the activity's timer to close it, and gives what it started
	static Intent awaitStarted(Activity activity) throws InterruptedException {
		for (int n = 0; n < 100 && !activity.isFinishing(); n++) {
			Thread.sleep(50);
		}
		return shadowOf(activity).getNextStartedActivity();
	}
}

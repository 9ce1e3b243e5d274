package com.lxj.pic43;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class PicActivity extends Activity
{
	// a001 ... a119 hold consecutive ids in R
	private static final int PIC_COUNT = R.drawable.a119 - R.drawable.a001 + 1;
	// shortest swipe, in pixels, that turns the picture
	private static final float MIN_SWIPE = 100;

	private ViewFlipper m_flipper;
	private GestureDetector m_detector;
	private int m_nPic = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// two picture views take turns: one shown, the other ready for the next turn
		m_flipper = (ViewFlipper) View.inflate(this, R.layout.main, null);
		View.inflate(this, R.layout.itme, m_flipper);
		View.inflate(this, R.layout.itme, m_flipper);
		((ImageView) m_flipper.getCurrentView()).setImageResource(R.drawable.a001);
		setContentView(m_flipper);

		m_detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener()
		{
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				float dx = e2.getX() - e1.getX();
				if (dx < -MIN_SWIPE) {
					// toward the left: the next picture comes in from the right
					showPic(m_nPic + 1, R.layout.left_in, R.layout.left_out);
				} else if (dx > MIN_SWIPE) {
					showPic(m_nPic - 1, R.layout.right_in, R.layout.right_out);
				} else {
					return false;
				}
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return m_detector.onTouchEvent(event);
	}

	private void showPic(int nPic, int nAnimIn, int nAnimOut) {
		m_nPic = (nPic + PIC_COUNT) % PIC_COUNT;
		ImageView next = (ImageView) m_flipper.getChildAt(1 - m_flipper.getDisplayedChild());
		next.setImageResource(R.drawable.a001 + m_nPic);
		m_flipper.setInAnimation(AnimationUtils.loadAnimation(this, nAnimIn));
		m_flipper.setOutAnimation(AnimationUtils.loadAnimation(this, nAnimOut));
		m_flipper.showNext();
	}
}

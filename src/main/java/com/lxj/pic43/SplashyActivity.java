package com.lxj.pic43;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class SplashyActivity extends Activity
{
	private long m_dwSplashTime = 1000L;
	private Thread m_splashTimer;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Remove title and status bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.splashy);

		// create Thread to show this screen
		m_splashTimer = new Thread() 
		{
			@Override
			public void run() 
			{
				try 
				{
					long dwTimer = 0;
					while(dwTimer < m_dwSplashTime) {
						// Each pass sleeps 100 ms but counts 50, so the 1000 limit takes 20
						// passes, about two seconds.
						sleep(100);
						dwTimer += 50;
					}
					
					// show next activity
					Intent i = new Intent(SplashyActivity.this, PicActivity.class);
					startActivity(i);

				} 
				catch (Exception e) 
				{
				} 
				finally 
				{
					// Runs even when the sleep is interrupted, so this screen always closes.
					finish();
				}
			}
		};
		
		m_splashTimer.start();
	}

	@Override
	protected void onDestroy() {
		// leaving early, as with back, cuts the wait short so that no next screen opens
		m_splashTimer.interrupt();
		super.onDestroy();
	}
}

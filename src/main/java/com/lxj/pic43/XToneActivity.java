package com.lxj.pic43;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class XToneActivity extends Activity
{
	private long m_dwSplashTime = 1000L;
	private Thread m_splashTimer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Remove title and status bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.xtone);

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
						sleep(100);
						// Adds 50 per 100 ms sleep, so 1000 is reached after 20 passes, roughly
						// two seconds.
						dwTimer += 50;
					}
					
					// show next activity
					Intent i = new Intent(XToneActivity.this, SplashyActivity.class);
					// Hands over to SplashyActivity, which in turn opens PicActivity.
					startActivity(i);

				} 
				catch (Exception e) 
				{
				} 
				finally 
				{
					// Sits in finally so this screen closes even if the wait is interrupted.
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

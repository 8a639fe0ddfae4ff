/*
 * Hosts the main screen: it starts the ad SDKs on creation and lets one button toggle protection.
 * Turning protection on posts notification 101 and starts LockService. Turning it off stops the
 * service, cancels that same notification id and shows the ad bubble again. The static status flag
 * records which state the button is in and outlives this activity instance within the process.
 * Exiting with Back needs two presses within two seconds.
 */
package com.ixtevex.faja;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.appnextsdk.Appnext;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {
	 private StartAppAd startAppAd = new StartAppAd(this);
	 public static Boolean  showAdOnBack = true;
	private static long back_pressed;
	public  static boolean status = true;
	Appnext appnext;
	Button button;
	TextView text;
	  /**
	   * Tapping the notification reopens MainActivity, and FLAG_AUTO_CANCEL removes the
	   * notification when it is tapped; the id 101 must match the one passed to
	   * cancelNotification.
	   */
	  private void buildNotification() {
	          Notification notification = new Notification(R.drawable.ic_launcher, "NO TOUCH",
	                                                       System.currentTimeMillis());

	          NotificationManager manager =
	                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	          PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this,
	                                                                              0, new Intent(this,
	                                                                                            MainActivity.class), 0);
	          notification.setLatestEventInfo(getApplicationContext(),
	                                          "\u0644\u0627 \u062a\u0644\u0645\u0633 \u0647\u0627\u062a\u0641\u064a", "active", pendingNotificationIntent);
	         notification.flags |= Notification.FLAG_AUTO_CANCEL;
	          manager.notify(101, notification);
	    }

	  public static void cancelNotification(Context ctx, int notifyId ) {
	    NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
	    nMgr.cancel(notifyId);
	  }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);
		
		setContentView(R.layout.a);
		
		StartAppAd.showSlider(this);
		 appnext = new Appnext(this);
		 appnext.setAppID("YOUR_APPNEXT_APP_ID");
		appnext.showBubble();
		startAppAd.showAd();
		startAppAd.loadAd();
		text = findViewById(R.id.textView1);
		button = findViewById(R.id.button2);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startAppAd.showAd();
				startAppAd.loadAd();
				
				
			// status true means protection is off, so this branch switches it on and changes the
			// button and text to their stop labels.
			if(status){	
		 buildNotification();
			startService(new Intent(getApplicationContext(), LockService.class));
			startService(new Intent(getApplicationContext(), LockService.class));
			status =false;

			
			button.setText(R.string.StopProtection);
			 text.setText(R.string.StartTextProtection);
			}
			else if(!status){
		  	 status = true;
		  	 stopService(new Intent(getApplicationContext(), LockService.class));
		  	 cancelNotification(getApplicationContext(), 101 );
		  	 button.setText(R.string.StrartProtection);
		  	 text.setText(R.string.StopTextProtection);
		  	appnext.showBubble();
			}
			}
		});
}

	
	 @ Override
	    public void onBackPressed() {
		   // back_pressed starts at 0, so the first press never exits. Example: a press at 10,000
		   // ms stores 10,000; a second press at 11,500 ms gives 12,000 > 11,500 and exits, while
		   // one at 12,500 ms only repeats the toast.
		   if (back_pressed + 2000 > System.currentTimeMillis())
		   super.onBackPressed();
		   else{
		   RateUs.app_launched(MainActivity.this);
		   Toast.makeText(getBaseContext(), R.string.txtrate6, Toast.LENGTH_SHORT).show();
		   // showAdOnBack is static, so the back-press ad shows at most once per process.
		   if (showAdOnBack) {
			    startAppAd.showAd();
				startAppAd.loadAd();	
				showAdOnBack = false;
		   }
		   }
		   // Updated on every press, so each press restarts the two-second window.
		   back_pressed = System.currentTimeMillis();
		  
		}
	 
}

/*
 * Shows a live wallpaper whose engine callbacks arrive through the onLWP methods of the
 * WallpaperService base; most are left empty. On creation it posts a notification that opens
 * BuyMeActivity and vibrates for one second. Home-screen scrolling is forwarded to the Unity scene
 * by messaging the Main Camera object.
 */
package net.welvitro.llw;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.appjigger.eclipse.WallpaperService;
import com.unity3d.player.UnityPlayer;

public class LoveLiveWallpaper extends WallpaperService {
    public void onLWPVisibilityChanged(boolean visible){};
    public void onLWPCreate(SurfaceHolder holder){ showNotification(); };
    public void onLWPDestroy(){};
    public void onLWPSurfaceCreated(SurfaceHolder holder){};
    public void onLWPSurfaceChanged(SurfaceHolder holder, int format, int width, int height){};
    public void onLWPSurfaceDestroyed(SurfaceHolder holder){};
    public void onLWPDesiredSizeChanged(int desiredWidth, int desiredHeight){};
    public void onLWPTouchEvent(MotionEvent event){};
    public void onLWPOffsetsChanged(float xOffset, float yOffset,
            float xOffsetStep, float yOffsetStep,
            int xPixelOffset, int yPixelOffset) {
        // Wallpaper x offsets run from 0 to 1, so doubling gives 0 to 2; for example, 0.5 is sent
        // as "1.0", because UnitySendMessage takes its argument as a string.
        UnityPlayer.UnitySendMessage("Main Camera", "SetCameraOffsetFactor", String.valueOf(xOffset *2));
    };

    @SuppressLint("NewApi")
	private void showNotification() {
    	// Build intent for notification content
    	Intent viewIntent = new Intent(this, BuyMeActivity.class);
    	PendingIntent viewPendingIntent =
    	    PendingIntent.getActivity(this, 0, viewIntent, 0);

    	Notification notif = new Notification(R.drawable.ic_launcher, getString(R.string.buy_header), System.currentTimeMillis());
    	// Auto-cancel removes the notification once it is tapped, and insistent repeats its alert
    	// until it is cancelled.
    	notif.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
    	notif.setLatestEventInfo(this, getString(R.string.buy_header), getString(R.string.buy_me), viewPendingIntent);
    	NotificationManager notificationManager = 
    	  (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

    	// Using id 0 makes a later call replace this notification instead of adding a second one.
    	notificationManager.notify(0, notif);
    	
    	Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
    	// hasVibrator exists only from Honeycomb on, so older versions call vibrate directly and
    	// ignore any exception it throws.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
    		if (v.hasVibrator()) {
        		v.vibrate(1000);
        	}
    	}
    	else
    	{
    		try{
    			v.vibrate(1000);
    		}
    		catch (Exception ex)
    		{
    			//do nothing
    		}
    	}
    	
    }
}

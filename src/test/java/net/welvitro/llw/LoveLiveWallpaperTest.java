/*
 * Runs LoveLiveWallpaper under Robolectric and drives it only through the Engine it returns, whose
 * callbacks reach the wallpaper's onLWP hooks. Messages sent to Unity are read back from the log
 * tag Unity. The notification's PendingIntent is unwrapped so the test can launch BuyMeActivity
 * with it. JUnit builds a new instance for each test, so every test gets its own service, engine
 * and vibrator.
 */
package net.welvitro.llw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Vibrator;
import android.service.wallpaper.WallpaperService.Engine;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoveLiveWallpaperTest {
    LoveLiveWallpaper wallpaper = Robolectric.setupService(LoveLiveWallpaper.class);
    Engine engine = wallpaper.onCreateEngine();
    Vibrator vibrator = wallpaper.getSystemService(Vibrator.class);

    Intent create() {
        engine.onCreate(null);
        // Expects the wallpaper to post its notification under id 0; if it does not, this lookup
        // fails before any assertion.
        return shadowOf(shadowOf(wallpaper.getSystemService(NotificationManager.class)).getNotification(0).contentIntent).getSavedIntent();
    }

    @Test
    public void offsetReachesUnityCamera() {
        // Only xOffset is set, and the test expects 0.5 to reach the Main Camera as factor 1.0.
        engine.onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
        assertEquals("Main Camera.SetCameraOffsetFactor(1.0)", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void creationAsksToBuyAndVibrates() {
        Intent intent = create();
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        assertEquals(BuyMeActivity.class.getName(), intent.getComponent().getClassName());
        BuyMeActivity buy = Robolectric.buildActivity(BuyMeActivity.class, intent).setup().get();
        // This cast only works if the root view of activity_buy_me is a TextView.
        assertEquals(buy.getString(R.string.buy_message), ((TextView) shadowOf(buy).getContentView()).getText().toString());
    }

    @Test
    public void noVibratorStillNotifies() {
        // Turns the vibrator off before create runs, so the wallpaper has to skip vibrating and
        // still post its notification.
        shadowOf(vibrator).setHasVibrator(false);
        assertNotNull(create());
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}

/*
 * Shows the activity_buy_me layout and puts the activity_buy_me menu into the options menu; the
 * tests open it through the wallpaper's notification intent.
 */
package net.welvitro.llw;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class BuyMeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_me);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_buy_me, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
}

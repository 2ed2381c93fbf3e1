// Stand-in for the live-wallpaper plug-in's base class: its engine hands creation and offset
// changes to the onLWP hooks.
package com.appjigger.eclipse;

import android.view.SurfaceHolder;

public abstract class WallpaperService extends android.service.wallpaper.WallpaperService {
    public abstract void onLWPCreate(SurfaceHolder holder);
    public abstract void onLWPOffsetsChanged(float xOffset, float yOffset,
            float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onCreate(SurfaceHolder holder) { onLWPCreate(holder); }

            @Override
            public void onOffsetsChanged(float x, float y, float xStep, float yStep, int xPixels, int yPixels) {
                onLWPOffsetsChanged(x, y, xStep, yStep, xPixels, yPixels);
            }
        };
    }
}

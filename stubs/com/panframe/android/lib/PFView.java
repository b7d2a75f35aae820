// Stand-in for the Panframe library's PFView (not served by any renderer here): a plain surface for the asset.
package com.panframe.android.lib;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/** Shows the asset's picture flat on a SurfaceView; displaying an asset starts loading it. */
public class PFView {
    private final SurfaceView surfaceView;
    private PFAsset asset;

    PFView(Context context) {
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (asset != null) {
                    asset.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (asset != null) {
                    asset.setDisplay(null);
                }
            }
        });
    }

    /** The picture is shown flat, so the view mode and navigation mode change nothing. */
    public void setMode(int mode, float aspectRatio) {
    }

    public void setNavigationMode(PFNavigationMode navigationMode) {
    }

    public void displayAsset(PFAsset asset) {
        this.asset = asset;
        asset.load();
    }

    public View getView() {
        return surfaceView;
    }
}

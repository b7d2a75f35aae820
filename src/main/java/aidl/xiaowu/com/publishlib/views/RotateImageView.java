/*
 * Creates the rotation animator on the first play and reuses it afterwards. Stopping cancels the
 * animator and resets the angle, so the next play starts upright.
 */
package aidl.xiaowu.com.publishlib.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that turns round continuously between playMusic() and stopMusic().
 */
public class RotateImageView extends AppCompatImageView {
    private ObjectAnimator mAnimator;

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playMusic() {
        if (mAnimator == null) {
            // One full turn every 2000 ms at constant speed, repeated without end.
            mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            mAnimator.setDuration(2000);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // Calling playMusic while the image is already turning leaves the animation running
        // instead of restarting it from 0.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stopMusic() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Runs even when playMusic was never called.
        setRotation(0f);
    }
}

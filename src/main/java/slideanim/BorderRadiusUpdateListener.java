package slideanim;

import android.animation.ValueAnimator;

import com.ncorti.slidetoact.SlideToActView;

/**
 * Sets the slider's corner radius from the animated value and redraws it.
 */
public final class BorderRadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideToActView slider;

    public BorderRadiusUpdateListener(SlideToActView slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        slider.borderRadius = (Integer) animation.getAnimatedValue();
        slider.invalidate();
    }
}

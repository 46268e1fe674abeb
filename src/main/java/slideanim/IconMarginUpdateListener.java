package slideanim;

import android.animation.ValueAnimator;

import com.ncorti.slidetoact.SlideToActView;

/**
 * Sets the slider's icon's margin from the animated value and redraws it.
 */
public final class IconMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideToActView slider;

    public IconMarginUpdateListener(SlideToActView slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        slider.iconMargin = (Integer) animation.getAnimatedValue();
        slider.invalidate();
    }
}

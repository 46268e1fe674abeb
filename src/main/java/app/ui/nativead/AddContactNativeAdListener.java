/*
 * Turns each loaded native ad into a filled small ad view inside the owning activity's placeholder
 * frame. On every load the previously held ad is destroyed and the new one stored in the
 * activity's nativeAd field. It then inflates the layout, wires the asset views into the
 * NativeAdView, copies headline, media, body, call to action, icon, price, store, rating and
 * advertiser, binds the ad and swaps the frame's content.
 */
package app.ui.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.AddContactActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.internal.ads.InternalNativeAd;

import java.util.Objects;

public final class AddContactNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Activity whose nativeAd field and fl_adplaceholder frame are shared with this listener.
     */
    public final AddContactActivity activity;

    public AddContactNativeAdListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Releases the previously shown ad before the new one takes its place in the activity
        // field; the old reference is lost after the assignment.
        NativeAd value = this.activity.nativeAd;
        if (value != null) {
            value.destroy();
        }
        this.activity.nativeAd = ad;
        // findViewById yields null when the id is absent; the cast allows it and setVisibility
        // then throws.
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        // Passing no root means the inflated view is not attached and takes no layout parameters
        // from the frame.
        NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_small, (ViewGroup) null);
        frameLayout.setVisibility(View.VISIBLE);

        // Each asset view is handed to the NativeAdView before the ad is bound, so setNativeAd
        // sees the final set of asset views.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        View headlineView = adView.getHeadlineView();
        // Fails fast with NullPointerException if the layout has no headline view; the frame is
        // already visible but still holds its old content.
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(ad.getHeadline());
        MediaView mediaView = adView.getMediaView();
        Objects.requireNonNull(mediaView);
        MediaContent mediaContent = ad.getMediaContent();
        // Same fail-fast rule for an ad that carries no media content.
        Objects.requireNonNull(mediaContent);
        mediaView.setMediaContent(mediaContent);
        String string = ad.getBody();
        View bodyView;
        // A missing body hides its view and a present one is shown and filled; bodyView is reused
        // for the remaining assets.
        if (string == null) {
            bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }
        string = ad.getCallToAction();
        // Both branches show the call-to-action view; text is set only when the ad supplies one.
        if (string == null) {
            bodyView = adView.getCallToActionView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
        } else {
            bodyView = adView.getCallToActionView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        }
        // the icon is read from the loaded ad's implementation class
        if (((InternalNativeAd) ad).icon == null) {
            bodyView = adView.getIconView();
            Objects.requireNonNull(bodyView);
        } else {
            bodyView = adView.getIconView();
            Objects.requireNonNull(bodyView);
            // Only reached when the icon is non-null; the cast above throws ClassCastException for
            // any other NativeAd type.
            Drawable drawable = ((InternalNativeAd) ad).icon.drawable;
            ((ImageView) bodyView).setImageDrawable(drawable);
            bodyView = adView.getIconView();
        }
        // Applies to the icon view from either branch, so it is visible even without a drawable.
        bodyView.setVisibility(View.VISIBLE);
        string = ad.getPrice();
        if (string == null) {
            bodyView = adView.getPriceView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getPriceView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }
        string = ad.getStore();
        if (string == null) {
            bodyView = adView.getStoreView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getStoreView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }
        // getStarRating returns a Double; a value of 3.0 becomes 3.0f on the RatingBar, and null
        // leaves the bar's inflated rating in place.
        Double starRating = ad.getStarRating();
        if (starRating == null) {
            bodyView = adView.getStarRatingView();
            Objects.requireNonNull(bodyView);
        } else {
            bodyView = adView.getStarRatingView();
            Objects.requireNonNull(bodyView);
            starRating = ad.getStarRating();
            ((RatingBar) bodyView).setRating(starRating.floatValue());
            bodyView = adView.getStarRatingView();
        }
        // The rating view chosen by either branch is shown, rated or not.
        bodyView.setVisibility(View.VISIBLE);
        string = ad.getAdvertiser();
        if (string == null) {
            bodyView = adView.getAdvertiserView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getAdvertiserView();
            Objects.requireNonNull(bodyView);
            ((TextView) bodyView).setText(ad.getAdvertiser());
        }

        adView.getAdvertiserView().setVisibility(View.GONE);

        // Binds the ad once every asset view has been registered and filled.
        adView.setNativeAd(ad);

        // Removing the previous children first keeps the frame at one ad view across repeated
        // loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}

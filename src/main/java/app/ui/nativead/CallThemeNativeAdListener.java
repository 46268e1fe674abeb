/*
 * Binds a loaded native ad into the larger native_main layout and shows it in the owning
 * activity's placeholder frame. Each call destroys the ad the activity held before storing the new
 * one in its nativeAd field, so the activity keeps one live ad at a time. After inflating, the
 * asset views are registered, filled from the ad's headline, media, body, call to action, icon,
 * price, store, rating and advertiser, and the ad is bound. Only then is the frame's content
 * replaced.
 */
package app.ui.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.CallThemeActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.internal.ads.InternalNativeAd;

import java.util.Objects;

public final class CallThemeNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Activity that owns the current ad in nativeAd and hosts the placeholder frame.
     */
    public final CallThemeActivity activity;

    public CallThemeNativeAdListener(CallThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Destroying the held ad before replacing it frees it; once the field points at the new ad
        // the old one has no other reference here.
        NativeAd nativeAd = this.activity.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.activity.nativeAd = ad;
        // A layout without this id gives null here, and the setVisibility call below then throws
        // NullPointerException.
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);


        // native_main is inflated without a parent and stays detached until addView at the end.
        NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater()
                .inflate(R.layout.native_main, null);
        frameLayout.setVisibility(View.VISIBLE);

        // Registering every asset view before setNativeAd lets the ad bind to exactly these
        // children; a missing id registers null.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        View headlineView2 = adView.getHeadlineView();
        // NullPointerException here if the layout has no headline view, leaving the frame visible
        // with its old content.
        Objects.requireNonNull(headlineView2);
        ((TextView) headlineView2).setText(ad.getHeadline());

        MediaView mediaView = adView.getMediaView();
        Objects.requireNonNull(mediaView);
        MediaContent mediaContent = ad.getMediaContent();

        // Throws when the ad carries no media content, before the media view is touched.
        Objects.requireNonNull(mediaContent);
        mediaView.setMediaContent(mediaContent);


        View bodyView;
        // Body visibility follows whether the ad has body text, and the text is copied only when
        // present.
        if (ad.getBody() == null) {
            bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }

        View ctaView;
        // Both branches make the call-to-action visible; the text is replaced only when the ad
        // provides one. ctaView is then reused for the icon.
        if (ad.getCallToAction() == null) {
            ctaView = adView.getCallToActionView();
            Objects.requireNonNull(ctaView);
            ctaView.setVisibility(View.VISIBLE);

        } else {
            ctaView = adView.getCallToActionView();
            Objects.requireNonNull(ctaView);
            ctaView.setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        }
        // the icon is read from the loaded ad's implementation class
        if (((InternalNativeAd) ad).icon == null) {
            ctaView = adView.getIconView();
            Objects.requireNonNull(ctaView);
        } else {
            ctaView = adView.getIconView();
            Objects.requireNonNull(ctaView);
            // Only reached with a non-null icon; the cast above throws ClassCastException for a
            // NativeAd of another type.
            Drawable drawable = ((InternalNativeAd) ad).icon.drawable;
            ((ImageView) ctaView).setImageDrawable(drawable);
            ctaView = adView.getIconView();
        }
        // Shows the icon view left in ctaView by either branch, with or without a drawable.
        ctaView.setVisibility(View.VISIBLE);
        View priceView;
        // priceView is reused as scratch for the store, rating and advertiser views as well.
        if (ad.getPrice() == null) {
            priceView = adView.getPriceView();
            Objects.requireNonNull(priceView);
            View view_to_take_visible = priceView;
            view_to_take_visible.setVisibility(View.GONE);
        } else {
            priceView = adView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            priceView = adView.getStoreView();
            Objects.requireNonNull(priceView);
            View view_to_take_visible2 = priceView;
            view_to_take_visible2.setVisibility(View.GONE);
        } else {
            priceView = adView.getStoreView();
            Objects.requireNonNull(priceView);
            View view_to_take_visible3 = priceView;
            view_to_take_visible3.setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            priceView = adView.getStarRatingView();
            Objects.requireNonNull(priceView);
        } else {
            priceView = adView.getStarRatingView();
            Objects.requireNonNull(priceView);
            // A rating such as 2.5 is narrowed to 2.5f for the RatingBar; null skips setRating and
            // the bar keeps its inflated value.
            Double starRating = ad.getStarRating();
            ((RatingBar) priceView).setRating(starRating.floatValue());
            priceView = adView.getStarRatingView();
        }
        // Shows whichever rating view either branch left in priceView.
        priceView.setVisibility(View.VISIBLE);

        if (ad.getAdvertiser() == null) {
            priceView = adView.getAdvertiserView();
            Objects.requireNonNull(priceView);
            View view_to_take_visible4 = priceView;
            view_to_take_visible4.setVisibility(View.GONE);
        } else {
            priceView = adView.getAdvertiserView();
            Objects.requireNonNull(priceView);
            ((TextView) priceView).setText(ad.getAdvertiser());
        }

        adView.getAdvertiserView().setVisibility(View.GONE);

        // Binds the ad only after every asset view is registered and filled.
        adView.setNativeAd(ad);

        // Old children are removed so the frame holds a single ad view after each load.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}

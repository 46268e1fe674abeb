/*
 * Fills the ad row of CallListAdapter once a native ad has loaded. It swaps the adapter's stored
 * ad for the new one and inflates the native_small layout as a NativeAdView. It then registers
 * each asset view on that view and copies each asset from the ad into its view, hiding views whose
 * asset is missing. Finally it places the finished view into the holder's container. One binder
 * serves one holder, so the ad lands in the row whose bind started the load.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.internal.ads.InternalNativeAd;

import java.util.Objects;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final CallListAdapter adapter;
    public final CallListAdapter.AdViewHolder holder;

    /**
     * Both references are kept for the callback, which may arrive after onBindViewHolder has
     * returned.
     */
    public NativeAdBinder(CallListAdapter adapter, CallListAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    // If the Native Ad has loaded properly, then it's here that we shall inflate an Layout and populate
// it with the content
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {


        // The adapter keeps only one ad. The previous one has destroy() called on it before it is
        // replaced.
        if (adapter.nativeAd != null) {
            adapter.nativeAd.destroy();
        }

        // Kept on the adapter, so the next load for any row can destroy this one.
        adapter.nativeAd = nativeAd;


        // Inflated with no parent because it is added to the holder's container at the end.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.context)
                .inflate(R.layout.native_small, null);

        // Registering the asset views tells the ad view which child shows which asset; the code
        // below reads them back through these getters.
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
        // Each requireNonNull throws NullPointerException when native_small lacks the matching id,
        // so a layout change that drops a view fails here.
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(nativeAd.getHeadline());

        MediaView mediaView = adView.getMediaView();
        Objects.requireNonNull(mediaView);
        MediaContent mediaContent = nativeAd.getMediaContent();
        // requireNonNull stops the bind with a NullPointerException when the ad has no media
        // content.
        Objects.requireNonNull(mediaContent);
        mediaView.setMediaContent(mediaContent);

        // Missing text assets make their view INVISIBLE, which keeps its space in the layout; the
        // icon and advertiser views use GONE instead and collapse.
        if (nativeAd.getBody() == null) {
            View bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            View callToActionView = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is read through a cast to InternalNativeAd; only that type is accepted.
        InternalNativeAd adImpl = (InternalNativeAd) nativeAd;
        if (adImpl.icon == null) {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(adImpl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            View priceView = adView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView = adView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            View storeView = adView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView = adView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The star rating is a Double, converted with floatValue for the RatingBar; a null rating
        // hides the bar.
        if (nativeAd.getStarRating() == null) {
            View starRatingView = adView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView = adView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            ((RatingBar) starRatingView).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = adView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.GONE);
        } else {
            View advertiserView = adView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            ((TextView) advertiserView).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after every asset view has been filled.
        adView.setNativeAd(nativeAd);

        // Clear the ad_holder view and add the newly created Native Ad View

        holder.adContainer.removeAllViews();
        // The container is emptied just before this, so a row bound again shows only the newest ad
        // view rather than one per load.
        holder.adContainer.addView(adView);
    }


}

/*
 * Shows contacts in a RecyclerView with one native ad row among them. getItemViewType marks the ad
 * position, and onCreateViewHolder inflates either a call row or an ad row by that type.
 * onBindViewHolder either fills a contact from items or starts an ad load, which NativeAdBinder
 * later puts into the row and stores in nativeAd. Tapping a contact saves its fields to the
 * ContactsData preferences and opens TimeActivity through the host of the ContactsFragment that is
 * the listener.
 */
package app.contacts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.synonex.ui.ContactsFragment;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.timeActivity.TimeActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import i4.qs;
import adsinternal.AdLog;

import listeners.ContactListener;

import model.Contact;

import java.util.List;

/**
 * Lists contacts with one native ad row. Position 2 is always bound as an ad, and the contacts
 * from there on sit one position later, so every contact shows.
 */
public final class CallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be a ContactsFragment: the click handler casts it, so any other ContactListener throws
     * ClassCastException on the first tap.
     */
    public ContactListener listener;
    public Context context;

    public List<Contact> items;
    /**
     * Latest ad delivered to NativeAdBinder; null until the first load completes.
     */
    public NativeAd nativeAd;


    public CallListAdapter(List<Contact> items, ContactListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;

    }

    public final class CallViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView nameText;
        public TextView numberText;

        /**
         * Looks up the three row views once per holder, so each bind only sets their contents.
         */
        public CallViewHolder(View itemView) {
            super(itemView);
             image = itemView.findViewById(R.id.img_girl);
            nameText = itemView.findViewById(R.id.txt_name);
            numberText = itemView.findViewById(R.id.txt_number);

        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.fl_adplaceholder);
        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        // One extra slot for the ad row. With five contacts the count is 6, covering positions 0
        // to 5, and position 5 binds items.get(4).
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        final int AD_TYPE=2;
        // Only position 2 is the ad row, reported as type 2; every other position is a call row of
        // type 1.
        if (position == AD_TYPE) {
            return AD_TYPE;
        }
        return 1;
    }



    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final int CALL_TYPE=1;
        // Any type other than 1 gets the ad layout, so the ad row's type 2 lands in the else
        // branch.
        if (viewType  == CALL_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.call_layout, parent, false);
            return new CallViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_layout, parent, false);
            return new AdViewHolder(view);
        }

    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int CALL_TYPE=1;
        int viewType = CALL_TYPE;

        // Non-call positions are ad rows, and each bind of one starts a new ad load for that
        // holder.
        if (getItemViewType(position) != viewType) {

            SharedPreferences sharedpreferences = context.getSharedPreferences("Firebase_id",
                    Context.MODE_PRIVATE);
            // When no id is stored, the key string itself is used as the ad unit id.
            String ads_id = sharedpreferences.getString("native_contactFragment",
                    "native_contactFragment");
            final AdViewHolder adHolder = (AdViewHolder) holder;

            b3.d_2.a_2 builder
                    = new b3.d_2.a_2(context, ads_id);

            // NativeAdBinder keeps this adapter and the holder, so the loaded ad goes into this
            // row's container.
            builder.b(new NativeAdBinder(this, adHolder));
            builder.a();

            // Default native ad options
            try {
                builder.b.W2(new qs(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                // A RemoteException here is only logged; the load still goes ahead without these
                // options.
                AdLog.warn("Failed to specify native ad options", e);
            }

            builder.c(new DefaultAdListener());
            b3.d_2 adLoader = builder.a();


            adLoader.a(new AdRequest(new AdRequest.Builder()));

        } else {
            // Positions after the ad row step back by one to reach the contact index, so position
            // 4 reads items.get(3), while positions 0 and 1 read the same index.
            Contact contact = items.get(position > 2 ? position - 1 : position);
            final CallViewHolder callHolder = (CallViewHolder) holder;

            callHolder.nameText.setText(contact.name);
            callHolder.numberText.setText(contact.number);
            callHolder.image.setImageURI(Uri.parse(contact.imagePath));

            callHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ContactsFragment fragment = (ContactsFragment) listener;
                    Log.d("myCode", "byteArray: " + contact.imagePath);
                    Log.d("myCode", "bitmap: " + contact.videoPath);

                    // Hand the chosen contact over to the call screen
                    SharedPreferences.Editor editor = fragment.getActivity()
                            .getSharedPreferences("ContactsData", 0).edit();
                    editor.putString("imgPath", contact.imagePath);
                    editor.putString("name", contact.name);
                    editor.putString("sec", contact.seconds);
                    editor.putString("videoPath", contact.videoPath);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the values can be read by the next screen straight away.
                    editor.apply();

                    // The intent carries no extras; the contact reaches the new screen only
                    // through the ContactsData preferences.
                    Intent intent = new Intent(fragment.getView().getContext(), TimeActivity.class);
                    FragmentHostCallback host = fragment.mHost;
                    // A fragment with no host is detached, so the tap fails with
                    // IllegalStateException instead of starting the activity.
                    if (host == null) {
                        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                    }
                    Context hostContext = host.mContext;
                    ContextCompat.startActivity(hostContext, intent, null);
                }
            });
        }
    }

}

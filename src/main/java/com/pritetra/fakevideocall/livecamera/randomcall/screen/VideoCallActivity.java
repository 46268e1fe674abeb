/*
 * Hosts ContactsFragment in the frameLayout_video container and clears the shared
 * MyApplication.skipNextAd flag; it loads no ad and keeps no state of its own.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.screen;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.synonex.ui.ContactsFragment;

public class VideoCallActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);

        MyApplication.skipNextAd = false;

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = new androidx.fragment.app.BackStackRecord(manager);
        // The replace is committed without addToBackStack, so back closes the activity instead of
        // removing the fragment.
        transaction.replace(R.id.frameLayout_video, new ContactsFragment());
        transaction.commit();
    }
}

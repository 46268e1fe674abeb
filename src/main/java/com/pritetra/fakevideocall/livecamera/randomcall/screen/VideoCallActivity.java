package com.pritetra.fakevideocall.livecamera.randomcall.screen;

import android.os.Bundle;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.x;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import e.j_2;

import app.synonex.ui.ContactsFragment;

public class VideoCallActivity extends j_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);

        MyApplication.skipNextAd = false;

        // ContactsFragment goes into frameLayout_video from activity_video_call, so the content
        // view is set first. This screen loads no ad.
        x manager = q();
        f0_2 transaction = new androidx.fragment.app.a_2(manager);
        transaction.e(R.id.frameLayout_video, new ContactsFragment());
        transaction.c();
    }
}

/*
 * Checks that the rows of AboutUsActivity's list start the intents that MainActivityTest.checkRows
 * expects. It also checks that its native ad slot is visible with the headline set to the id
 * stored under native_timeActivity.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.screen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivityTest;
import com.pritetra.fakevideocall.livecamera.randomcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void rowsStartTheMenuIntents() {
        AboutUsActivity activity = MainActivityTest.start(AboutUsActivity.class);
        MainActivityTest.checkRows(activity, activity.recyclerView, "https://privacy-policy.example/");
    }

    @Test
    public void nativeAdShowsWithTheStoredId() {
        // The id is committed before the activity is built, so it is already stored during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("Firebase_id", 0).edit()
                .putString("native_timeActivity", "id-time").commit();
        AboutUsActivity activity = MainActivityTest.start(AboutUsActivity.class);
        View slot = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("id-time", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
    }
}

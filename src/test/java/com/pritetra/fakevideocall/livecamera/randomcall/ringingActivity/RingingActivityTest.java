/*
 * Drives RingingActivity under Robolectric. It reads the caller's name and picture from the
 * ContactsData preferences and picks a layout, status bar colour and ringtone from the theme saved
 * in the Settings preferences. It rings until answered; answering opens FaceActivity, while
 * declining or pressing back stops the ringtone and opens MainActivity in a fresh task. Each test
 * builds the activity through ring, which saves the theme before setup.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.ringingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.faceActivity.FaceActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RingingActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Prefix of android.resource URIs; appending a raw or drawable id to it names that resource in
     * this package.
     */
    final String res = "android.resource://" + app.getPackageName() + "/";

    @Before
    public void setUp() {
        // Robolectric's media player only plays data sources it has been told about, so each
        // ringtone is registered with a 3000 ms duration and no preparation delay.
        for (int id : new int[]{R.raw.line_ringtone, R.raw.whatsapp_ringtone, R.raw.messenger_ringtone, R.raw.android_ringtone}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(res + id), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        // commit writes synchronously, so the caller data is in place before any activity is
        // built.
        app.getSharedPreferences("ContactsData", 0).edit().putString("name", "Emma")
                .putString("imgPath", res + R.drawable.img_emma).commit();
    }

    private RingingActivity ring(String theme) {
        // A null theme makes putString remove the key, which gives the no-saved-theme case.
        app.getSharedPreferences("Settings", 0).edit().putString("setting", theme).commit();
        return Robolectric.buildActivity(RingingActivity.class).setup().get();
    }

    private static void assertOpensAFreshMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags are compared for equality, so any extra flag on the intent fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void ringsOnALoopUntilAnswered() {
        RingingActivity activity = ring("Messenger");
        assertEquals("Emma", activity.nameText.getText().toString());
        assertNotNull(activity.profileImage.getDrawable());
        assertTrue(activity.ringtonePlayer.isPlaying());
        // Ten seconds is over three times the 3000 ms ringtone, so the player still playing
        // afterwards shows that it loops.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(activity.ringtonePlayer.isPlaying());
        activity.attendCallLayout.performClick();
        assertFalse(activity.ringtonePlayer.isPlaying());
        assertEquals(FaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachThemeHasItsLayoutStatusBarColourAndRingtone() {
        Object[][] themes = {{"Line", R.color.light_white, R.raw.line_ringtone},
                {"Whatsapp", R.color.light_white, R.raw.whatsapp_ringtone},
                {"Messenger", R.color.white, R.raw.messenger_ringtone},
                {"Android", R.color.green, R.raw.android_ringtone}};
        for (Object[] theme : themes) {
            RingingActivity activity = ring((String) theme[0]);
            // The label is taken as the third child of the name view's parent, so each theme
            // layout must keep that child order.
            TextView label = (TextView) ((ViewGroup) activity.nameText.getParent()).getChildAt(2);
            assertEquals(theme[0] + " video call", label.getText().toString());
            assertEquals(app.getColor((Integer) theme[1]), activity.getWindow().getStatusBarColor());
            // Each row pairs a theme string with its expected status bar colour and ringtone; the
            // ringtone is compared through the player's data source.
            assertEquals(DataSource.toDataSource(res + theme[2]), shadowOf(activity.ringtonePlayer).getDataSource());
        }
    }

    @Test
    public void withNoSavedThemeItRingsAsMessenger() {
        // With no theme saved, the colour and ringtone match the theme row that uses white and the
        // messenger ringtone.
        RingingActivity activity = ring(null);
        assertEquals(app.getColor(R.color.white), activity.getWindow().getStatusBarColor());
        assertEquals(DataSource.toDataSource(res + R.raw.messenger_ringtone), shadowOf(activity.ringtonePlayer).getDataSource());
    }

    @Test
    public void declineAndBackStopTheRingtoneAndOpenAFreshMainScreen() {
        RingingActivity activity = ring("Line");
        activity.endCallLayout.performClick();
        assertFalse(activity.ringtonePlayer.isPlaying());
        assertOpensAFreshMain(shadowOf(activity).getNextStartedActivity());

        activity = ring("Android");
        // Back must finish the activity as well as stop the ringtone and open the main screen.
        activity.onBackPressed();
        assertFalse(activity.ringtonePlayer.isPlaying());
        assertTrue(activity.isFinishing());
        assertOpensAFreshMain(shadowOf(activity).getNextStartedActivity());
    }
}

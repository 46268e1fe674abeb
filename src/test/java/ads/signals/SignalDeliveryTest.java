/*
 * Checks two more uses of SignalCallbackHandler under Robolectric. The first is event logging
 * through the wrapped analytics object, which writes an AppId error line and an event line. The
 * second is request delivery, where errors and responses are marked at once and finished later on
 * the handler's looper.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Request;
import com.google.android.gms.internal.ads.Response;
import com.google.android.gms.internal.ads.VolleyError;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import q4.c3_2;
import q4.e6_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignalDeliveryTest {
    @Test
    public void logsEventsWithAnAppIdAndPings() {
        e6_2 analytics = new e6_2();
        SignalCallbackHandler handler = new SignalCallbackHandler(analytics, 0);
        // Three calls produce only two Analytics lines: the AppId error first, then the event for
        // app.
        handler.a(null, new Bundle());
        analytics.B = new c3_2();
        handler.a("", new Bundle());
        handler.a("app", new Bundle());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        assertEquals(2, logs.size());
        assertEquals("AppId not known when logging event: _err", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("Event for app:"));
        // ping reports success for this URL.
        assertTrue(handler.ping("https://example.com/ping"));
    }

    @Test
    public void postsErrorsAndResponsesOnTheHandler() {
        SignalCallbackHandler handler = new SignalCallbackHandler(new Handler(Looper.getMainLooper()));
        Request failed = new Request();
        Request answered = new Request();
        boolean[] completed = {false};
        handler.postError(failed, new VolleyError());
        handler.postResponse(answered, new Response(null), () -> completed[0] = true);
        // post-error is marked at once, before the looper runs; done is added only after idle()
        // runs the posted work.
        assertEquals(List.of("post-error"), failed.markers);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("post-error", "done"), failed.markers);
        assertEquals(List.of("post-response", "done"), answered.markers);
        // Only the response path marks the response as delivered and runs the extra runnable.
        assertTrue(answered.responseDelivered && completed[0]);
        assertFalse(failed.responseDelivered);
    }
}

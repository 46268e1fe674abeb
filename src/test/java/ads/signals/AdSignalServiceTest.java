/*
 * Runs AdSignalService and its helper callables under Robolectric, with a stub engine and an
 * optional view-signal source. The tests check that signals land in the ms query parameter and
 * that only Google URLs get them. They also check that failures carry fixed messages, that format
 * collection fills the JSON, that the factory wires every provider, and how the parser and loggers
 * behave. All asynchronous work runs on one single-thread executor, which is shut down after each
 * test.
 */
package ads.signals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.ContextProvider;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SignalRequestParams;
import com.google.android.gms.internal.ads.SignalsHelper;
import com.google.common.util.concurrent.Futures;
import com.google.firebase.database.core.view.CacheNode;
import com.google.firebase.database.snapshot.IndexedNode;

import i4.al1;
import i4.be0;
import i4.c80;
import i4.do1;
import i4.i80;
import i4.oe0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import tree.ChildrenNode;
import tree.StringLeaf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdSignalServiceTest {
    /**
     * A single thread runs the submit and transform callbacks in order, and each test instance
     * gets its own executor, stopped in stop().
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Context app = RuntimeEnvironment.getApplication();
    private final View view = new View(app);
    /**
     * This is a subdomain of google.com that already has a query, so the tests can check that x
     * survives when ms is appended.
     */
    private final Uri google = Uri.parse("https://ads.google.com/c?x=1");
    /**
     * This host is not in SHARED_LIST, so impression processing must return it unchanged.
     */
    private final Uri other = Uri.parse("https://example.com/i");

    @After
    public void stop() {
        executor.shutdown();
    }

    // The engine answers a request with its name as the "nas" signals; the view's signals are "sig-<tag>".
    private AdSignalService service(boolean viewSignals) {
        // The tag lets a test tell whether a callable passed the real view (sig-v) or none
        // (sig-null).
        view.setTag("v");
        // Only the context, helper, executor and engine are set; every other collaborator is null.
        return new AdSignalService(null, app,
                new SignalsHelper(viewSignals ? (c, v, a) -> "sig-" + (v == null ? null : v.getTag()) : null), null, null,
                executor, name -> Futures.immediateFuture(new JSONObject(Map.of("nas", name))), null, null);
    }

    @Test
    public void addsClickSignals() throws Exception {
        AdSignalService service = service(true);
        // The callable unwraps the view and puts the helper's signals for it into the click URL's
        // ms parameter.
        assertEquals("sig-v", ((Uri) new ClickUrlSignalCallable(service, google, ObjectWrapper.wrap(view)).call()).getQueryParameter("ms"));
        // The custom-click function asks the engine under a fixed request name, and the stub
        // echoes that name back as ms while x=1 is kept.
        Uri url = (Uri) new CustomClickSignalFunction(service).apply(google).get();
        assertEquals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals", url.getQueryParameter("ms"));
        assertEquals("1", url.getQueryParameter("x"));
    }

    @Test
    public void clickUrlWithoutSignalsFails() {
        // Without a signal source, the click callable throws with this exact message.
        assertEquals("Failed to append spam signals to click url.", assertThrows(Exception.class,
                () -> new ClickUrlSignalCallable(service(false), google, ObjectWrapper.wrap(view)).call()).getMessage());
    }

    @Test
    public void addsImpressionSignalsToGoogleUrlsOnly() throws Exception {
        AdSignalService service = service(true);
        // The Google URL gets ms from the view signals, while the other URL comes back as the very
        // same instance.
        List<?> urls = (List<?>) new ImpressionUrlsCallable(service, List.of(google, other), ObjectWrapper.wrap(view)).call();
        assertEquals("sig-v", ((Uri) urls.get(0)).getQueryParameter("ms"));
        assertSame(other, urls.get(1));
        // The custom-impression path uses the engine's answer for its own fixed request name as
        // ms, again only on the Google URL.
        urls = (List<?>) new CustomImpressionSignalFunction(service).apply(new ArrayList<>(List.of(google, other))).get();
        assertEquals("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals",
                ((Uri) urls.get(0)).getQueryParameter("ms"));
        assertSame(other, urls.get(1));
    }

    @Test
    public void impressionUrlsFailWithoutViewSignalsOrUrls() {
        // Missing view signals and an empty URL list are both failures, each with its own message.
        assertEquals("Failed to get view signals.", assertThrows(Exception.class,
                () -> new ImpressionUrlsCallable(service(false), List.of(google), ObjectWrapper.wrap(view)).call()).getMessage());
        assertEquals("Empty impression URLs result.", assertThrows(Exception.class,
                () -> new ImpressionUrlsCallable(service(true), List.of(), ObjectWrapper.wrap(view)).call()).getMessage());
    }

    @Test
    public void collectsSignalsForTheFormat() throws Exception {
        AdSignalService service = service(true);
        // Mode 3 collects for BANNER without a view, so the helper sees null and returns sig-null.
        JSONObject banner = (JSONObject) new SignalCallbackHandler(service, 3).call().get();
        assertEquals("BANNER sig-null", banner.get("format") + " " + banner.get("ms"));
        SignalRequestParams params = new SignalRequestParams();
        params.view = view;
        params.format = "NATIVE";
        params.adUnitId = "unit";
        // The task built from request params passes the format, view and ad unit through, giving
        // NATIVE, sig-v and unit.
        JSONObject ad = (JSONObject) new SignalPairTask(service, params).call().get();
        assertEquals("NATIVE sig-v unit", ad.get("format") + " " + ad.get("ms") + " " + ad.get("ad_unit_id"));
    }

    @Test
    public void pairTaskGivesFlaggedNodesAndRebuildsFirst() {
        // getFirst gives null for the first holder, which was built with false as its first flag,
        // while getSecond gives the second holder's EMPTY node.
        CacheNode second = new CacheNode(new IndexedNode(ChildrenNode.EMPTY), true, false);
        SignalPairTask task = new SignalPairTask(new CacheNode(new IndexedNode(ChildrenNode.EMPTY), false, true), second);
        assertNull(task.getFirst());
        assertSame(ChildrenNode.EMPTY, task.getSecond());
        StringLeaf leaf = new StringLeaf("x", null);
        // withSignal returns a new task whose first holder wraps the given node and which keeps
        // the same second holder instance.
        SignalPairTask next = task.withSignal(new IndexedNode(leaf), true, false);
        assertSame(leaf, next.getFirst());
        assertSame(second, next.second);
    }

    @Test
    public void factoryBuildsAServiceFromItsProviders() {
        // Each provider returns a fixed object, so the assertion can check identity slot by slot.
        be0 config = new be0();
        SignalsHelper helper = new SignalsHelper(null);
        al1 al = new al1();
        JavascriptEngine engine = name -> null;
        do1 du = new do1();
        c80 info = new c80();
        SignalServiceFactory factory = new SignalServiceFactory(() -> config, new ContextProvider(app), () -> helper,
                () -> al, () -> executor, () -> engine, () -> du, new oe0(info));
        AdSignalService s = (AdSignalService) factory.a();
        // scarManager has no provider here, so the factory fills that slot with i80.a.
        assertArrayEquals(new Object[] {config, app, helper, al, i80.a, executor, engine, du, info},
                new Object[] {s.config, s.context, s.signalsHelper, s.al, s.scarManager, s.executor, s.engine, s.du, s.clientInfo});
        // Each call to a() builds a new service.
        assertNotSame(s, factory.a());
    }

    @Test
    public void parsesSignalsAndLogsFailures() {
        // A missing nas key reads as an empty string.
        assertEquals("n", NasJsonParser.INSTANCE.apply(new JSONObject(Map.of("nas", "n"))));
        assertEquals("", NasJsonParser.INSTANCE.apply(new JSONObject()));
        Exception error = new Exception("x");
        // The logger returns null after logging.
        assertNull(ExceptionLogger.INSTANCE.apply(error));
        new ActiveViewListener("x").onFailure(error);
        // Both loggers write under the Ads tag with the same throwable: the first with an empty
        // message, the listener with its fixed name.
        assertEquals(List.of("", "ActiveViewListener.callActiveViewJs"), ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.throwable == error).map(log -> log.msg).collect(Collectors.toList()));
    }
}

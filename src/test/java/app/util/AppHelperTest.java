/*
 * Checks AppHelper's static helpers and singletons under Robolectric: hex encoding, size counting
 * for tree nodes, one-shot ads initialization, a static FIPS switch, cursor column lookup, and
 * filter and reduce over JsArray values driven by JsFunction callbacks. The array tests share the
 * sample array and the fn wrapper. In the filter callbacks the element arrives at argument 0 and
 * its index at argument 1. In the reduce callbacks the accumulator comes first and the element
 * second. A test that changes static state restores it in a finally block.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import adsclient.MobileAdsManager;
import adsinternal.Codec;
import adsinternal.FipsDetector;
import adsinternal.NameResolver;
import adsinternal.ResultHolder;
import adsinternal.ValueHolder;
import engine.Interpreter;
import engine.JsArray;
import engine.JsError;
import engine.JsFunction;
import engine.JsNumber;
import engine.JsValue;
import flags.Handler;
import tree.ChildrenNode;
import tree.DoubleLeaf;
import tree.IntLeaf;
import tree.LongLeaf;
import tree.Node;
import tree.StringLeaf;
import tree.TreeNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppHelperTest {
    /**
     * One interpreter is shared by every array test; the fn wrappers never use it.
     */
    private static final Interpreter JS = new Interpreter();

    /**
     * Adapts a lambda to JsFunction so callbacks can be written inline; the interpreter passed to
     * call is dropped and only the argument list reaches the body.
     */
    private static JsFunction fn(Function<List<JsValue>, JsValue> body) {
        return new JsFunction() {
            @Override
            public JsValue call(Interpreter interpreter, List<JsValue> args) {
                return body.apply(args);
            }
        };
    }

    /**
     * Unwraps a numeric result; any value that is not a JsNumber fails with ClassCastException, so
     * a wrong result type shows up as a test error.
     */
    private static double num(JsValue value) {
        return ((JsNumber) value).value;
    }

    /** 1 at 0, 2 at 1, a hole at 2, 4 at 3. */
    private static JsArray sample() {
        // Index 2 is never set, so has(2) stays false; the filter and reduce tests rely on this
        // hole being skipped.
        JsArray array = new JsArray();
        array.set(0, new JsNumber(1));
        array.set(1, new JsNumber(2));
        array.set(3, new JsNumber(4));
        return array;
    }

    @Test
    public void hexRoundTripsWithMasking() {
        // Each byte is masked to two lowercase hex digits, so -1 becomes "ff" rather than a
        // sign-extended value, and 0 keeps its leading zero as "00".
        assertEquals("ff0a00", AppHelper.toHex(new byte[]{-1, 10, 0}));
        // Decoding accepts uppercase digits: "0aFF" gives the bytes 10 and -1.
        assertArrayEquals(new byte[]{10, -1}, AppHelper.fromHex("0aFF"));
        // The empty string decodes to an empty array and encodes back to the empty string.
        assertEquals("", AppHelper.toHex(AppHelper.fromHex("")));
        // An odd digit count cannot form whole bytes, so decoding rejects it.
        assertThrows(IllegalArgumentException.class, () -> AppHelper.fromHex("abc"));
    }

    @Test
    public void sizesCountValuesNamesAndPriorities() {
        StringLeaf abc = new StringLeaf("abc", new DoubleLeaf(1.0, null));
        // 37 is the size of a string leaf holding "abc" with a double priority; the same 37
        // reappears inside the tree sum below.
        assertEquals(5 + 24 + 8, AppHelper.sizeOfNode(abc));
        Node tree = new ChildrenNode(Map.of("a", new IntLeaf(1, null), "bc", abc), new LongLeaf(2L, null));
        // The two child terms begin with their key lengths, 1 for "a" and 2 for "bc", and the "bc"
        // term embeds the 37 of the leaf above; the total is 1 + 9 + 43 + 12 + 8 = 73.
        assertEquals(1 + (1 + 4 + 4) + (2 + 4 + 37) + 12 + 8, AppHelper.sizeOfTree(tree));
        // Even a node with no children and no priority costs 4.
        assertEquals(4, AppHelper.sizeOfTree(ChildrenNode.EMPTY));
        // This node's value is a Boolean, a type sizeOfNode does not handle, so sizing it throws
        // instead of returning a number.
        TreeNode odd = new TreeNode(null) {
            @Override
            public Object getValue() {
                return true;
            }
        };
        assertThrows(IllegalArgumentException.class, () -> AppHelper.sizeOfNode(odd));
    }

    @Test
    public void initializeAdsCompletesFirstAndLaterListeners() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        // The first listener runs before initializeAds returns, so the list can be checked without
        // idling a looper.
        AppHelper.initializeAds(context, () -> heard.add("first"));
        assertEquals(List.of("first"), heard);
        assertTrue(MobileAdsManager.getInstance().initialized);
        // Once the manager is initialized, a later listener is completed at once, and the
        // pending-listener list is left empty rather than holding either callback.
        AppHelper.initializeAds(context, () -> heard.add("later"));
        assertEquals(List.of("first", "later"), heard);
        assertTrue(MobileAdsManager.getInstance().listeners.isEmpty());
    }

    @Test
    public void fipsModeFollowsTheFipsOnlySetting() {
        // Without the FIPS-only setting, both modes 1 and 2 report true; with the setting on, both
        // report false.
        assertTrue(AppHelper.isFipsMode(1));
        assertTrue(AppHelper.isFipsMode(2));
        // The flag is static and shared by every test in the JVM, so it is reset in finally even
        // when an assertion fails.
        FipsDetector.fipsOnlyEnabled = true;
        try {
            assertFalse(AppHelper.isFipsMode(1));
            assertFalse(AppHelper.isFipsMode(2));
        } finally {
            FipsDetector.fipsOnlyEnabled = false;
        }
    }

    @Test
    public void columnIndexFallsBackToTheQuotedName() {
        // The second column is stored with backticks around its name.
        try (MatrixCursor cursor = new MatrixCursor(new String[]{"name", "`order`"})) {
            assertEquals(0, AppHelper.getColumnIndexSafe(cursor, "name"));
            // A plain lookup of "order" misses, so the helper retries with the backtick-quoted
            // form and finds index 1.
            assertEquals(1, AppHelper.getColumnIndexSafe(cursor, "order"));
        }
    }

    @Test
    public void filterSkipsHolesStoresResultsAndHonoursStopAndKeep() {
        JsArray array = sample();
        List<Integer> seen = new ArrayList<>();
        // result = element * index: 0 at 0, 2 at 1, 12 at 3
        JsFunction times = fn(a -> {
            // Records the index argument, so the list shows which positions were visited.
            seen.add((int) num(a.get(1)));
            return new JsNumber(num(a.get(0)) * num(a.get(1)));
        });
        JsArray all = AppHelper.arrayFilter(array, JS, times, null, null);
        // Index 2 is a hole and is never passed to the callback.
        assertEquals(List.of(0, 1, 3), seen);
        // Each result keeps its source index, so the output keeps length 4 and the hole at 2, and
        // index 3 holds 4 * 3 = 12.
        assertEquals(4, all.length());
        assertFalse(all.has(2));
        assertEquals(12, num(all.get(3)), 0);
        // With true as the last argument, only truthy results are kept: the 0 computed at index 0
        // is dropped, while the 2 at index 1 stays.
        JsArray kept = AppHelper.arrayFilter(array, JS, times, null, true);
        assertFalse(kept.has(0));
        assertEquals(2, num(kept.get(1)), 0);
        // result = 3 - index: falsy first at 3, so the walk stops there
        JsArray stopped = AppHelper.arrayFilter(array, JS, fn(a -> new JsNumber(3 - num(a.get(1)))), false, null);
        // The falsy 0 from index 3 is not stored, so the output ends after index 1 with length 2.
        assertEquals(2, stopped.length());
        assertEquals(2, num(stopped.get(1)), 0);
    }

    /**
     * Passes the callback first and an optional seed second, in a fresh ArrayList for each call.
     */
    private static double reduce(JsArray array, boolean forward, JsValue... args) {
        return num(AppHelper.arrayReduce(array, JS, new ArrayList<>(List.of(args)), forward));
    }

    @Test
    public void reduceWalksBothWaysWithAndWithoutASeed() {
        // Appends the element as a decimal digit to the accumulator, so the result spells out the
        // visit order.
        JsFunction digits = fn(a -> new JsNumber(num(a.get(0)) * 10 + num(a.get(1))));
        // Forward without a seed, the first element 1 becomes the start: 1, then 12, the hole is
        // skipped, then 124.
        assertEquals(124, reduce(sample(), true, digits), 0);
        // With seed 9 the first element is folded in too: 91, 912, 9124.
        assertEquals(9124, reduce(sample(), true, digits, new JsNumber(9)), 0);
        // Backward without a seed, the walk starts from the last element 4: 42, then 421; with
        // seed 9 it gives 94, 942, 9421.
        assertEquals(421, reduce(sample(), false, digits), 0);
        assertEquals(9421, reduce(sample(), false, digits, new JsNumber(9)), 0);
    }

    @Test
    public void reduceRejectsEmptyArraysNonFunctionsAndErrors() {
        // An empty array with no seed has no starting value, so reduce fails with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> reduce(new JsArray(), true, fn(a -> a.get(0))));
        // A number in the callback slot is rejected as an argument error.
        assertThrows(IllegalArgumentException.class, () -> reduce(sample(), true, new JsNumber(1)));
        // A callback that returns a JsError makes the whole reduce fail with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> reduce(sample(), true, fn(a -> new JsError())));
    }

    @Test
    public void appHelperServesAsHandlerCodecAndNameResolver() {
        // INSTANCE is checked both as a Handler and as a Codec; accept casts its argument, so
        // anything other than a ValueHolder fails with ClassCastException.
        Handler handler = AppHelper.INSTANCE;
        handler.accept(new ValueHolder());
        assertThrows(ClassCastException.class, () -> handler.accept("not a value holder"));
        Codec codec = AppHelper.INSTANCE;
        assertTrue(codec.create() instanceof ResultHolder);
        NameResolver resolver = AppHelper.SECOND_INSTANCE;
        // The resolver returns null even when it is given a default.
        assertNull(resolver.lookup("key", "default"));
    }
}

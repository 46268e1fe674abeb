/*
 * Collects unrelated static helpers: size estimates for a tree of leaf and child nodes, a one-time
 * mobile-ads start-up, a FIPS check through Conscrypt, lowercase hex encoding and decoding, a
 * cursor column lookup with a quoted-name fallback, and filter and reduce over script-engine
 * arrays. The tree and hex helpers depend only on their arguments. initializeAds reads and writes
 * the MobileAdsManager singleton's initializing and initialized flags and its listener list, and
 * touches them only while holding the manager's lock. The interface methods keep no state.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;

import adsclient.ClientSettings;
import adsclient.InitTaskBg;
import adsclient.InitTaskUi;
import adsclient.MobileAdsManager;
import adsclient.SettingsCallback;

import adsinternal.AdConfig;
import adsinternal.AdLog;
import adsinternal.Codec;
import adsinternal.ExecutorHolder;
import adsinternal.FipsDetector;
import adsinternal.FlagHolder;
import adsinternal.NameResolver;
import adsinternal.ResponseHolder;
import adsinternal.ResultHolder;
import adsinternal.ThreadPools;
import adsinternal.ValueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import engine.ArgChecker;
import engine.Interpreter;
import engine.JsArray;
import engine.JsError;
import engine.JsFunction;
import engine.JsNumber;
import engine.JsValue;

import checks.Preconditions;

import tree.ChildrenNode;
import tree.DoubleLeaf;
import tree.Entry;
import tree.IntLeaf;
import tree.LongLeaf;
import tree.Node;
import tree.StringLeaf;
import tree.TreeNode;

import flags.Handler;

public final class AppHelper implements Codec, NameResolver, Handler {

    public static final AppHelper INSTANCE = new AppHelper();

    public static final AppHelper SECOND_INSTANCE = new AppHelper();

    /**
     * The cast is the method's only effect: a null or a ValueHolder passes, and any other object
     * throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ValueHolder value = (ValueHolder) obj;
    }

    @Override
    public Object create() {
        return new ResultHolder();
    }

    @Override
    public String lookup(String key, String defaultValue) {
        return null;
    }

    /**
     * Sizes a leaf as 8 for double and long, 4 for int, and 2 plus the character count for
     * strings. A non-empty priority adds 24 plus that priority's own size. For example, a
     * StringLeaf "abc" whose priority is an IntLeaf with an empty priority gives 5 + 24 + 4 = 33.
     * Any other node class throws IllegalArgumentException.
     */
    public static long sizeOfNode(TreeNode node) {
        long valueSize;
        if (node instanceof DoubleLeaf) {
            valueSize = 8;
        } else if (node instanceof LongLeaf) {
            valueSize = 8;
        } else if (node instanceof IntLeaf) {
            valueSize = 4;
        } else if (node instanceof StringLeaf) {
            valueSize = 2 + ((String) node.getValue()).length();
        } else {
            throw new IllegalArgumentException("Unknown leaf node type: " + node.getClass());
        }
        if (node.priority.isEmpty()) {
            return valueSize;
        }
        return valueSize + 24 + sizeOfNode((TreeNode) node.priority);
    }

    /**
     * An empty node counts 4 and a leaf is sized by sizeOfNode. A children node counts 1, plus for
     * each entry its key name's length, 4, and the child's size, plus 12 and the priority leaf's
     * size when a priority is set. For example, one entry "a" holding an IntLeaf with no priority
     * gives 1 + 1 + 4 + 4 = 10.
     */
    public static long sizeOfTree(Node node) {
        if (node.isEmpty()) {
            return 4;
        }
        if (node.isLeaf()) {
            return sizeOfNode((TreeNode) node);
        }
        Preconditions.check(node instanceof ChildrenNode, "Unexpected node type: " + node.getClass());
        long mapSize = 1;
        for (Entry entry : node) {
            mapSize += entry.key.name.length() + 4 + sizeOfTree(entry.node);
        }
        if (!node.getPriority().isEmpty()) {
            mapSize = mapSize + 12 + sizeOfNode((TreeNode) node.getPriority());
        }
        return mapSize;
    }

    /**
     * Works from three states held on the manager. While initialization runs, the listener is only
     * queued. Once it has finished, the listener is told at once on this thread. Otherwise this
     * call marks it running, queues the listener, sets up the client and picks the thread that
     * runs the rest.
     */
    public static void initializeAds(Context context, adsapi.InitializationListener initializationListener) {
        MobileAdsManager manager = MobileAdsManager.getInstance();
        synchronized (manager.lock) {
            if (manager.initializing) {
                MobileAdsManager.getInstance().listeners.add(initializationListener);
            } else if (manager.initialized) {
                manager.getStatus();
                initializationListener.onComplete();
            } else {
                manager.initializing = true;
                MobileAdsManager.getInstance().listeners.add(initializationListener);
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    manager.ensureClient(context);
                    manager.client.setCallback(new SettingsCallback(manager));
                    manager.client.setResponseHolder(new ResponseHolder());
                    Objects.requireNonNull(manager.settings);
                    Objects.requireNonNull(manager.settings);
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdConfig.init(context);
                // The background pool is used only when both backgroundInit and the ASYNC_INIT
                // client flag are true. The UI pool needs uiInit and ASYNC_INIT. Otherwise
                // initialize runs synchronously here, with the lock still held.
                if (((Boolean) FlagHolder.backgroundInit.get()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(AdConfig.ASYNC_INIT)).booleanValue()) {
                    AdLog.info("Initializing on bg thread");
                    ThreadPools.background.execute(new InitTaskBg(manager, context, initializationListener));
                } else if (((Boolean) FlagHolder.uiInit.get()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(AdConfig.ASYNC_INIT)).booleanValue()) {
                    ThreadPools.ui.execute(new InitTaskUi(manager, context, initializationListener));
                } else {
                    AdLog.info("Initializing on calling thread");
                    manager.initialize(context, initializationListener);
                }
            }
        }
    }

    /**
     * With an argument of 1, returns true exactly when fipsOnly() is false. Any other value
     * returns true unless fipsOnly() is true and Conscrypt does not report a BoringSSL FIPS build.
     * For example, 0 with fipsOnly() true and no Conscrypt available returns false.
     */
    public static boolean isFipsMode(int fipsModeChecker) {
        if (fipsModeChecker - 1 != 0) {
            if (FipsDetector.fipsOnly()) {
                Boolean bool;
                try {
                    ClassLoader classLoader = AppHelper.class.getClassLoader();
                    bool = (Boolean) Class.forName("org.conscrypt.Conscrypt", true, classLoader).getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    FipsDetector.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                    bool = Boolean.FALSE;
                }
                if (!bool.booleanValue()) {
                    return false;
                }
            }
            return true;
        }
        return !FipsDetector.fipsOnly();
    }

    public static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();

    public static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();

    /**
     * Emits two lowercase digits per byte, high nibble first, so {0x0A, (byte) 0xF3} becomes
     * "0af3" and an empty array yields "".
     */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        int index = 0;
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            out[index++] = HEX_LOWER[v >>> 4];
            out[index++] = HEX_LOWER[v & 0xF];
        }
        return new String(out);
    }

    /**
     * Decodes each pair of digits, in either case, into one byte. For example, "0af3" gives {10,
     * -13}, since 243 wraps on the byte cast. A pair that parseInt cannot read in base 16 throws
     * NumberFormatException.
     */
    public static byte[] fromHex(String hexString) {
        int length = hexString.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        byte[] result = new byte[length / 2];
        for (int i = 0, nextIndex = 0; i < length; i = nextIndex) {
            nextIndex = i + 2;
            result[i / 2] = (byte) Integer.parseInt(hexString.substring(i, nextIndex), 16);
        }
        return result;
    }

    public static final ExecutorHolder pool = new ExecutorHolder(3);

    /**
     * Tries the column name as given, then wrapped in backticks. If neither exists,
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static int getColumnIndexSafe(Cursor cursor, String str) {
        int index = cursor.getColumnIndex(str);
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow('`' + str + '`');
    }

    /**
     * Calls the callback with (element, index, array) for each present index, skipping holes. The
     * callback's result, not the element, is stored at the same index. When the result's boolean
     * equals stopOn, the array collected so far is returned without that index. A null stopOn
     * never matches under the equals contract.
     */
    public static JsArray arrayFilter(JsArray jsArray, Interpreter interpreter, JsFunction jsFunction, Boolean stopOn, Boolean keepOn) {
        JsArray filtered = new JsArray();
        Iterator indices = jsArray.indices();
        while (indices.hasNext()) {
            int intValue = ((Integer) indices.next()).intValue();
            if (jsArray.has(intValue)) {
                JsValue result = jsFunction.call(interpreter, Arrays.asList(new JsValue[]{jsArray.get(intValue), new JsNumber((double) intValue), jsArray}));
                if (result.asBoolean().equals(stopOn)) {
                    return filtered;
                }
                if (keepOn == null || result.asBoolean().equals(keepOn)) {
                    filtered.set(intValue, result);
                }
            }
        }
        return filtered;
    }

    /**
     * Folds through the callback with (accumulator, element, index, array), upward from 0 when
     * forward is true and otherwise down from the last index. The argument list must be an
     * ArrayList holding the callback and an optional initial value, and both entries are evaluated
     * first.
     */
    public static JsValue arrayReduce(JsArray jsArray, Interpreter interpreter, List list, boolean forward) {
        JsValue accumulator;
        ArgChecker.checkMinArgs("reduce", 1, list);
        ArgChecker.checkMaxArgs("reduce", 2, list);
        ArrayList args = (ArrayList) list;
        JsValue callback = interpreter.evaluate((JsValue) args.get(0));
        if (!(callback instanceof JsFunction)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        if (args.size() == 2) {
            accumulator = interpreter.evaluate((JsValue) args.get(1));
            if (accumulator instanceof JsError) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else if (jsArray.length() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        } else {
            accumulator = null;
        }
        JsFunction jsFunction = (JsFunction) callback;
        int length = jsArray.length();
        int index = forward ? 0 : length - 1;
        int step = -1;
        int end = forward ? length - 1 : 0;
        if (true == forward) {
            step = 1;
        }
        // Without an initial value, the first element in the walk direction seeds the accumulator
        // and the loop starts one step further. For length 3 going backward, that seed is element
        // 2 and the loop then visits 1 and 0.
        if (accumulator == null) {
            accumulator = jsArray.get(index);
            index += step;
        }
        // Walk towards end (inclusive) in the direction of step
        for (; (end - index) * step >= 0; index += step) {
            // Holes are skipped. An empty array with an initial value never enters the loop and
            // returns that value unchanged.
            if (jsArray.has(index)) {
                accumulator = jsFunction.call(interpreter, Arrays.asList(new JsValue[]{accumulator, jsArray.get(index), new JsNumber((double) index), jsArray}));
                if (accumulator instanceof JsError) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }
}

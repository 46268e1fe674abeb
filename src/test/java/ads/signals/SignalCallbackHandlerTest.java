/*
 * Exercises two uses of SignalCallbackHandler. As a future callback, it removes its future from
 * FutureRegistry.pending on both success and failure. As a dispatcher, it hands each consumer the
 * value chosen by its constructor and mode number.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.ads.FutureRegistry;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import i4.bg2;
import i4.cg2;
import i4.en;
import i4.lf2;
import i4.ol;
import i4.rl;
import i4.rq0;
import i4.t20;
import i4.xp0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SignalCallbackHandlerTest {
    @Test
    public void dropsThePendingFutureOnSuccessOrFailure() {
        ListenableFuture<Object> future = SettableFuture.create();
        SignalCallbackHandler handler = new SignalCallbackHandler(future);
        // The future is added back before each call, so each removal is checked on its own.
        FutureRegistry.pending.add(future);
        handler.onSuccess(null);
        assertFalse(FutureRegistry.pending.contains(future));
        FutureRegistry.pending.add(future);
        handler.onFailure(new Exception());
        assertFalse(FutureRegistry.pending.contains(future));
    }

    @Test
    public void consumersGetTheValueOfTheirKind() {
        List<Object> got = new ArrayList<>();
        en value = new en();
        ol state = new ol();
        lf2 holder = new lf2();
        holder.e = "e";
        new SignalCallbackHandler(value, 4).dispatchTo((xp0) got::add);
        // The handler built with no arguments gives this consumer the string MalformedJson.
        new SignalCallbackHandler().dispatchTo((rq0) got::add);
        new SignalCallbackHandler(state, 6).dispatchTo((rl) got::add);
        // Mode 9 hands over field e of the holder, not the holder itself.
        new SignalCallbackHandler(holder, 9).dispatchTo((t20) got::add);
        // This consumer adds nothing to the list, so four entries are expected.
        new SignalCallbackHandler(new bg2()).dispatchTo(new cg2() {});
        assertEquals(List.of(value, "MalformedJson", state, "e"), got);
    }
}

/*
 * Multi-purpose handler whose int kind and untyped target decide its behavior; each method casts
 * target to the type it needs, so an instance works only with the methods that match how it was
 * built. Kind-1 instances post network responses and errors to a Handler. Future targets are
 * dropped from FutureRegistry.pending when done, dispatchTo forwards a stored value to a listener,
 * and an AdSignalService target starts a banner signal collection.
 */
package ads.signals;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.FutureRegistry;
import com.google.android.gms.internal.ads.HandlerExecutor;
import com.google.android.gms.internal.ads.ListenerEvent;
import com.google.android.gms.internal.ads.PingThread;
import com.google.android.gms.internal.ads.Request;
import com.google.android.gms.internal.ads.Response;
import com.google.android.gms.internal.ads.ResponseDeliveryRunnable;
import com.google.android.gms.internal.ads.UrlPinger;
import com.google.android.gms.internal.ads.VolleyError;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import i4.bg2;
import i4.cg2;
import i4.en;
import i4.ji1;
import i4.lf2;
import i4.ne2;
import i4.ol;
import i4.rl;
import i4.rq0;
import i4.t20;
import i4.xp0;
import i4.zp0;

import java.util.concurrent.Executor;

import q4.b6_2;
import q4.c3_2;
import q4.e6_2;
import q4.k6_2;

public final class SignalCallbackHandler implements AsyncCallable, FutureCallback, ListenerEvent, zp0, ji1, UrlPinger, k6_2 {
    /**
     * Selects the dispatchTo branch; constructors set it to 5, 1, 2 or 10, or take the caller's
     * value.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 5 with the "MalformedJson" reason, which dispatchTo() passes to rq0.r.
     */
    public SignalCallbackHandler() {
        this.kind = 5;
        this.target = "MalformedJson";
    }

    @Override // q4.k6_2
    public final void a(String str, Bundle bundle) {
        // isEmpty covers both a null and an empty id. In that case nothing is scheduled, and the
        // error is logged only when the e6_2 has a non-null B.
        if (TextUtils.isEmpty(str)) {
            c3_2 logger = ((e6_2) this.target).B;
            if (logger != null) {
                logger.B().v.b("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        ((e6_2) this.target).A().p(new b6_2(this, str, bundle));
    }

    @Override // UrlPinger
    public final boolean ping(String url) {
        // Starts a new PingThread on every call and always reports true.
        new PingThread(url).start();
        return true;
    }

    @Override
    public final void onSuccess(Object v) {
        Void result = (Void) v;
        // The future is removed from FutureRegistry.pending on both success and failure.
        FutureRegistry.pending.remove((ListenableFuture) this.target);
    }

    @Override
    public final void onFailure(Throwable t) {
        FutureRegistry.pending.remove((ListenableFuture) this.target);
    }

    /**
     * Wraps the error in a Response and posts its delivery, with no follow-up runnable, on the
     * Handler held by a kind-1 instance.
     */
    public final void postError(Request request, VolleyError error) {
        request.addMarker("post-error");
        Response defaultResponse = new Response(error);
        Executor delivery = (Executor) this.target;
        HandlerExecutor responseDelivery = (HandlerExecutor) delivery;
        
        Runnable runnable = new ResponseDeliveryRunnable(request, defaultResponse, null, 0);
        responseDelivery.handler.post(runnable);
    }

    public final void postResponse(Request request, Response response, Runnable runnable) {
        // responseDelivered is set under request.lock before the response is posted, so code locking on the same
        // object sees it.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        
        Executor responseDelivery = (Executor) this.target;
        HandlerExecutor delivery = (HandlerExecutor) responseDelivery;
        
        // The caller's runnable is passed along with the response, unlike postError, which passes
        // null.
        Runnable resultRunnable = new ResponseDeliveryRunnable(request, response, runnable, 0);
        delivery.handler.post(resultRunnable);
    }

    /**
     * Stores any target with any kind; dispatchTo expects an en for kind 4, a String for kind 5,
     * an ol for kind 6 and an lf2 for kind 9.
     */
    public SignalCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public SignalCallbackHandler(ListenableFuture future) {
        this.kind = 2;
        this.target = future;
    }

    /**
     * Kind 1 wraps the handler in a HandlerExecutor; postError and postResponse post through its handler.
     */
    public SignalCallbackHandler(Handler handler) {
        this.kind = 1;
        this.target = new HandlerExecutor(handler);
    }

    /**
     * Kind 10 has no dispatchTo case, so it takes the default branch, which only casts the
     * listener to cg2.
     */
    public SignalCallbackHandler(bg2 source) {
        this.kind = 10;
        this.target = source;
    }

    @Override
    public final void dispatchTo(Object obj) {
        // Each case casts the incoming listener to its own type and passes it the stored value;
        // kind 9 passes the lf2's field e to M.
        switch (this.kind) {
            case 4:
                en argument = (en) this.target;
                ((xp0) obj).j0(argument);
                return;
            case 5:
                String reason = (String) this.target;
                ((rq0) obj).r(reason);
                return;
            case 6:
                ol state = (ol) this.target;
                ((rl) obj).R0(state);
                return;
            case 9:
                lf2 holder = (lf2) this.target;
                t20 listener = (t20) obj;
                int unused = ne2.Y;
                listener.M(holder.e);
                return;
            default:
                cg2 callback = (cg2) obj;
                return;
        }
    }

    @Override // AsyncCallable
    public final ListenableFuture call() {
        AdSignalService adSignalService = (AdSignalService) this.target;
        return adSignalService.collectSignals(adSignalService.context, null, "BANNER", null, null).a();
    }
}

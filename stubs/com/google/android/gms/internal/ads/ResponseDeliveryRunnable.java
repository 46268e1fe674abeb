// Stand-in for the ads SDK's delivery task: marks the request "done", then runs the completion.
package com.google.android.gms.internal.ads;

public class ResponseDeliveryRunnable implements Runnable {
    public final Request request;
    public final Response response;
    public final Runnable completion;

    public ResponseDeliveryRunnable(Request request, Response response, Runnable completion, int kind) {
        this.request = request;
        this.response = response;
        this.completion = completion;
    }

    @Override
    public void run() {
        request.addMarker("done");
        if (completion != null) {
            completion.run();
        }
    }
}

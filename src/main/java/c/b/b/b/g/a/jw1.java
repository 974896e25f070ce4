/*
 * Callable that blocks on both futures, first a and then b, and combines the JSONObject and df0
 * results into a new fx1. An interrupt, or a future that completed with a failure, surfaces as the
 * checked exception that call declares.
 */
package c.b.b.b.g.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class jw1 implements Callable {
    public final t43 a;
    public final t43 b;

    public jw1(t43 jsonFuture, t43 configFuture) {
        this.a = jsonFuture;
        this.b = configFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future future = this.a;
        Future future2 = this.b;
        return new fx1((JSONObject) future.get(), (df0) future2.get());
    }
}

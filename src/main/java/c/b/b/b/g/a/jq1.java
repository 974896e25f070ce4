/*
 * Provider that builds a new iq1 on each a() call. It pairs a fresh oq1 from the stored provider
 * with the shared qk0.a executor, which is first passed to sn3.b.
 */
package c.b.b.b.g.a;

import java.util.concurrent.Executor;

public final class jq1 implements kn3 {
    public final yn3<oq1> a;

    public jq1(yn3<oq1> provider, yn3<Executor> executorProvider) {
        this.a = provider;
    }

    @Override
    public final Object a() {
        oq1 instance = this.a.a();
        u43 executor = qk0.a;
        sn3.b(executor);
        return new iq1(instance, executor);
    }
}

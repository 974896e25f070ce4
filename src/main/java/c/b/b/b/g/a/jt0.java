/*
 * Builder that collects the inputs of a kt0 through chained setters, each of which stores its
 * argument and returns this builder. d then builds the kt0 from the stored values plus fresh
 * helper objects. Nothing stops a setter from being called twice, and the last value wins.
 */
package c.b.b.b.g.a;

public final class jt0 implements rf1 {
    public final uu0 a;
    public cb1 b;
    public v41 c_4;
    public nf1 d;
    public ez0 e;
    public gj2 f;
    public ii2 g;

    public jt0(uu0 appContext, it0 owner) {
        this.a = appContext;
    }

    @Override
    public final rf1 l(ez0 networkInfo) {
        this.e = networkInfo;
        return this;
    }

    @Override
    public final rf1 n(nf1 sizeSpec) {
        this.d = sizeSpec;
        return this;
    }

    @Override
    public final rf1 o(v41 adUnit) {
        this.c_4 = adUnit;
        return this;
    }

    @Override
    public final r41 p(gj2 placement) {
        this.f = placement;
        return this;
    }

    @Override
    public final rf1 r(cb1 adRequest) {
        this.b = adRequest;
        return this;
    }

    @Override
    public final r41 s(ii2 viewability) {
        this.g = viewability;
        return this;
    }

    @Override
    public final sf1 d() {
        // sn3.c is applied to each of these four values with its class; f and g get no such check
        // and are passed as they stand, even when never set.
        sn3.c(this.b, cb1.class);
        sn3.c(this.c_4, v41.class);
        sn3.c(this.d, nf1.class);
        sn3.c(this.e, ez0.class);
        uu0 appContext = this.a;
        cb1 adRequest = this.b;
        v41 adUnit = this.c_4;
        nf1 sizeSpec = this.d;
        ez0 networkInfo = this.e;
        // Each call creates new p21, fn2, b41, xq1 and jn2 objects, so two kt0 instances built by
        // separate d calls do not share them.
        return new kt0(appContext, networkInfo, sizeSpec, new p21(), new fn2(), new b41(), new xq1(), adRequest, adUnit, new jn2(), null, this.f, this.g, null);
    }
}

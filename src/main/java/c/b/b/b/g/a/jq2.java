/*
 * Callback that casts its target to mq2 and calls A with the fq2 and the second value read from
 * the stored qp2.
 */
package c.b.b.b.g.a;

public final class jq2 implements ya1 {
    public final qp2 a;

    public jq2(qp2 source) {
        this.a = source;
    }

    @Override
    public final void a(Object target) {
        qp2 source = this.a;
        ((mq2) target).A((fq2) source.a(), source.b());
    }
}

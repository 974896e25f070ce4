/*
 * Turns the parameter map of a vq2 into a string. The er2 is handed the map first, and then the
 * gr2 encodes that same map. b does nothing.
 */
package c.b.b.b.g.a;

import java.util.Map;

public final class jr2 implements wq2 {
    public final gr2 a;
    public final er2 b;

    public jr2(gr2 encoder, er2 signer) {
        this.a = encoder;
        this.b = signer;
    }

    @Override
    public final void b(vq2 params) {
    }

    @Override
    public final String a(vq2 params) {
        gr2 encoder = this.a;
        Map<String, String> values = params.j();
        // Runs on the same map object before encoding, so any entries it adds or changes appear in
        // the encoded string.
        this.b.a(values);
        return encoder.a(values);
    }
}

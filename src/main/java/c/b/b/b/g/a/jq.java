/*
 * Message type with one shared default instance, which is created and passed to ki3.B with the
 * class when the class loads, and which F returns. E maps an operation id to byte 1, a ki3.C
 * result built from that instance, a new jq, a new iq builder, or the default instance.
 */
package c.b.b.b.g.a;

public final class jq extends ki3<jq, iq> implements sj3 {
    public static final jq zzg;
    public int zzb;
    public br zzf;
    public int zze;

    static {
        jq instance = new jq();
        zzg = instance;
        ki3.B(jq.class, instance);
    }

    public static jq F() {
        return zzg;
    }

    // Dispatches on the message operation id; unknown ids yield null.
    @Override
    public final Object E(int i, Object argument, Object extra) {
        // Ids are one-based: id 1 lands in case 0, while id 2, ids below 1 and ids above 6 have no
        // case and return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ki3.C(zzg, "", new Object[]{"", "", sp.a, ""});
            case 3:
                return new jq();
            case 4:
                return new iq(null);
            case 5:
                return zzg;
            default:
                return null;
        }
    }
}

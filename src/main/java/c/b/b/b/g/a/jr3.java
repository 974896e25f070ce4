/*
 * Message type whose default instance is built once at class load, registered with ki3.B and
 * returned by F. E answers each operation id with byte 1, a ki3.C result, a new jr3, a new ir3
 * builder, the default instance, or null.
 */
package c.b.b.b.g.a;

public final class jr3 extends ki3<jr3, ir3> implements sj3 {
    public static final jr3 zzg;
    public lr3 zze;
    public or3 zzf;
    public int zzb;

    static {
        jr3 instance = new jr3();
        zzg = instance;
        ki3.B(jr3.class, instance);
    }

    public static jr3 F() {
        return zzg;
    }

    // Dispatches on the message operation id; unknown ids yield null.
    @Override
    public final Object E(int i, Object argument, Object extra) {
        // The switch works on i - 1. For example, id 3 reaches case 2 and id 6 reaches case 5 and
        // returns zzg, while id 2 finds no case.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ki3.C(zzg, "", new Object[]{"", "", ""});
            case 3:
                return new jr3();
            case 4:
                return new ir3(null);
            case 5:
                return zzg;
            default:
                return null;
        }
    }
}

/*
 * Final class with no members, usable only through its implicit constructor.
 */
package c.b.b.b.g.a;

public final class ju2 {
}

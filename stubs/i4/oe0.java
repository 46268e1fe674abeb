// Stand-in for the ads SDK's client info provider (obfuscated i4.oe0).
package i4;

public class oe0 implements qd2<c80> {
    public final c80 info;

    public oe0(c80 info) {
        this.info = info;
    }

    @Override
    public c80 a() {
        return info;
    }

    public c80 b() {
        return info;
    }
}

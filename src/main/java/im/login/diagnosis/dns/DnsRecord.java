package im.login.diagnosis.dns;

/** One answer of a DNS query: the value (an address or a name), its TTL in seconds and type. */
public final class DnsRecord {
    public static final int TYPE_A = 1;
    public static final int TYPE_CNAME = 5;

    public final String value;
    public final int ttl;
    public final int type;

    public DnsRecord(String value, int type, int ttl) {
        this.value = value;
        this.type = type;
        this.ttl = ttl;
    }

    public boolean isA() {
        return type == TYPE_A;
    }

    public boolean isCname() {
        return type == TYPE_CNAME;
    }

    @Override
    public String toString() {
        return (type == TYPE_CNAME ? "CNAME " : type == TYPE_A ? "A " : "type " + type + " ") + value + " ttl " + ttl;
    }
}

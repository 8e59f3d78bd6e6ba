package im.login.diagnosis.dns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Asks one DNS server (UDP port 53) for the A records of a name. */
public final class DnsResolver {

    private static final int PORT = 53;
    private static final int TIMEOUT_MS = 5 * 1000;

    private final InetAddress server;
    private final Random random = new Random();

    public DnsResolver(InetAddress server) {
        this.server = server;
    }

    /** The answers (A and CNAME records) for {@code domain}; empty when the name has none. */
    public DnsRecord[] resolve(String domain) throws IOException {
        int id = random.nextInt(0x10000);
        byte[] query = buildQuery(id, domain);
        byte[] buffer = new byte[1500];
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            socket.send(new DatagramPacket(query, query.length, server, PORT));
            DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
            socket.receive(answer);
            return parse(buffer, answer.getLength(), id);
        }
    }

    private static byte[] buildQuery(int id, String domain) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(id >> 8);
        out.write(id);
        out.write(0x01); // recursion desired
        out.write(0x00);
        out.write(0x00);
        out.write(0x01); // one question
        for (int i = 0; i < 6; i++) {
            out.write(0x00); // no answer, authority or additional records
        }
        for (String label : domain.split("\\.")) {
            if (label.isEmpty()) {
                continue;
            }
            byte[] bytes = label.getBytes("US-ASCII");
            if (bytes.length > 63) {
                throw new IOException("label too long: " + label);
            }
            out.write(bytes.length);
            out.write(bytes);
        }
        out.write(0x00);
        out.write(0x00);
        out.write(DnsRecord.TYPE_A);
        out.write(0x00);
        out.write(0x01); // class IN
        return out.toByteArray();
    }

    private static DnsRecord[] parse(byte[] data, int length, int id) throws IOException {
        if (length < 12 || u16(data, 0) != id) {
            throw new IOException("bad dns answer");
        }
        int rcode = data[3] & 0x0f;
        if (rcode != 0) {
            throw new IOException("dns error code " + rcode);
        }
        int questions = u16(data, 4);
        int answers = u16(data, 6);
        int pos = 12;
        for (int i = 0; i < questions; i++) {
            pos = skipName(data, pos, length) + 4;
        }
        List<DnsRecord> records = new ArrayList<>();
        for (int i = 0; i < answers && pos + 10 <= length; i++) {
            pos = skipName(data, pos, length);
            int type = u16(data, pos);
            int ttl = (u16(data, pos + 4) << 16) | u16(data, pos + 6);
            int rdLength = u16(data, pos + 8);
            int rdata = pos + 10;
            if (rdata + rdLength > length) {
                break;
            }
            if (type == DnsRecord.TYPE_A && rdLength == 4) {
                records.add(new DnsRecord((data[rdata] & 0xff) + "." + (data[rdata + 1] & 0xff) + "."
                        + (data[rdata + 2] & 0xff) + "." + (data[rdata + 3] & 0xff), type, ttl));
            } else if (type == DnsRecord.TYPE_CNAME) {
                records.add(new DnsRecord(readName(data, rdata, length), type, ttl));
            }
            pos = rdata + rdLength;
        }
        return records.toArray(new DnsRecord[0]);
    }

    private static int u16(byte[] data, int pos) {
        return ((data[pos] & 0xff) << 8) | (data[pos + 1] & 0xff);
    }

    private static int skipName(byte[] data, int pos, int length) throws IOException {
        while (pos < length) {
            int len = data[pos] & 0xff;
            if (len == 0) {
                return pos + 1;
            }
            if ((len & 0xc0) == 0xc0) {
                return pos + 2; // compression pointer ends the name
            }
            pos += len + 1;
        }
        throw new IOException("bad dns name");
    }

    private static String readName(byte[] data, int pos, int length) throws IOException {
        StringBuilder name = new StringBuilder();
        int jumps = 0;
        while (pos < length) {
            int len = data[pos] & 0xff;
            if (len == 0) {
                return name.toString();
            }
            if ((len & 0xc0) == 0xc0) {
                if (++jumps > 16) {
                    break;
                }
                pos = ((len & 0x3f) << 8) | (data[pos + 1] & 0xff);
                continue;
            }
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(data, pos + 1, len, "US-ASCII"));
            pos += len + 1;
        }
        throw new IOException("bad dns name");
    }
}

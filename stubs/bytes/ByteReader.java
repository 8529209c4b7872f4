// Stand-in for bytes.ByteReader, the byte reader of a media library that CodecJoiner.parseCodec reads a codec
// profile from: reads from a byte array.
package bytes;

public class ByteReader {
    private final byte[] data;
    private int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}

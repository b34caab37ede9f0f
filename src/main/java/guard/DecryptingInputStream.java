/*
 * Input stream filter that has a native method fill one reusable 4096-byte buffer from the wrapped
 * stream and then hands the bytes out one at a time. readByte zeroes each byte as it returns it,
 * and fillBuffer refuses to refill unless the whole buffer is zero, so the two methods depend on
 * each other. The bulk read methods are built on the single-byte read. mark and reset do nothing.
 * Once a refill reports -1, the stream stays at its end and drops its buffer.
 */
package guard;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class DecryptingInputStream extends FilterInputStream {
    private static final int BLOCK_SIZE = 4;
    /**
     * Size of the one buffer that is reused for every native refill.
     */
    private static final int BUFFER_SIZE = 4096;

    private long position;
    /**
     * Index in buffer of the next byte to return; a successful refill sets it back to 0.
     */
    private int offset = 0;
    /**
     * Starts at 0, so the first read finds it at -1 after the decrement and triggers a refill.
     */
    private int remaining = 0;
    private byte[] buffer;
    private boolean eof;
    private String name;

    public DecryptingInputStream(InputStream inputStream, String key) {
        super(inputStream);
        name = key;
        eof = false;
        buffer = new byte[BUFFER_SIZE];
    }

    /**
     * Consumed bytes are zeroed in the buffer and can't be read again, so mark and reset are
     * no-ops, which matches markSupported returning false.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readlimit) {
    }

    @Override
    public void reset() {
    }

    /**
     * Decrements remaining before each byte and refills when it reaches 0 or below, so a refill
     * that reports N bytes yields exactly N. Example with N = 3: the first call refills and
     * returns byte 0 with remaining at 3; the next two calls return bytes 1 and 2 with remaining
     * at 2 and 1; the fourth call drops remaining to 0 and refills.
     */
    private synchronized int readByte() throws IOException {
        if(eof) {
            return -1;
        } else {
            if(--remaining <= 0) {
                if(fillBuffer(buffer) == -1) {
                    eof = true;
                    buffer = null;
                    return -1;
                }
            }

            if(offset > buffer.length) {
                throw new IndexOutOfBoundsException();
            } else {
                int value = buffer[offset] & 255;
                // Wipe the byte after it is read; fillBuffer throws if any byte is nonzero, so
                // leaving a delivered nonzero byte in place would make the next refill fail.
                buffer[offset] = 0;
                ++offset;
                return value;
            }
        }
    }

    /**
     * readByte already yields 0 to 255 or -1, so the mask leaves the value as it is.
     */
    public int read() throws IOException {
        int result = readByte();
        if(result != -1) {
            result &= 255;
        }
        return result;
    }

    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Returns -1 only when no byte is left before the first read; otherwise it copies bytes one at
     * a time and stops early at the end. Example: length 5 with 3 bytes left returns 3, and the
     * next call returns -1. A length of 0 returns 0 without reading.
     */
    public int read(byte[] input, int offset, int length) throws IOException {
        if (input != null) {
            if (offset >= 0 && length >= 0 && length <= input.length - offset && offset <= input.length) {
                if (length == 0) {
                    return 0;
                } else {
                    int totalRead;
                    int result;
                    if ((totalRead = read()) == -1) {
                        return -1;
                    } else {
                        input[offset] = (byte) totalRead;

                        for (totalRead = 1; totalRead < length && (result = read()) != -1; input[offset + totalRead++] = (byte) result) {
                        }

                        return totalRead;
                    }
                }
            } else {
                throw new IndexOutOfBoundsException();
            }
        } else {
            // Throwing null raises a NullPointerException when the target array is null.
            throw null;
        }
    }

    /**
     * Checks that every byte of the buffer was zeroed by readByte, then asks the native method to
     * refill it from the wrapped stream. The native result is used as the count of bytes now
     * available, and -1 means end of data. On -1, offset and remaining are left unchanged.
     */
    private synchronized int fillBuffer(byte[] input) throws IOException {
        byte[] buffer = input;

        for (byte value: buffer) {
            if (value != 0) {
                throw new IOException("Buffer not empty");
            }
        }

        int result = a(input, in);
        if (result != -1) {
            offset = 0;
            remaining = result;
        }

        return result;
    }

    private native int a(byte[] output, InputStream input);
}

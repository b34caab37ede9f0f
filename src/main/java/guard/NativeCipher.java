/*
 * Declares one native instance method that takes a byte array and returns a byte array.
 */
package guard;

public class NativeCipher {
    public native byte[] attest(byte[] input);
}

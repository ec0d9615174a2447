package mobi.oneway.sdk.common.intent;

/**
 * Base64 constants defining the alphabet and padding
 */
class Base64Constants {
    /**
     * Lookup table that translates 6-bit positive integer index values into their
     * "Base64 Alphabet" equivalents.
     */
    static String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /**
     * Character used for padding of binary data
     */
    static char PAD_CHAR = '=';
}

/*
 * Builds a 32-character lowercase hex token once, at construction, from the current time. The
 * millisecond clock in hex is padded with '0' characters to 128 digits and read as sixteen 32-bit
 * words. mixState scrambles them, and the first four result words are written as hex; getHexToken
 * only returns the stored string.
 */
package com.jm.sprinkle.chart;

class IdGenerator {
    private String hexToken;

    public IdGenerator() {
        hexToken = null;
        int[] seed = new int[16];
        StringBuilder sb = new StringBuilder(Long.toHexString(System.currentTimeMillis()));
        // Long.toHexString gives at most 16 digits, so padding is positive and the string has
        // exactly 128 characters.
        int padding = 128 - sb.length();
        for (int i = 0; i < padding; i++)
            sb.append('0');
        for (int i = 0; i < 128; i += 8)
            seed[i / 8] = (int) Long.parseLong(sb.substring(i, i + 8), 16);
        hexToken = toHex(mixState(seed));

    }

    private int rotateLeft(int v, int n) {
        // Rotates v left by n bits; >>> shifts in zeros, so the wrapped bits land on the right. It
        // is called with n of 7, 9, 13 and 18.
        return (v << n) | (v >>> (32 - n));
    }

    private int[] mixState(int[] s) {
        int[] res = new int[16];
        int[] x = new int[16];
        int i;
        for (i = 0; i < 16; i++)
            x[i] = s[i];
        // Ten passes, with i stepping down from 20 by 2. Each pass mixes the four columns of the
        // 4x4 word grid, then its four rows, using add, rotate and xor; int additions wrap modulo
        // 2^32.
        for (i = 20; i > 0; i -= 2) {
            x[4] ^= rotateLeft(x[0] + x[12], 7);
            x[8] ^= rotateLeft(x[4] + x[0], 9);
            x[12] ^= rotateLeft(x[8] + x[4], 13);
            x[0] ^= rotateLeft(x[12] + x[8], 18);
            x[9] ^= rotateLeft(x[5] + x[1], 7);
            x[13] ^= rotateLeft(x[9] + x[5], 9);
            x[1] ^= rotateLeft(x[13] + x[9], 13);
            x[5] ^= rotateLeft(x[1] + x[13], 18);
            x[14] ^= rotateLeft(x[10] + x[6], 7);
            x[2] ^= rotateLeft(x[14] + x[10], 9);
            x[6] ^= rotateLeft(x[2] + x[14], 13);
            x[10] ^= rotateLeft(x[6] + x[2], 18);
            x[3] ^= rotateLeft(x[15] + x[11], 7);
            x[7] ^= rotateLeft(x[3] + x[15], 9);
            x[11] ^= rotateLeft(x[7] + x[3], 13);
            x[15] ^= rotateLeft(x[11] + x[7], 18);
            x[1] ^= rotateLeft(x[0] + x[3], 7);
            x[2] ^= rotateLeft(x[1] + x[0], 9);
            x[3] ^= rotateLeft(x[2] + x[1], 13);
            x[0] ^= rotateLeft(x[3] + x[2], 18);
            x[6] ^= rotateLeft(x[5] + x[4], 7);
            x[7] ^= rotateLeft(x[6] + x[5], 9);
            x[4] ^= rotateLeft(x[7] + x[6], 13);
            x[5] ^= rotateLeft(x[4] + x[7], 18);
            x[11] ^= rotateLeft(x[10] + x[9], 7);
            x[8] ^= rotateLeft(x[11] + x[10], 9);
            x[9] ^= rotateLeft(x[8] + x[11], 13);
            x[10] ^= rotateLeft(x[9] + x[8], 18);
            x[12] ^= rotateLeft(x[15] + x[14], 7);
            x[13] ^= rotateLeft(x[12] + x[15], 9);
            x[14] ^= rotateLeft(x[13] + x[12], 13);
            x[15] ^= rotateLeft(x[14] + x[13], 18);
        }
        // Adding the input words back makes each output word depend on both the mixed and the
        // original state.
        for (i = 0; i < 16; i++)
            res[i] = x[i] + s[i];
        return res;
    }

    private String toHex(int[] res) {
        final String digits = "0123456789abcdef";
        StringBuilder s = new StringBuilder();
        for (int d : res) {
            s.append(digits.charAt((d >> 28) & 0xF));
            s.append(digits.charAt((d >> 24) & 0xF));
            s.append(digits.charAt((d >> 20) & 0xF));
            s.append(digits.charAt((d >> 16) & 0xF));
            s.append(digits.charAt((d >> 12) & 0xF));
            s.append(digits.charAt((d >> 8) & 0xF));
            s.append(digits.charAt((d >> 4) & 0xF));
            s.append(digits.charAt(d & 0xF));
        }
        // Each word yields 8 digits, 128 in all; only the first 32, from words 0 to 3, are kept.
        return s.substring(0, 32);
    }

    public String getHexToken() {
        return hexToken;
    }

}

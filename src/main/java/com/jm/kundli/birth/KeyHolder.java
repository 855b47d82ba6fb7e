/*
 * Holds a mutable static key id, initially 10001, and a fixed key string.
 */
package com.jm.kundli.birth;

public class KeyHolder {
    public static int keyId = 10001;

    public static String getPublicKey() {
        return "YOUR_LICENSE_PUBLIC_KEY";
    }
}

/*
 * Offers static logging methods e, i and d, whose bodies are empty so their arguments are
 * discarded, plus bytesToHex.
 */
package com.zenrarix.app.connect.bluetooth;

class Logger {

    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Each byte becomes two uppercase hex digits, high nibble first, so the output is twice the
     * input length; masking with 0xFF turns -1 into FF.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static void e(Exception e) {
    }

    public static void e(Throwable throwable) {
    }

    public static void i(String s) {
    }


    public static void d(String string) {
    }
}

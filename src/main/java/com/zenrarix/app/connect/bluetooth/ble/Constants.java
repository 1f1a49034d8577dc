/*
 * Holds three static UUID constants named for BLE characteristics for connecting, reading and
 * sending; each is built once when the class initializes.
 */
package com.zenrarix.app.connect.bluetooth.ble;

import java.util.UUID;

public class Constants {
    /** Connection characteristic */
    public final static UUID ST_CHARACTERISTIC_CONNECTION = UUID.fromString(
            ""
    );
    /** Read data characteristic */
    public final static UUID ST_CHARACTERISTIC_READ= UUID.fromString(
            ""
    );
    /** Send data characteristic */
    public final static UUID ST_CHARACTERISTIC_SEND = UUID.fromString(
            ""
    );

}

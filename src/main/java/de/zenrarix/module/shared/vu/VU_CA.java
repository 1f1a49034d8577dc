/*
 * Settings for region CA on the ca host: non-metric units, no video rubric set.
 */
package de.zenrarix.module.shared.vu;

public class VU_CA extends VU {

    public VU_CA() {
        super("CA", "ca");
        metric = false;
    }
}

/*
 * Settings for region GB on the co.uk host: rubric 200, Connect, non-metric units.
 */
package de.zenrarix.module.shared.vu;

public class VU_GB extends VU {

    public VU_GB() {
        super("GB", "co.uk");
        videoRubric = 200;
        showConnect = true;
        metric = false;
    }
}

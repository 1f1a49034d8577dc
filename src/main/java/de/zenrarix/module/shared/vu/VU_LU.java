/*
 * Settings for region LU on the lu host: video rubric 100, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_LU extends VU {

    public VU_LU() {
        super("LU", "lu");
        videoRubric = 100;
        showConnect = true;
    }
}

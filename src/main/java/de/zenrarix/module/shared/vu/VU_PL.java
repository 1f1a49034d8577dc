/*
 * Settings for region PL on the pl host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_PL extends VU {

    public VU_PL() {
        super("PL", "pl");
        videoRubric = 200;
        showConnect = true;
    }
}

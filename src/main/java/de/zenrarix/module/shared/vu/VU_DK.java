/*
 * Settings for region DK on the dk host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_DK extends VU {

    public VU_DK() {
        super("DK", "dk");
        videoRubric = 200;
        showConnect = true;
    }
}

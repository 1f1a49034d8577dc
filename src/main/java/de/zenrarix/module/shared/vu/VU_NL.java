/*
 * Settings for region NL on the nl host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_NL extends VU {

    public VU_NL() {
        super("NL", "nl");
        videoRubric = 200;
        showConnect = true;
    }
}

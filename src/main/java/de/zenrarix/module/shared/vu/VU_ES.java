/*
 * Settings for region ES on the es host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_ES extends VU {

    public VU_ES() {
        super("ES", "es");
        videoRubric = 200;
        showConnect = true;
    }
}

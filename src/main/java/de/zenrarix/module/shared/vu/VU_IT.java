/*
 * Settings for region IT on the it host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_IT extends VU {

    public VU_IT() {
        super("IT", "it");
        videoRubric = 200;
        showConnect = true;
    }
}

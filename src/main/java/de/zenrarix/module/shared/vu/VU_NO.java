/*
 * Settings for region NO on the no host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_NO extends VU {

    public VU_NO() {
        super("NO", "no");
        videoRubric = 200;
        showConnect = true;
    }
}

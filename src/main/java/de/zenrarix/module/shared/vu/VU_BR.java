/*
 * Settings for region BR on the com.br host: video rubric 200, otherwise defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_BR extends VU {

    public VU_BR() {
        super("BR", "com.br");
        videoRubric = 200;
    }
}

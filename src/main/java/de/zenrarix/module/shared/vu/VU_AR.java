/*
 * Settings for region AR: video rubric 200 and no app rating dialog.
 */
package de.zenrarix.module.shared.vu;

public class VU_AR extends VU {

    public VU_AR() {
        super("AR", "ar");
        videoRubric = 200;
        showAppRatingDialog = false;
    }
}

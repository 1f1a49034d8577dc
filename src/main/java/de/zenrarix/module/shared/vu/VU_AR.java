package de.zenrarix.module.shared.vu;

public class VU_AR extends VU {

    public VU_AR() {
        super("AR", "ar");
        showAppRatingDialog = false;
    }
}

package de.zenrarix.module.shared.vu;

public class VU_FR extends VU {
}

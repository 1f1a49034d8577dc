package de.zenrarix.module.shared.vu;

public class VU_SE extends VU {
}

package de.zenrarix.module.shared.vu;

public class VU_BG extends VU {
}

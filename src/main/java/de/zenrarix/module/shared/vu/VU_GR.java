package de.zenrarix.module.shared.vu;

public class VU_GR extends VU {
}

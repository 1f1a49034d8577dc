package de.zenrarix.module.shared.vu;

public class VU_AT extends VU {
}

package de.zenrarix.module.shared.vu;

public class VU_IN extends VU {
}

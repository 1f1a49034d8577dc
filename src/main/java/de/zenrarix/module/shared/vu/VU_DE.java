package de.zenrarix.module.shared.vu;

public class VU_DE extends VU {
}
